/*
 * Whether a parking session is on-street or off-street.
 */
package com.quanerex.app.data.entity

enum class ParkingSessionTransactionType {
    ON_STREET,
    OFF_STREET
}
