/*
 * Keeps one zone's tariff categories, keyed by category type.
 */
package air.com.cellogroup.common.data.entity

import java.io.Serializable

class ZoneTariffs(val zone: Zone) : Serializable {

    val categories = HashMap<TariffCategoryType, TariffCategory>()

    /**
     * Works as get-or-create, so repeated calls for one type return the same stored instance
     * instead of replacing it.
     */
    fun createTariffCategory(type: TariffCategoryType): TariffCategory {
        var category = categories[type]
        if (category != null) {
            return category
        } else {
            category = TariffCategory()
            categories[type] = category
            return category
        }
    }
}
