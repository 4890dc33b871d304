/*
 * Pairs one Zone with its tariffs, kept in a mutable HashMap keyed by TariffCategoryType that
 * starts empty.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.data.entity.Zone

import java.io.Serializable
import java.util.HashMap

class ZoneTariffs(val zone: Zone) : Serializable {
    val categories: HashMap<TariffCategoryType, TariffCategory> = HashMap()
}
