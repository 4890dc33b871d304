/*
 * Gson model that reads the single Data object into parkingLotPaymentData, which stays null if the
 * server omits it.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingLotPaymentDataDTO
import com.google.gson.annotations.SerializedName

class GetParkingLotPaymentDataResponse : BaseResponse() {

    @SerializedName("Data")
    val parkingLotPaymentData: ParkingLotPaymentDataDTO? = null
}
