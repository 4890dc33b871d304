/*
 * Sets out the view and presenter for the zone tariffs screen. The presenter receives a whole
 * ZoneTariffs set, a chosen category or a single tariff. It then tells the view either to list
 * categories or to list the tariffs of one category.
 */
package com.quanerex.app.screen.parkingtariffs.zonetariffs

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.data.entity.TariffCategoryType
import com.quanerex.app.data.entity.TariffDetails
import com.quanerex.app.data.entity.ZoneTariffs

interface ZoneTariffsContract {
    interface View : BaseView {
        fun showCategories(categories: List<TariffCategoryType>)
        fun showTariffsForCategory(tariffs: List<TariffDetails>)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun zoneTariffsProvided(tariffs: ZoneTariffs)
        abstract fun categorySelected(category: TariffCategoryType)
        abstract fun singleTariffProvided(tariff: TariffDetails)
    }
}
