/*
 * Pairs a log with its confirmation code and phone number. All three are declared as non-null
 * strings under the keys "Code", "Phone" and "Log".
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class SendLogWithConfirmationCodeDTO(
        @SerializedName("Code")
        val confirmationCode: String,

        @SerializedName("Phone")
        val phoneNumber: String,

        @SerializedName("Log")
        val log: String
)
