/*
 * Four account levels; each constant's ordinal follows the order they are declared in, PREPAID
 * first.
 */
package com.quanerex.app.data.entity

enum class AccountLevel {
    PREPAID,
    BUSINESS,
    BASIC,
    PREMIUM
}
