/*
 * Pairs a city with a mutable map from Long keys to zone tariffs.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.data.entity.City

class CityTariff(val city: City) {

    val zoneTariffsMap = hashMapOf<Long, ZoneTariffs>()
}
