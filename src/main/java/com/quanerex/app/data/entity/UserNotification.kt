/*
 * Turns a server NotificationDTO into a page to show: its content kind and body, a title and
 * subtitle, and one button with an action. fromDTO checks the required fields one after another
 * and returns null at the first missing or unknown one, logging why. The two nested enums decode
 * the integer codes the server sends for content kind and button action.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.NotificationDTO
import java.io.Serializable

data class UserNotification(
    val contentType: PageContentType,
    val content: String,
    val title: String,
    val subTitle: String,
    val buttonText: String,
    val buttonActionType: ButtonActionType,
    val buttonActionData: String?,
    val customerId: Long
): Serializable {

    enum class PageContentType {
        TEXT,
        IMAGE,
        WEB_CONTENT;

        companion object {
            /**
             * Codes are fixed by this when, not by enum ordinal, so reordering the entries does
             * not change decoding. Any other number, such as 3, yields null, and fromDTO then
             * rejects the notification.
             */
            fun fromRawValue(value: Int): PageContentType? {
                return when (value) {
                    0 -> TEXT
                    1 -> IMAGE
                    2 -> WEB_CONTENT
                    else -> null
                }
            }
        }
    }

    enum class ButtonActionType {
        CLOSE,
        EXECUTE_URL,
        APP_SCREEN_NAVIGATION;

        companion object {
            /**
             * Decoded the same way as PageContentType: only 0, 1 and 2 are known, and any other
             * code makes fromDTO return null.
             */
            fun fromRawValue(value: Int): ButtonActionType? {
                return when (value) {
                    0 -> CLOSE
                    1 -> EXECUTE_URL
                    2 -> APP_SCREEN_NAVIGATION
                    else -> null
                }
            }
        }
    }

    companion object {
        private const val TAG = "UserNotification"
        /**
         * Fields are required in this order: content type, page content, title, button text,
         * button action type. Example: a DTO with contentType 1 but no pageContent logs "No page
         * content" and returns null.
         */
        fun fromDTO(dto: NotificationDTO): UserNotification? {
            return with(dto) {
                val contentType: PageContentType
                val contentTypeRawValue = dto.contentType
                if (contentTypeRawValue == null) {
                    CLog.i(TAG, "fromDTO", "No content type")
                    return null
                } else {
                    val parsedValue = PageContentType.fromRawValue(contentTypeRawValue)
                    if (parsedValue != null)
                        contentType = parsedValue
                    else {
                        CLog.i(TAG, "fromDTO", "couldn't parse content type - $contentTypeRawValue")
                        return null
                    }
                }
                val content = dto.pageContent
                    ?: let {
                        CLog.i(TAG, "fromDTO", "No page content")
                        return null
                    }
                val title = dto.notificationMessage?.title
                    ?: let {
                        CLog.i(TAG, "fromDTO", "No notification title")
                        return null
                    }
                val buttonText = dto.pageActionButton?.text
                    ?: let {
                        CLog.i(TAG, "fromDTO", "No button text")
                        return null
                    }
                val buttonActionType: ButtonActionType
                // A missing pageActionButton also makes this null, but such a DTO was already
                // rejected by the button text check above.
                val buttonActionTypeRawValue = dto.pageActionButton?.actionType
                if (buttonActionTypeRawValue == null) {
                    CLog.i(TAG, "fromDTO", "No button text")
                    return null
                } else {
                    val parsedValue = ButtonActionType.fromRawValue(buttonActionTypeRawValue)
                    if (parsedValue != null)
                        buttonActionType = parsedValue
                    else {
                        CLog.i(TAG, "fromDTO", "couldn't parse button action type - $buttonActionTypeRawValue")
                        return null
                    }
                }
                val actionData = dto.pageActionButton?.actionData
                // A missing customer id becomes 0 and a missing message becomes an empty subtitle,
                // so neither can make the conversion fail.
                val id = dto.customerId ?: 0
                val subTitle = dto.notificationMessage?.message ?: ""
                UserNotification(
                    contentType = contentType,
                    content = content,
                    title = title,
                    subTitle = subTitle,
                    buttonText = buttonText,
                    buttonActionType = buttonActionType,
                    buttonActionData = actionData,
                    customerId = id
                )
            }
        }
    }
}
