/*
 * Pairs a push token with its save date held as a Long.
 */
package air.com.cellogroup.common.data.entity

import java.io.Serializable

data class PushTokenDetails(val token: String, val saveDate: Long): Serializable
