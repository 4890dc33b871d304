/*
 * Converts any object to JSON, and JSON back to a reified type, with Gson, creating a new Gson
 * instance per call.
 */
package air.com.cellogroup.common.util

import com.google.gson.Gson

fun Any.toJson(): String {
    return Gson().toJson(this)
}

inline fun <reified T> String.fromJson(): T {
    val gson = Gson()
    return gson.fromJson(this, T::class.java)
}
