/*
 * Converts a server parking session DTO into a slim payment transaction record, or returns null
 * when a required field is missing.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.ParkingLotSessionDTO

data class ParkingLotPaymentTransactionLite(
    val id: Long,
    val parkingLotId: Long,
    val carId: String,
    val customerId: Long,
) {
    companion object {
        private const val TAG = "ParkingLotPaymentTransaction"
        /**
         * Checks the id, then the parking lot id, then the customer id; the first null one is
         * logged at info level and makes the result null.
         */
        fun fromDTO(sessionDTO: ParkingLotSessionDTO): ParkingLotPaymentTransactionLite? {
            val id = sessionDTO.id
            if (id == null) {
                CLog.i(TAG, "fromDTO", "Could not parse transaction id")
                return null
            }

            val parkingLotId = sessionDTO.parkingLotID
            if (parkingLotId == null) {
                CLog.i(TAG, "fromDTO", "Could not parse parking lot id")
                return null
            }

            val customerId = sessionDTO.customerId
            if (customerId == null) {
                CLog.i(TAG, "fromDTO", "Could not parse customer id")
                return null
            }

            // A missing car id does not reject the session; it becomes an empty string instead.
            return ParkingLotPaymentTransactionLite(
                id = id,
                parkingLotId = parkingLotId,
                carId = sessionDTO.carId ?: "",
                customerId = customerId,
            )
        }
    }
}
