/*
 * Builds an invoice from a server DTO, converting the date through DateTimeUtils. A date, an id
 * and a paid flag are required, and the first missing one is logged and makes fromDto return null.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.InvoiceDTO
import air.com.cellogroup.common.util.DateTimeUtils

data class Invoice(val date: Long, val number: String, val sum: Float, val paid: Boolean, val url: String? = null) {

    companion object {
        private const val TAG = "Invoice"

        fun fromDto(dto: InvoiceDTO): Invoice? {
            val date = DateTimeUtils.toClientDate(dto.date)
            if (date == null) {
                CLog.i(TAG, "fromDTO", "Could not parse server time")
                return null
            }
            val number = dto.id
            if (number == null) {
                CLog.i(TAG, "fromDTO", "Could not parse invoice id")
                return null
            }
            val paid = dto.paid
            if (paid == null) {
                CLog.i(TAG, "fromDTO", "Could not parse paid status")
                return null
            }
            // A missing total is not fatal: it becomes 0f, so an invoice without a price still
            // converts.
            val sum = dto.totalPrice ?: 0f

            // The url stays nullable and is passed through without checks.
            return Invoice(date, number, sum, paid, dto.url)
        }
    }

}
