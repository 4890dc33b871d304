/*
 * Looks up a parking lot's status text by id, giving an empty string for any id not in the map.
 */
package com.quanerex.app.data.entity

import java.util.HashMap

class ParkingLotsStatus(private val statuses: HashMap<Long, String>) {
    fun getParkingLotStatus(id: Long): String {
        return statuses[id] ?: ""
    }
}
