/*
 * Gson maps a wrapper that pairs one notification with its read flag and its send date, kept as a
 * raw string.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class NotificationDataDTO(
    @SerializedName("Notification")
    val notification: NotificationDTO?,
    @SerializedName("IsNotificationRead")
    val isNotificationRead: Boolean?,
    @SerializedName("SendDate")
    val sendDate: String? = null
)
