/*
 * Data class whose statuses list is filled from CurrentParkingLotStatuses; its generated equals
 * and copy cover only that list.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingLotStatus
import com.google.gson.annotations.SerializedName

data class GetParkingLotsStatusesResponse(
    @SerializedName("CurrentParkingLotStatuses")
    var statuses: List<ParkingLotStatus>? = null
) : BaseResponse()
