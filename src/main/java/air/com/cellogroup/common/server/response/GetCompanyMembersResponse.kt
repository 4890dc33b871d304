package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.CompanyMember
import com.google.gson.annotations.SerializedName

/**
 * Null when the reply has no "Members" key.
 */
class GetCompanyMembersResponse : BaseResponse() {

    @SerializedName("Members")
    val members: Array<CompanyMember>? = null
}
