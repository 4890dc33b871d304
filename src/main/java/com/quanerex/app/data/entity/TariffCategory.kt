/*
 * Serializable list of tariff details that starts empty; the reference is fixed, the contents
 * mutable.
 */
package com.quanerex.app.data.entity

import java.io.Serializable
import java.util.ArrayList

class TariffCategory : Serializable {
    val tariffs = ArrayList<TariffDetails>()
}
