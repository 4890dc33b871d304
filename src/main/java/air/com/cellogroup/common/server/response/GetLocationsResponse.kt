/*
 * Gson model that reads the Cities array into cities, which is left null when the key is missing.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.CityDTO
import com.google.gson.annotations.SerializedName

class GetLocationsResponse : BaseResponse() {

    @SerializedName("Cities")
    val cities: Array<CityDTO>? = null
}
