/*
 * Gson model that adds the StatusPark code and the Session object to BaseResponse; both stay null
 * when absent, and only subclasses can see the status.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingSessionDTO
import com.google.gson.annotations.SerializedName

open class BaseParkingResponse : BaseResponse() {

    @SerializedName("StatusPark")
    protected val optionalParkStatus: Int? = null

    @SerializedName("Session")
    val parkingSession: ParkingSessionDTO? = null
}
