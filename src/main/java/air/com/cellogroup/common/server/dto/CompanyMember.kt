/*
 * Holds one company member as Gson reads it from JSON, and it can also be written with Java
 * serialization. Equality and hashing are hand-written. Identity, phone and name fields must match
 * exactly. The employee number is compared after trimming, with null and blank treated alike.
 * Vehicle arrays are compared by content.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompanyMember(
        @SerializedName("ID")
        val id: Long,
        @SerializedName("Phone")
        val phoneNumber: String,
        @SerializedName("FirstName")
        val firstName: String,
        @SerializedName("LastName")
        val lastName: String,
        @SerializedName("Passport")
        val employeeNumber: String? = "",
        @SerializedName("Cars")
        val vehicles: Array<String>? = null
) : Serializable {

    companion object {
        const val NEW_MEMBER_ID = 0L
    }

    /**
     * For example, the numbers " 12 " and "12" are equal, as are null and "  ", but null and "7"
     * are not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CompanyMember

        if (id != other.id) return false
        if (phoneNumber != other.phoneNumber) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        // Each of these three checks covers one null pattern, and when both numbers are null none
        // of them fires.
        if (employeeNumber != null && other.employeeNumber != null && employeeNumber.trim() != other.employeeNumber.trim()) {
            return false
        }
        if (employeeNumber == null && other.employeeNumber != null && "" != other.employeeNumber.trim()) {
            return false
        }
        if (employeeNumber != null && other.employeeNumber == null && employeeNumber.trim() != "") {
            return false
        }
        // contentEquals accepts null arrays, so two null vehicle lists match, while null and an
        // empty array do not.
        if (!vehicles.contentEquals(other.vehicles)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        // Trimmed so that it agrees with equals(); a blank number hashes like null
        result = 31 * result + (employeeNumber?.trim()?.hashCode() ?: 0)
        result = 31 * result + vehicles.contentHashCode()
        return result
    }
}
