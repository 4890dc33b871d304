/*
 * Gson model that reads two separate arrays, Meters and Sensors, from one response; each can be
 * null on its own.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.MeterDTO
import air.com.cellogroup.common.server.dto.SensorDTO
import com.google.gson.annotations.SerializedName

class GetSensorsResponse : BaseResponse() {

    @SerializedName("Meters")
    val meters: Array<MeterDTO>? = null

    @SerializedName("Sensors")
    val sensors: Array<SensorDTO>? = null
}
