/*
 * Serializes one non-null transaction ID under the JSON key TransactionID.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class CancelParkingLotPaymentDTO(@field:SerializedName("TransactionID") val transactionId: Long)
