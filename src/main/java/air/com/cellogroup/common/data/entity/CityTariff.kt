/*
 * Caches one ZoneTariffs per zone of this city, keyed by zone id in a mutable map.
 */
package air.com.cellogroup.common.data.entity

class CityTariff constructor(val city: City) {
    // zone id -> tariffs of that zone
    val zoneTariffsMap = HashMap<Long, ZoneTariffs>()

    /**
     * Get-or-create: a second call with the same zone id returns the cached instance, not a new
     * one.
     */
    fun createZoneTariff(zone: Zone): ZoneTariffs {
        // zoneTariffs Per zone
        val zTariff = zoneTariffsMap[zone.id]
        return if (zTariff != null) {
            zTariff
        } else {
            val zoneTariff = ZoneTariffs(zone)
            zoneTariffsMap[zone.id] = zoneTariff
            zoneTariff
        }
    }
}
