/*
 * Holds one parking tariff read from server JSON by Gson. Each @SerializedName string is the exact
 * JSON key, so a property can be renamed but its key string cannot. Every property is nullable, so
 * a key missing from the response leaves that value null.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so two instances with equal values are not equal and
 * toString omits the fields. Prices are Float, and beginAt and endAt stay unparsed strings.
 */
class ParkingTariffDTO(
        @SerializedName("ID")
        val id: Long?,

        @SerializedName("TypeID")
        val typeId: Int?,

        @SerializedName("CategoryTypeID")
        val categoryTypeId: Int?,

        @SerializedName("CityID")
        val cityID: Long?,

        @SerializedName("ZoneID")
        val zoneID: Long?,

        @SerializedName("DaysOfWeek")
        val daysOfWeek: Int?,

        @SerializedName("BeginAt")
        val beginAt: String?,

        @SerializedName("EndAt")
        val endAt: String?,

        @SerializedName("ParkingMaxTime")
        val parkingMaxTime: Int?,

        @SerializedName("FreeTime")
        val freeTime: Int?,

        @SerializedName("FreeDescription")
        val freeDescription: String?,

        @SerializedName("HourPrice")
        val hourPrice: Float?,

        @SerializedName("FirstHourPrice")
        val firstHourPrice: Float?,

        @SerializedName("SecondHourPrice")
        val secondHourPrice: Float?,

        @SerializedName("ThirdHourPrice")
        val thirdHourPrice: Float?,

        @SerializedName("DailyCapPrice")
        val dailyCapPrice: Float?,

        @SerializedName("TotalDaysForPeriodPark")
        val totalDaysForPeriodPark: Int?,

        @SerializedName("CategoryTypeName")
        val categoryTypeName: String?,

        @SerializedName("FreeTimeDescription")
        val freeTimeFullDescription: String?,

        @SerializedName("MaxTimeDescription")
        val maxTimeFullDescription: String?,

        @SerializedName("ExtraText")
        val extraText: String?)
