/*
 * Holds the image URL and button text of a promotion's preview. fromDTO returns null unless both
 * are present, so a preview built by it always has both, even though the fields are nullable.
 */
package com.quanerex.app.bl.startupmessage

import air.com.cellogroup.common.server.dto.PromotionMessagePreviewDTO
import java.io.Serializable

class PromotionMessagePreview(
    val imageUrl: String?,
    val buttonText: String?
) : Serializable {

    //Convertible
    companion object {
        fun fromDTO(dto: PromotionMessagePreviewDTO): PromotionMessagePreview? {
            val imageUrl = dto.imageUrl ?: return null
            val buttonText = dto.buttonText ?: return null
            return PromotionMessagePreview(imageUrl, buttonText)
        }
    }
}
