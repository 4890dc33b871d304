/*
 * A serializable, mutable list of tariff details that grows only by appending.
 */
package air.com.cellogroup.common.data.entity

import java.io.Serializable

class TariffCategory: Serializable {

    val tariffs = ArrayList<TariffDetails>()

    fun addParkingTariff(details: TariffDetails) {
        tariffs.add(details)
    }

}
