/*
 * Converts server zone DTOs into a mutable, Serializable zone value and discards DTOs that lack an
 * id or a title.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.server.dto.ZoneDTO
import java.io.Serializable

data class Zone(
    var id: Long,
    var title: String,
    var code: String?,
    var geoLocation: String?,
    var tariffType: Int?
): Serializable {
    companion object {
        /**
         * Returns null when either id or title is null; code, geoLocation and tariffType may stay
         * null.
         */
        fun fromDTO(dto: ZoneDTO): Zone? = dto.id?.let { id_ ->
            dto.title?.let { title_ ->
                Zone(
                    id_,
                    title_,
                    dto.code,
                    dto.geoLocation,
                    dto.tariffType
                )
            }
        }
    }
}
