/*
 * Keeps one process-wide map from request ids to response strings; each read removes its entry,
 * and a single lock serialises all access.
 */
package air.com.cellogroup.common.server.quanerex

import java.util.HashMap

object ResponseIdHolder {
    private val responseIdMap = HashMap<String, String>()
    private val lock = Any()

    fun addResponse(id: String, response: String) {
        synchronized(lock) {
            responseIdMap.put(id, response)
        }
    }

    fun pullResponse(id: String): String {
        synchronized(lock) {
            val response = responseIdMap.remove(id)
            // An unknown or already pulled id yields an empty string.
            return response ?: ""
        }
    }
}
