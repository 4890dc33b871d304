/*
 * Holds one parking session as exchanged with the server, each property bound by Gson's
 * SerializedName to a capitalized JSON key such as DateIn or ServerDateTimeNow. Every property is
 * nullable and defaults to null, so keys missing from the JSON stay null and callers can build
 * partial instances with named arguments.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * Class describing DTO object for parking session
 */
data class ParkingSessionDTO(
    @SerializedName("ID")
    val id: Long? = null,
    @SerializedName("PhoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("CarNumber")
    val carId: String? = null,
    @SerializedName("CityID")
    val cityId: Long? = null,
    @SerializedName("ZoneID")
    val zoneId: Long? = null,
    @SerializedName("GeoLocation")
    val geoLocation: String? = null,
    @SerializedName("DateIn")
    val dateIn: String? = null,
    @SerializedName("DateOut")
    val dateOut: String? = null,
    @SerializedName("ServerDateTimeNow")
    val serverTime: String? = null,
    @SerializedName("Amount")
    val amount: Float? = null,
    @SerializedName("Close")
    val isClosed: Boolean? = null,
    @SerializedName("TariffID")
    val tariffId: Long? = null,
    @SerializedName("TransactionType")
    val transactionType: Int? = null,
    @SerializedName("CustomerID")
    val customerId: Long? = null,
    @SerializedName("TotalParkingsForCurrentMonth")
    val totalParkingsForCurrentMonth: Float? = null,
    @SerializedName("Balance")
    val balance: Float? = null,
    @SerializedName("SpotNumber")
    val spotNumber: String? = null) {
    /**
     * Both codes are const, so Kotlin inlines each value where it is used and Java sees them as
     * static fields of ParkingSessionDTO.
     */
    companion object {
        const val ON_STREET_SESSION_TYPE = 1
        const val OFF_STREET_SESSION_TYPE = 2
    }
}
