/*
 * Carries the six strings that logOpening writes, each in brackets on its own line of a session
 * header.
 */
package air.com.cellogroup.common.log

class LogOpeningInfo(val language: String, val accountString: String, val deviceAndAppDetails: String,
                     val permissions: String, val localSwitches: String, val  settings: String)
