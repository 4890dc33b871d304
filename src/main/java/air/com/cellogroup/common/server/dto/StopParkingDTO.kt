/*
 * Builds the Gson request body that closes a parking transaction; CloseMethod lists the codes for
 * its MethodClose key.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class StopParkingDTO(
    @SerializedName("TransactionID")
    val transactionId: Long,
    @SerializedName("MethodClose")
    val closeMethod: Int,
    @SerializedName("GeoLocation")
    val geoLocation: String? = null
) {
    /**
     * Not a constructor parameter, so each instance sends Source 2.
     */
    @SerializedName("Source")
    val source: Int = 2

    object CloseMethod {
        const val Manual = 1
        const val ParkingExtension = -1
        const val Gps = 11
        const val Bluetooth = 12
    }
}
