package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * Only the services given a value are sent; Gson leaves null fields out of the request.
 */
data class ActivateServiceDTO(
    @SerializedName("PremiumRescue")
    var premiumRescue: Boolean? = null,
    @SerializedName("FastLaneServices")
    var tollRoad: Boolean? = null,
    @SerializedName("ParkingLotsService")
    var provider: Boolean? = null,
    @SerializedName("Memorix")
    var memorix: Boolean? = null,
    @SerializedName("AutoClosePark")
    var autoClose: Boolean? = null
)
