package air.com.cellogroup.common.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Sent as the body of a registration; countryCode is the only var, as in
 * CompanyRegistrationDetails.
 */
data class RegistrationDetails(
    @SerializedName("CountryCode") var countryCode: String?,
    @SerializedName("PhoneNumber") val phoneNumber: String,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Address") val address: String?,
    @SerializedName("Institute") val institute: Int,
    @SerializedName("PostCode") val postCode: String,
    @SerializedName("UniqueID") val uniqueId: String,
    @SerializedName("NewsLetter") val agreeToReceiveNewsLetter: Boolean
)
