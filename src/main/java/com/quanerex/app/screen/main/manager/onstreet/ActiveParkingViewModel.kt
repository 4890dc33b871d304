/*
 * Mutable holder for the parking session being shown; it starts null.
 */
package com.quanerex.app.screen.main.manager.onstreet

import com.quanerex.app.data.entity.ParkingSession

class ActiveParkingViewModel {
    var parkingSession: ParkingSession? = null
}
