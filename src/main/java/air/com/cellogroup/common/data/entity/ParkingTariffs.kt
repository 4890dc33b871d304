/*
 * Caches one CityTariff per city id and creates it on the first request.
 */
package air.com.cellogroup.common.data.entity

class ParkingTariffs() {
    val cityTariffsMap = HashMap<Long, CityTariff>()

    /**
     * Returns any tariff already stored under city.id, so repeated calls share one instance.
     */
    fun createCityTariff(city: City): CityTariff {
        val tariff = cityTariffsMap[city.id]
        if (tariff != null) {
            return tariff
        } else {
            val newTariff = CityTariff(city)
            cityTariffsMap[city.id] = newTariff
            return newTariff
        }
    }

}
