/*
 * Holds server-client settings; timeOut defaults to 30 when omitted.
 */
package air.com.cellogroup.common.server.urls

data class ApiConfiguration(
	val baseUrl : String,
	val timeOut : Long = 30,
	val appVersion : String,
	val deviceOS : String,
	val deviceName : String,
	val showLogs : Boolean,
	val osVersion : Int
)
