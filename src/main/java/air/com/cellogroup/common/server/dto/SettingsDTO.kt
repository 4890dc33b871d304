/*
 * Holds account settings filled in by Gson from JSON. Each property starts as null, and Gson
 * writes backing fields by reflection, so the private setters make the values read-only to other
 * code while parsing still fills them.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its property null, so callers must treat null as unset rather
 * than false or zero.
 */
class SettingsDTO {

    @SerializedName("AutoClosePark")
    var autoClosePark: Boolean? = null
        private set

    @SerializedName("AutoExtensionPark")
    var autoExtensionPark: Boolean? = null
        private set

    @SerializedName("BillingProgram")
    var billingProgram: Int? = null
        private set

    @SerializedName("FlatTireService")
    var flatTireService: Boolean? = null
        private set

    @SerializedName("Memorix")
    var memorix: Boolean? = null
        private set

    @SerializedName("ParkingLotsService")
    var parkingLotsService: Boolean? = null
        private set

    @SerializedName("PaymentType")
    var paymentType: Int? = null
        private set

    @SerializedName("Reminders")
    var reminders: Boolean? = null
        private set

    /**
     * From here on, three property names differ from their JSON keys, so match server fields by
     * the annotation string, not the property name.
     */
    @SerializedName("RoadServiceType")
    var roadServicesType: Int? = null
        private set

    @SerializedName("Language")
    var serverLanguage: String? = null
        private set

    @SerializedName("ServiceStatus")
    var serviceStatus: Boolean? = null
        private set

    @SerializedName("StarterService")
    var starterService: Boolean? = null
        private set

    @SerializedName("FastLaneServices")
    var tollRoadService: Boolean? = null
        private set
}
