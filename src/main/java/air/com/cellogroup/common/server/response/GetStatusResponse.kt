/*
 * Open Gson model for an account status reply: balance, name, role, type and ownership, the active
 * parking and parking-lot sessions, settings, and flags for a version update and for showing
 * terms. Every field is nullable, so a key missing from the JSON leaves null rather than a default
 * value, and callers must handle null for each one.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingLotSessionDTO
import air.com.cellogroup.common.server.dto.ParkingSessionDTO
import air.com.cellogroup.common.server.dto.SettingsDTO
import com.google.gson.annotations.SerializedName

open class GetStatusResponse : BaseResponse() {

    @SerializedName("AccountBalance")
    val accountBalance: Float? = null

    @SerializedName("AccountName")
    val accountName: String? = null

    @SerializedName("AccountRole")
    val accountRole: String? = null

    @SerializedName("AccountType")
    val accountType: Int? = null

    @SerializedName("AccountOwner")
    val isAccountOwner: Boolean? = null

    @SerializedName("ActiveParkingLotSessions")
    val activeParkingLotSessions: Array<ParkingLotSessionDTO>? = null

    @SerializedName("ActiveParkingSessions")
    val activeParkingSessions: Array<ParkingSessionDTO>? = null

    @SerializedName("BillingProgramName")
    val billingProgramName: String? = null

    /**
     * Filled from the CurrentStartupMessageID key, not from a key matching the property name.
     */
    @SerializedName("CurrentStartupMessageID")
    val promotionMessageId: Int? = null

    @SerializedName("Settings")
    val settings: SettingsDTO? = null

    @SerializedName("ShouldUpdateVersion")
    val shouldUpdateVersion: Boolean? = null

    @SerializedName("ShowTerms")
    val showTerms: Boolean? = null
}
