/*
 * Holds a serializable city and builds it from a CityDTO, returning null when either id or title
 * is missing; code may stay null.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.server.dto.CityDTO

import java.io.Serializable

data class City(
        val id: Long, val title: String, val code: String?
) : Serializable {

    companion object {
        fun fromDTO(dto: CityDTO): City? {
            val id = dto.id
            return if (id != null) {
                val title = dto.title ?: return null
                City(id, title, dto.code)
            } else null
        }
    }
}
