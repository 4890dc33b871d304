package air.com.cellogroup.common.server.response

/**
 * Carries only the common status envelope.
 */
class AddCarResponse : BaseResponse()
