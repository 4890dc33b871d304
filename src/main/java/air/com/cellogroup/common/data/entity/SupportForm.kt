/*
 * Support request body, which Gson writes under the keys Subject and Message.
 */
package air.com.cellogroup.common.data.entity

import com.google.gson.annotations.SerializedName

data class SupportForm(@SerializedName("Subject") val subject: String,
                       @SerializedName("Message") val message: String)
