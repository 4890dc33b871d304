package air.com.cellogroup.common.server.response

import com.google.gson.annotations.SerializedName

/**
 * "StartUrl" is the page to open, "EndUrl" the address that ends the flow.
 */
class GetUrlResponse : BaseResponse() {

    @SerializedName("StartUrl")
    val startUrl: String? = null

    @SerializedName("EndUrl")
    val endUrl: String? = null
}
