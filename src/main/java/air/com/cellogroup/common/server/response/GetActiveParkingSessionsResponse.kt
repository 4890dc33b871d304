/*
 * Gson model that reads the ActiveParks array into activeParkingSessions, which stays null when
 * the key is absent.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingSessionDTO
import com.google.gson.annotations.SerializedName

class GetActiveParkingSessionsResponse : BaseResponse() {

    @SerializedName("ActiveParks")
    val activeParkingSessions: Array<ParkingSessionDTO>? = null
}
