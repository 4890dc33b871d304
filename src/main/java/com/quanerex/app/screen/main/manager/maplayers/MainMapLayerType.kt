/*
 * Map layer kinds, each tagged with a distinct bit: 1, 2, 4.
 */
package com.quanerex.app.screen.main.manager.maplayers

enum class MainMapLayerType(val ordinalId: Int) {
    AVAILABLE_PARKING(1 shl 0), PARKING_LOTS(1 shl 1), ON_STREET_PARKING_ZONE(1 shl 2)
}
