package air.com.cellogroup.common.data.entity

import java.io.Serializable

/**
 * Pairs a city with one of its zones, together with optional display details of the zone.
 */
data class CityZoneWrapper(val city: City, //city model
                           val zone: Zone, //zone model
                           val zoneNumber: String? = null, //zone number
                           val zoneTitle: String? = null, //zone title
                           val zoneDescription: String? = null //zone description
) : Serializable
