/*
 * Wraps the JSON Cars array as a list of CarDTO entries.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class CarListDTO(
        @field:SerializedName("Cars")
        val cars: ArrayList<CarDTO>
)
