/*
 * Holds a key and a display value built from a server DTO. fromDTO rejects a DTO that lacks either
 * field by logging at info level and returning null.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.InstituteDTO

data class Institute(val key: Int, val value: String) {
    companion object {
        private const val TAG = "Institute"

        fun fromDTO(dto: InstituteDTO): Institute? {
            val value = dto.value
            if (value == null) {
                CLog.i(TAG, "fromDTO", "Could not parse server value")
                return null
            }
            val key = dto.key
            if (key == null) {
                CLog.i(TAG, "fromDTO", "Could not parse server key")
                return null
            }
            return Institute(key, value)
        }
    }

    /**
     * Returns only the value, so string conversion leaves out the key.
     */
    override fun toString(): String {
        return value
    }
}
