/*
 * Turns a prepaid price DTO into a key and value pair, logging and returning null when either
 * field is missing.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.PrePaidPriceDTO

data class PrePaidPrice(val key: String, val value: Float) {

    companion object {
        private const val TAG = "PrePaidPrice"

        /**
         * The key is checked first, so a DTO missing both fields logs only the key failure.
         */
        fun fromDTO(priceDTO: PrePaidPriceDTO): PrePaidPrice? {
            val key = priceDTO.key ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse price key")
                return null
            }

            val value = priceDTO.value ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse price value")
                return null
            }

            return PrePaidPrice(key, value)
        }
    }

}
