package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.LocationLayoutDTO
import com.google.gson.annotations.SerializedName

/**
 * Null when the reply has no "Layouts" key.
 */
class GetLocationLayoutsByGeoLocationResponse : BaseResponse() {

    @SerializedName("Layouts")
    val layouts: LocationLayoutDTO? = null
}
