/*
 * Pairs an app client key with an app server key as one value.
 */
package air.com.cellogroup.common.data.entity

data class AppCredentials(
    val appClientKey: String,
    val appServerKey: String
)
