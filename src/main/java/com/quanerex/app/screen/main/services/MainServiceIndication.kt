/*
 * Pairs one service state with an optional untyped payload for the indications view.
 */
package com.quanerex.app.screen.main.services

data class MainServiceIndication(
    val indication: ServiceIndication,
    val extraInfo: Any? = null
)
