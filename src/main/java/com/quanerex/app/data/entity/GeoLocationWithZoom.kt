/*
 * Bundles an optional map position with an optional zoom level.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.userlocation.GeoLocation

data class GeoLocationWithZoom(
    val geoLocation: GeoLocation?,
    val zoom: Float?
)
