/*
 * Holds the outcome of a start-parking request: a status, plus a message, confirmation code and
 * session, each null unless supplied.
 */
package com.quanerex.app.data.entity

data class StartParkingAnswer(
    val status: Status,
    val message: String? = null,
    val confirmationCode: String? = null,
    val session: ParkingSession? = null
) {
    enum class Status {
        StartParkingSucceeded,
        ParkingNeedConfirmation,
        ParkingIsFreeNow,
        StartParkingFailed,
        ParkingInProgress
    }
}
