/*
 * Promotion message built from its server DTO, carrying the target screen, expiry, view counters,
 * and an optional banner, preview and account type.
 */
package com.quanerex.app.bl.startupmessage

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.server.dto.PromotionMessageDTO
import air.com.cellogroup.common.util.DateTimeUtils
import com.quanerex.app.bl.appscreen.AppScreen
import java.io.Serializable

class PromotionMessage(
    val appScreen: AppScreen,
    val messageId: Int,
    val expiration: Long,
    var viewCount: Int,
    val minIntervalBetweenViews: Long,
    val bannerUrl: String?,
    val analyticsEventName: String?
) : Serializable {

    //Properties
    var preview: PromotionMessagePreview? = null
    var accountType: Account.AccountType? = null
    var recentViewingTimestamp: Long? = null

    //Convertible
    companion object {
        /**
         * Returns null if the screen string is unknown, or if the message id, converted
         * expiration, view count or minimum interval is missing. Banner URL and event name may
         * stay null. Preview and account type are set afterwards and stay null when their DTO
         * values are absent or fail to convert.
         */
        fun fromDTO(dto: PromotionMessageDTO): PromotionMessage? {
            val appScreen = AppScreen.fromRawValue(dto.appScreen) ?: return null
            val messageId = dto.messageId ?: return null
            val expiration = DateTimeUtils.toClientTime(dto.expiration) ?: return null
            val viewCount = dto.viewCount ?: return null
            val minIntervalBetweenViews = dto.minIntervalBetweenViews ?: return null
            val message = PromotionMessage(
                appScreen, messageId, expiration, viewCount, minIntervalBetweenViews,
                dto.bannerUrl, dto.analyticsEventName
            )
            message.preview = dto.preview?.let { PromotionMessagePreview.fromDTO(it) }
            message.accountType = dto.accountType?.toInt()?.let { Account.AccountType.fromRawValue(it) }
            return message
        }
    }

}
