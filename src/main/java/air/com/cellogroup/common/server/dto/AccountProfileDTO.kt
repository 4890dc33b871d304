package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * The profile as read and written by the server; any key may be absent.
 */
data class AccountProfileDTO(
    @SerializedName("FirstName")
    val firstName: String? = null,
    @SerializedName("LastName")
    val lastName: String? = null,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("Address")
    val address: String? = null,
    @SerializedName("CityName")
    val cityName: String? = null,
    @SerializedName("CustomerType")
    val customerType: Int? = null,
    @SerializedName("State")
    val state: String? = null,
    @SerializedName("PostCode")
    val postCode: String? = null,
    @SerializedName("Institute")
    val institute: Int? = null,
    @SerializedName("Image")
    val image: String? = null,
    @SerializedName("UniqueID")
    val uniqueId: String? = null
)
