/*
 * Gson-mapped company name, email, number and additional email, read from capitalised JSON keys;
 * every field is nullable.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class CompanyDetailsDTO(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("Number")
    val number: String?,
    @SerializedName("AdditionalEmail")
    val additionalEmail: String?
)
