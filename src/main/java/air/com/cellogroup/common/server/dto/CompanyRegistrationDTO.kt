/*
 * Gson-mapped company registration data; name, email and number are declared non-null, while
 * country code, phone number and additional email may be null.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class CompanyRegistrationDTO(
    @SerializedName("CountryCode")
    val countryCode: String?,
    @SerializedName("PhoneNumber")
    val phoneNumber: String?,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("Number")
    val number: String,
    @SerializedName("AdditionalEmail")
    val additionalEmail: String?
)
