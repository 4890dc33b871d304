/*
 * Serializable value pairing a tariff category's display title with an ordinal.
 */
package air.com.cellogroup.common.data.entity

import java.io.Serializable

data class TariffCategoryType(val title: String, val ordinal: Int): Serializable
