/*
 * Maps a promotion message with view limits, an optional nested preview and a banner URL. Because
 * accountType has no default, the class has no no-arg constructor, so Gson builds it without
 * running the constructor. The null defaults therefore apply only when code builds instances
 * itself.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class PromotionMessageDTO(

        @SerializedName("AppScreen")
        val appScreen: String? = null,

        @SerializedName("StartupMessageID")
        val messageId: Int? = null,

        @SerializedName("ExpiryDate")
        val expiration: String? = null,

        @SerializedName("ViewsCount")
        val viewCount: Int? = null,

        @SerializedName("MinIntervalBetweenViews")
        val minIntervalBetweenViews: Long? = null,

        @SerializedName("PreviewScreen")
        val preview: PromotionMessagePreviewDTO? = null,

        @SerializedName("AccountType")
        val accountType: Int?,

        @SerializedName("BannerURL")
        val bannerUrl: String? = null,

        @SerializedName("AnalyticsEventName")
        val analyticsEventName: String? = null
)
