package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * "GeoLocation" is the raw "lat,lng" text; every key may be absent.
 */
data class ParkingLotDTO(
    @SerializedName("ID")
    val id: Long? = null,
    @SerializedName("Name")
    val title: String? = null,
    @SerializedName("GeoLocation")
    val geoLocation: String? = null,
    @SerializedName("PaymentType")
    val paymentType: Int? = null,
    @SerializedName("ImageURL")
    val imageURL: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("Address")
    val address: String? = null
)
