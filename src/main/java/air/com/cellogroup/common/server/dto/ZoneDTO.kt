/*
 * Holds one zone record parsed by Gson. Properties start null and have private setters, so only
 * Gson's reflective field writes fill them.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class ZoneDTO {

    @SerializedName("Code")
    var code: String? = null
        private set

    @SerializedName("GeoLocation")
    var geoLocation: String? = null
        private set

    @SerializedName("ID")
    var id: Long? = null
        private set

    @SerializedName("TariffType")
    var tariffType: Int? = null
        private set

    /**
     * The JSON key Name is exposed as title.
     */
    @SerializedName("Name")
    var title: String? = null
        private set
}
