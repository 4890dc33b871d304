/*
 * Prints messages to Android Logcat at debug, error, info or warning level, but only while
 * shouldLog is true. Every method except d also puts the function name in the prefix.
 */
package air.com.cellogroup.common.log

import android.util.Log

object CLog {

    var shouldLog = false

    fun d(classTag: String, msg: String) {
        if (shouldLog) Log.d(classTag, "[$classTag]: $msg")
    }

    fun e(classTag: String, function: String, msg: String) {
        if (shouldLog) Log.e(classTag, "[$classTag]|[$function]: $msg")
    }

    fun i(classTag: String, function: String, msg: String) {
        if (shouldLog) Log.i(classTag, "[$classTag]|[$function]: $msg")
    }

    fun w(classTag: String, function: String, msg: String) {
        if (shouldLog) Log.w(classTag, "[$classTag]|[$function]: $msg")
    }
}
