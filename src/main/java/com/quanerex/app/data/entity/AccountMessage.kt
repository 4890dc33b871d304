/*
 * Turns an account message from the server, an AccountMessageDTO, into a typed value that can be
 * passed around as Serializable. fromDTO maps the DTO's integer message and action types to the
 * enums below through their fromRawValue lookups, which compare the integer with the DTO's own
 * constants, then copies the text fields unchanged. A type that matches no constant ends the
 * conversion with a log line and no message.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.AccountMessageDTO
import java.io.Serializable

/**
 * Serializable lets a message be put in an Intent extra or Bundle; every property here is a
 * nullable String or one of the nested enums, which are serializable as well.
 */
data class AccountMessage(
    val messageType: MessageType,
    val actionType: ActionType,
    val actionData: String?,
    val title: String?,
    val text: String?,
    val shortText: String?,
    val buttonText: String?,
    val imageUrl: String?,
    val confirmationText: String?
) : Serializable {

    enum class MessageType {
        INFO,
        PROMOTION,
        USER_ACTION,
        CRITICAL_ACTION;

        companion object {
            /**
             * A null value and any integer equal to none of the four DTO constants both fall to
             * else and give null, which fromDTO treats as a reason to drop the message.
             */
            fun fromRawValue(value: Int?): MessageType? = when (value) {
                AccountMessageDTO.MessageType.INFO -> INFO
                AccountMessageDTO.MessageType.PROMOTION -> PROMOTION
                AccountMessageDTO.MessageType.USER_ACTION -> USER_ACTION
                AccountMessageDTO.MessageType.CRITICAL_ACTION -> CRITICAL_ACTION
                else -> null
            }
        }
    }

    enum class ActionType {
        NO_ACTION,
        URL,
        ACTIVITY,
        CALL,
        APP_ACTION,
        APP_UPDATE,
        CANCEL;

        companion object {
            /**
             * Same scheme over the seven action constants: null, or an integer matching none of
             * them, yields null.
             */
            fun fromRawValue(value: Int?): ActionType? = when (value) {
                AccountMessageDTO.ActionType.NO_ACTION -> NO_ACTION
                AccountMessageDTO.ActionType.URL -> URL
                AccountMessageDTO.ActionType.ACTIVITY -> ACTIVITY
                AccountMessageDTO.ActionType.CALL -> CALL
                AccountMessageDTO.ActionType.APP_ACTION -> APP_ACTION
                AccountMessageDTO.ActionType.APP_UPDATE -> APP_UPDATE
                AccountMessageDTO.ActionType.CANCEL -> CANCEL
                else -> null
            }
        }
    }

    /**
     * The screens an ACTIVITY message can open, named by its action data.
     */
    enum class ActivityType(val value: String) {
        PROFILE_UPDATE("profile_update"),
        UPDATE_CREDIT_CARD("account_update_credit_card"),
        INTRO("intro")
    }

    companion object {
        private const val TAG = "AccountMessage"

        /**
         * Returns null when the message or action type is missing or unknown.
         */
        fun fromDTO(dto: AccountMessageDTO): AccountMessage? {
            // The message type is checked before the action type, so a DTO with both values
            // unknown logs only the message type; run returns from fromDTO itself, not just from
            // the lambda.
            val messageType = MessageType.fromRawValue(dto.messageType) ?: run {
                CLog.i(TAG, "fromDTO", "couldn't parse message type - ${dto.messageType}")
                return null
            }
            val actionType = ActionType.fromRawValue(dto.actionType) ?: run {
                CLog.i(TAG, "fromDTO", "couldn't parse action type - ${dto.actionType}")
                return null
            }
            // Only the two types are validated; the text fields, image URL and action data may
            // each be null here. The DTO's ShortText and textButton feed shortText and buttonText.
            return AccountMessage(
                messageType = messageType,
                actionType = actionType,
                actionData = dto.actionData,
                title = dto.title,
                text = dto.text,
                shortText = dto.ShortText,
                buttonText = dto.textButton,
                imageUrl = dto.imageUrl,
                confirmationText = dto.confirmationText
            )
        }
    }
}
