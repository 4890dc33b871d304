/*
 * Builds a prepaid transaction entity from its DTO, requiring number, date and price.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.PrepaidTransactionDTO

data class PrepaidTransaction(val number: String, val date: String, val price: Float) {

    companion object {
        private const val TAG = "PrepaidTransaction"

        /**
         * Checks run in field order and stop at the first null, logging which field was absent and
         * returning null; no field gets a default.
         */
        fun fromDTO(dto: PrepaidTransactionDTO): PrepaidTransaction? {
            val number = dto.number ?: run {
                CLog.i(TAG, "fromDTO", "Transaction number is null")
                return null
            }

            val date = dto.date ?: run {
                CLog.i(TAG, "fromDTO", "Transaction date is null")
                return null
            }

            val price = dto.price ?: run {
                CLog.i(TAG, "fromDTO", "Transaction price is null")
                return null
            }

            return PrepaidTransaction(number, date, price)
        }
    }

}
