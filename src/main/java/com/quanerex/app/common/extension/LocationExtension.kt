/*
 * Converts an Android Location into a GeoLocation that keeps its latitude, longitude and accuracy.
 */
package com.quanerex.app.common.extension

import air.com.cellogroup.common.userlocation.GeoLocation
import android.location.Location

fun Location.asGeoLocation(): GeoLocation =
    GeoLocation(latitude, longitude, accuracy)
