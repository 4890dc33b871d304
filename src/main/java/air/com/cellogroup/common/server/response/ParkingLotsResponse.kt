package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingLotDTO
import com.google.gson.annotations.SerializedName

/**
 * Null when the reply has no "ParkingLots" key.
 */
class ParkingLotsResponse : BaseResponse() {

    @SerializedName("ParkingLots")
    val parkingLots: Array<ParkingLotDTO>? = null
}
