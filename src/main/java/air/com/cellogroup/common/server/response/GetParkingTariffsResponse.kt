/*
 * Gson model that reads the List array into parkingTariffs, which is null when the key is absent.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingTariffDTO
import com.google.gson.annotations.SerializedName

class GetParkingTariffsResponse : BaseResponse() {

    @SerializedName("List")
    val parkingTariffs: Array<ParkingTariffDTO>? = null
}
