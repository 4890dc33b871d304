/*
 * Wraps one named SharedPreferences file with typed getters and setters. setCustom and getCustom
 * store any object as a Gson JSON string under a key. Most calls lock on this instance.
 */
package air.com.cellogroup.common.storage

import android.content.Context
import com.google.gson.Gson

class PrefsManager(context : Context, name : String) {
	
	
	/**
	 * Uses the application context, so holding this manager does not keep the caller's context
	 * alive.
	 */
	private val sharedPrefs = context.applicationContext.getSharedPreferences(name, 0)
	
	private val gson = Gson()
	
	
	fun containsPref(pref : String) = sharedPrefs.contains(pref)
	
	fun setString (pref: String, value: String?) {
		synchronized(this) {
			// apply updates the in-memory values at once and writes them to disk asynchronously.
			return sharedPrefs.edit().putString(pref, value).apply()
		}
	}
	
	fun getString (pref: String, defaultValue: String? = null) : String? {
		synchronized(this) {
			return sharedPrefs.getString(pref, defaultValue)
		}
	}
	
	fun setInt (pref: String, value: Int) {
		synchronized(this) {
			return sharedPrefs.edit().putInt(pref, value).apply()
		}
	}
	
	fun getInt (pref: String, defaultValue: Int = 0) : Int {
		synchronized(this) {
			return sharedPrefs.getInt(pref, defaultValue)
		}
	}
	
	fun setLong (pref: String, value: Long) {
		synchronized(this) {
			return sharedPrefs.edit().putLong(pref, value).apply()
		}
	}
	
	fun getLong (pref: String, defaultValue: Long = 0) : Long {
		synchronized(this) {
			return sharedPrefs.getLong(pref, defaultValue)
		}
	}
	
	fun setBool (pref: String, value: Boolean) {
		synchronized(this) {
			return sharedPrefs.edit().putBoolean(pref, value).apply()
		}
	}
	
	fun getBool (pref: String, defaultValue: Boolean = false) : Boolean {
		synchronized(this) {
			return sharedPrefs.getBoolean(pref, defaultValue)
		}
	}
	
	fun setCustom(key: String, data: Any?) {
		synchronized(this) {
			// Calling setString here re-enters the same lock, which Kotlin's synchronized allows.
			val storeString = gson.toJson(data)
			setString(key, storeString)
		}
	}
	
	/**
	 * Returns null when the key is absent or the stored JSON cannot be parsed as clazz.
	 */
	fun <T> getCustom(key : String, clazz: Class<T>) : T? {
		synchronized(this) {
			val stringValue = getString(key)
			return if (stringValue != null) {
				try {
					gson.fromJson(stringValue, clazz)
				} catch (e : Exception) {
					null
				}
			} else {
				null
			}
		}
	}
	
	fun remove(key : String) {
		sharedPrefs.edit().remove(key).apply()
	}
	
	companion object {
		private const val TAG = "PrefsManager"
	}
}
