/*
 * Holds the account's service flags, payment type and raw billing program number as read from the
 * server's SettingsDTO. fromDTO turns each nullable DTO field into a non-null value.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.server.dto.SettingsDTO

data class AccountSettings(
    val serviceStatus: Boolean = false,
    val memorixService: Boolean = false,
    val remindersService: Boolean = false,
    val autoCloseParkService: Boolean = false,
    val autoExtensionParkService: Boolean = false,
    val parkingLotsService: Boolean = false,
    val tollRoadService: Boolean = false,
    val paymentType: AccountPaymentType,
    val billingProgram: Int,
) {
    companion object {
        /**
         * Absent flags become false, an absent payment type becomes NON_PAID, and an absent
         * billing program becomes -1, which BillingProgram.fromRawType maps to NONE.
         */
        fun fromDTO(settingsDTO: SettingsDTO): AccountSettings = AccountSettings(
            serviceStatus = settingsDTO.serviceStatus ?: false,
            memorixService = settingsDTO.memorix ?: false,
            remindersService = settingsDTO.reminders ?: false,
            autoCloseParkService = settingsDTO.autoClosePark ?: false,
            autoExtensionParkService = settingsDTO.autoExtensionPark ?: false,
            parkingLotsService = settingsDTO.parkingLotsService ?: false,
            tollRoadService = settingsDTO.tollRoadService ?: false,
            paymentType = settingsDTO.paymentType?.toInt()?.let { AccountPaymentType.fromRawType(it) }
                ?: AccountPaymentType.NON_PAID,
            billingProgram = settingsDTO.billingProgram?.toInt() ?: -1
        )
    }
}
