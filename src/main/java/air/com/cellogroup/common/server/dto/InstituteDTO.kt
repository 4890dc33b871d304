/*
 * A nullable integer key paired with a nullable string value, Gson-mapped.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class InstituteDTO(
    @SerializedName("Key")
    val key: Int?,
    @SerializedName("Value")
    val value: String?
)
