/*
 * Describes a parking lot and the code type its tickets use. fromDTO builds it from a server
 * record.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.server.dto.ParkingLotDTO
import air.com.cellogroup.common.userlocation.GeoLocation
import java.io.Serializable

data class ParkingLot(
    val id: Long,
    val title: String,
    val ticketCodeType: TicketCodeType,
    val geoLocation: GeoLocation,
    val address: String,
    val imageUrl: String,
    val description: String
) : Serializable {

    companion object {
        fun fromDTO(dto: ParkingLotDTO): ParkingLot? {
            // Id, title and a readable location are required, and a missing one makes the result
            // null; image URL, description and address default to empty strings.
            val id = dto.id ?: return null
            val title = dto.title ?: return null
            val geoLocation = GeoLocation.initFromRawLocation(dto.geoLocation) ?: return null
            val ticketCodeType = TicketCodeType.fromRawValue(dto.paymentType)
            val imageUrl = dto.imageURL ?: ""
            val description = dto.description ?: ""
            val address = dto.address ?: ""

            return ParkingLot(
                id,
                title,
                ticketCodeType,
                geoLocation,
                address,
                imageUrl,
                description
            )
        }
    }

    /**
     * Codes 3 and 7 map to QR_CODE and BARCODE, and any other value, null included, gives
     * SIMPLE_CODE, so an unknown payment type still yields a lot.
     */
    enum class TicketCodeType(val value: Int) {
        QR_CODE(3),
        SIMPLE_CODE(4),
        BARCODE(7);

        companion object {
            fun fromRawValue(value: Int?): TicketCodeType {
                return when (value) {
                    QR_CODE.value -> QR_CODE
                    BARCODE.value -> BARCODE
                    else -> SIMPLE_CODE
                }
            }
        }
    }
}
