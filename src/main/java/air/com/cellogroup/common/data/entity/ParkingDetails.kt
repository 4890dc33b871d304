/*
 * Converts a server parking DTO into a client entity, and only the start time is required. If
 * DateTimeUtils cannot convert it, fromDTO logs a warning and returns null.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.ParkingDetailsDTO
import air.com.cellogroup.common.util.DateTimeUtils

data class ParkingDetails(val carId: String, val location: String, val startTime: Long, val endTime: Long?, val totalPrice: Float, val type: Int, val comment: String?) {

    companion object {
        private const val TAG = "ParkingDetails"
        fun fromDTO(dto: ParkingDetailsDTO): ParkingDetails? {
            val startTime = DateTimeUtils.toClientTime(dto.startTime)
            if (startTime == null) {
                CLog.w(TAG, "fromDTO", "cannot parse start time")
                return null
            }
            // The end time may stay null, because the endTime property is nullable.
            val endTime = DateTimeUtils.toClientTime(dto.endTime)
            // The other missing fields fall back to defaults: empty strings, a price of 0f and
            // type 0. The comment stays nullable.
            val carId = dto.carId ?: ""
            val location = dto.location ?: ""
            val totalPrice = dto.price ?: 0f
            val type = dto.type ?: 0
            val comment = dto.comment
            return ParkingDetails(carId, location, startTime, endTime, totalPrice, type, comment)
        }
    }
}
