/*
 * Holds a Gson-mapped page with a URL, text and link text, each null when missing from the JSON.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class AccountMessageInfoPageDTO(
        @field:SerializedName("Url")
        val url: String?,
        @field:SerializedName("Text")
        val text: String?,
        @field:SerializedName("LinkText")
        val link: String?
)
