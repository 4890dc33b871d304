/*
 * Lists the five kinds of tariff a TariffDetails can carry.
 */
package com.quanerex.app.data.entity

enum class TariffType {
    HOURLY,
    FREE,
    FORBIDDEN,
    DAILY,
    PERIOD;

    companion object
}
