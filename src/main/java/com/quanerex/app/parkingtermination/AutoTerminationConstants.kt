/*
 * Collects the intent extra keys, job id, foreground and notification ids, and channel name used
 * by the parking auto-termination code.
 */
package com.quanerex.app.parkingtermination

object AutoTerminationConstants {
    // Extras
    const val EXTRA_SESSION_ID = "EXTRA_SESSION_ID"

    const val EXTRA_STOP_PARKING_METHOD = "EXTRA_STOP_PARKING_METHOD"
    const val EXTRA_LOCATION = "EXTRA_LOCATION"
    const val EXTRA_LOCATION_LAT = "EXTRA_LOCATION_LAT"
    const val EXTRA_LOCATION_LNG = "EXTRA_LOCATION_LNG"
    const val EXTRA_LOCATION_ACC = "EXTRA_LOCATION_ACC"

    // Job ids
    const val JOB_ID = 103

    // Foreground Ids
    const val FOREGROUND_ID = 101
    /**
     * Ids 101, 102 and 103 differ from each other and from 9999 in LogConstants, while the channel
     * name below is the same string as there.
     */
    const val NOTIFICATION_ID = 102

    // Notification channels names
    const val NOTIFICATION_CHANNEL = "Quanerex"
}
