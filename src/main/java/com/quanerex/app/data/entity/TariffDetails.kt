/*
 * Holds one parking tariff rule as an app-side value. It is built from the server's
 * ParkingTariffDTO, with the tariff type and category supplied by the caller rather than read from
 * the DTO. Implementing Serializable lets the whole object be passed around as one value.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.server.dto.ParkingTariffDTO
import java.io.Serializable

data class TariffDetails(
    val type: TariffType,
    val categoryType: TariffCategoryType,
    val id: Long?,
    val daysOfWeek: Int?,
    val beginAt: String?,
    val endAt: String?,
    val parkingMaxTime: Int?,
    val freeTime: Int?,
    val freeDescription: String?,
    val hourPrice: Float?,
    val firstHourPrice: Float?,
    val secondHourPrice: Float?,
    val thirdHourPrice: Float?,
    val dailyCapPrice: Float?,
    val totalDaysForPeriodPark: Int?
) : Serializable {
    companion object {
        /**
         * Copies every DTO field across unchanged, nulls included. Nothing is validated or
         * defaulted, so callers must handle each nullable time and price themselves.
         */
        fun fromDTO(type: TariffType, categoryType: TariffCategoryType, tariffDTO: ParkingTariffDTO): TariffDetails {
            return TariffDetails(
                type = type,
                categoryType = categoryType,
                id = tariffDTO.id,
                daysOfWeek = tariffDTO.daysOfWeek,
                beginAt = tariffDTO.beginAt,
                endAt = tariffDTO.endAt,
                parkingMaxTime = tariffDTO.parkingMaxTime,
                freeTime = tariffDTO.freeTime,
                freeDescription = tariffDTO.freeDescription,
                hourPrice = tariffDTO.hourPrice,
                firstHourPrice = tariffDTO.firstHourPrice,
                secondHourPrice = tariffDTO.secondHourPrice,
                thirdHourPrice = tariffDTO.thirdHourPrice,
                dailyCapPrice = tariffDTO.dailyCapPrice,
                totalDaysForPeriodPark = tariffDTO.totalDaysForPeriodPark
            )
        }
    }
}
