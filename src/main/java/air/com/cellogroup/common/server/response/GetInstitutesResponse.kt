package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.InstituteDTO
import com.google.gson.annotations.SerializedName

/**
 * Null when the reply has no "Institutes" key.
 */
class GetInstitutesResponse : BaseResponse() {

    @SerializedName("Institutes")
    val institutes: Array<InstituteDTO>? = null
}
