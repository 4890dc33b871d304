/*
 * Records where and when a transaction closed, converted from its server form by fromDTO.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.server.dto.CloseTransactionDTO
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DateTimeUtils
import java.util.Date

class CloseTransaction(
    val geoLocation: GeoLocation,
    val closeDateTime: Date
) {

    companion object {
        fun fromDTO(dto: CloseTransactionDTO): CloseTransaction? {
            // Returns null when the raw location can't be read or the close time can't be
            // converted to client time, so a partly filled object is never built.
            val geoLocation = GeoLocation.initFromRawLocation(dto.geoLocation) ?: return null
            val closeDateTime =
                DateTimeUtils.toClientTime(dto.closeDateTime)
            if (closeDateTime == null) return null
            return CloseTransaction(
                geoLocation,
                Date(closeDateTime)
            )
        }
    }

}
