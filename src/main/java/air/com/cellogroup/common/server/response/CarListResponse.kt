/*
 * Gson model that reads the Cars array into cars, which stays null if the key is absent.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.CarDTO
import com.google.gson.annotations.SerializedName

class CarListResponse : BaseResponse() {

    @SerializedName("Cars")
    val cars: Array<CarDTO>? = null
}
