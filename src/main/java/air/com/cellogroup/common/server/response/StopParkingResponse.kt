package air.com.cellogroup.common.server.response

/**
 * parkStatus is the "StatusPark" code of the outcome; null when the reply has none.
 */
class StopParkingResponse : BaseParkingResponse() {

    val parkStatus: Int?
        get() = optionalParkStatus
}
