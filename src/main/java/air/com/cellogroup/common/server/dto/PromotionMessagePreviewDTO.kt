/*
 * Gson-read preview of a promotion message: image address and button text, each null when absent.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class PromotionMessagePreviewDTO(
    @SerializedName("ImageURL")
    val imageUrl: String? = null,
    @SerializedName("ButtonText")
    val buttonText: String? = null
)
