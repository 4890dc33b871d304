/*
 * Immutable value pairing a title and id with a component of any type.
 */
package com.quanerex.app.screen.main.destinations

data class ParkingDestinationComponent (
    val title: String = "",
    val id: Long,
    val component: Any
)
