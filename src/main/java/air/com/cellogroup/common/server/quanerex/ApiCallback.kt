package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.server.response.BaseResponse

/**
 * A callback for replies parsed by Gson into a BaseResponse.
 */
interface ApiCallback<in T : BaseResponse> : GeneralApiCallback<T>
