/*
 * Marker type for the state enums the indications view dispatches on.
 */
package com.quanerex.app.screen.main.services

interface ServiceIndication
