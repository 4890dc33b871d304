/*
 * Gson model that reads the Cities array into cities, the same shape as GetLocationsResponse.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.CityDTO
import com.google.gson.annotations.SerializedName

class GetLocationsByGeoLocationResponse : BaseResponse() {

    @SerializedName("Cities")
    val cities: Array<CityDTO>? = null
}
