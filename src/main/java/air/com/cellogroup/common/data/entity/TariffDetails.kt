/*
 * Flattens a parking tariff from its server DTO into a Serializable value that also carries its
 * TariffType and TariffCategoryType. The fields mirror the DTO one to one and stay nullable, so
 * gaps in the DTO pass through unchanged. Only the type and category are required, and the caller
 * supplies them rather than the DTO.
 */
package air.com.cellogroup.common.data.entity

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
    val totalDaysForPeriodPark: Int?,
    val freeTimeFullDescription: String?,
    val maxTimeFullDescription: String?,
    val extraText: String?
): Serializable {

    companion object {
        /**
         * Copies every DTO field in declaration order. The constructor is positional, so adding or
         * reordering a property means updating this argument list to match.
         */
        fun fromDTO(type: TariffType, categoryType: TariffCategoryType, tariffDTO: ParkingTariffDTO) =
            TariffDetails(
                type,
                categoryType,
                tariffDTO.id,
                tariffDTO.daysOfWeek,
                tariffDTO.beginAt,
                tariffDTO.endAt,
                tariffDTO.parkingMaxTime,
                tariffDTO.freeTime,
                tariffDTO.freeDescription,
                tariffDTO.hourPrice,
                tariffDTO.firstHourPrice,
                tariffDTO.secondHourPrice,
                tariffDTO.thirdHourPrice,
                tariffDTO.dailyCapPrice,
                tariffDTO.totalDaysForPeriodPark,
                tariffDTO.freeTimeFullDescription,
                tariffDTO.maxTimeFullDescription,
                tariffDTO.extraText
            )
    }

}
