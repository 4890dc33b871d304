/*
 * Holds the outcome of a stop-parking request: a status plus an optional message and session.
 */
package com.quanerex.app.data.entity

data class StopParkingAnswer(
    val status: Status,
    val message: String? = null,
    val session: ParkingSession? = null
) {
    enum class Status {
        StopParkingSucceeded,
        ParkingNotFound,
        ParkingClosedAndStillActive,
        StopParkingFailed
    }
}
