/*
 * Maps the server's integer tariff codes onto named tariff kinds.
 */
package air.com.cellogroup.common.data.entity

enum class TariffType {
    HOURLY, FREE, FORBIDDEN, DAILY, PERIOD, DAILY_RANGE;

    companion object {

        /**
         * Codes 1 to 6 map in order; any other value, such as 7, yields null.
         */
        fun fromDTOType(type: Int) = when(type) {
            1 -> HOURLY
            2 -> FREE
            3 -> FORBIDDEN
            4 -> DAILY
            5 -> PERIOD
            6 -> DAILY_RANGE
            else -> null
        }
    }
}
