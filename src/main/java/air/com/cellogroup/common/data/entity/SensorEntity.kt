/*
 * Builds a sensor entity from a nullable DTO. It returns null when the DTO, id, city id or status
 * is missing, or when no location can be built from the raw location. Zone and address may be
 * null.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.server.dto.SensorDTO
import air.com.cellogroup.common.userlocation.GeoLocation

data class SensorEntity(val id: Int, val cityId: Int, val zoneId: Int?,
                        val location: GeoLocation, var status: Status, var address: String?) {

    companion object {
        fun fromDTO(dto: SensorDTO?): SensorEntity? {
            if (dto == null) return null

            val id = dto.id ?: return null
            val cityId = dto.cityId ?: return null

            val location = GeoLocation.initFromRawLocation(dto.geoLocation) ?: return null
            val status = getStatus(dto.status) ?: return null

            val zoneId = dto.zoneId
            val address = dto.address

            return SensorEntity(id, cityId, zoneId, location, status, address)
        }

        private fun getStatus(status: Int?): Status? {
            status?.let {
                // Status code -1 is NOT_WORKING and 0 is OFF; any other value, such as 5, counts
                // as ON.
                return when (status) {
                    -1 -> Status.NOT_WORKING
                    0 -> Status.OFF
                    else -> Status.ON
                }
            }

            return null
        }
    }

    enum class Status {
        NOT_WORKING,
        OFF,
        ON
    }

}
