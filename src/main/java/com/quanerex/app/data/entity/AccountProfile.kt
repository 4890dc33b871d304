/*
 * Holds a user's account profile and converts it to and from the server AccountProfileDTO. fromDTO
 * replaces missing strings with empty ones, decodes the customer type and normalises the institute
 * id, while toDTO writes the fields back positionally. equals and hashCode are hand-written over
 * the same nine fields and leave out customerType and imagePath, so two profiles differing only
 * there compare equal. clone relies on Object.clone, so the copy shares any referenced objects
 * with the original.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.server.dto.AccountProfileDTO

data class AccountProfile(
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
) : Cloneable {

    var address: String = ""
    var city: String = ""
    var customerType: CustomerType? = null
    var imagePath: String? = null
    var state: String? = null
    var postCode: String? = null
    /**
     * Starts at -1, which fromDTO also keeps when the DTO carries no institute at all.
     */
    var instituteId: Int? = -1
    var uniqueId: String? = ""

    public override fun clone(): Any {
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is AccountProfile) {
            firstName == other.firstName &&
                    lastName == other.lastName &&
                    email == other.email &&
                    address == other.address &&
                    city == other.city &&
                    state == other.state &&
                    postCode == other.postCode &&
                    instituteId == other.instituteId &&
                    uniqueId == other.uniqueId
        } else {
            false
        }
    }

    /**
     * Combines exactly the fields equals compares, so equal profiles hash alike; each null field
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (postCode?.hashCode() ?: 0)
        result = 31 * result + (instituteId?.hashCode() ?: 0)
        result = 31 * result + (uniqueId?.hashCode() ?: 0)
        return result
    }

    /**
     * Arguments are positional and must follow the AccountProfileDTO constructor order;
     * customerType and imagePath are not sent, and two slots are passed as null.
     */
    fun toDTO(): AccountProfileDTO = AccountProfileDTO(
        this.firstName,
        this.lastName,
        this.email,
        this.address,
        this.city,
        null,
        this.state,
        this.postCode,
        this.instituteId,
        null,
        this.uniqueId,
    )

    companion object {
        fun fromDTO(accountProfileDTO: AccountProfileDTO): AccountProfile {
            val firstName = accountProfileDTO.firstName ?: ""
            val lastName = accountProfileDTO.lastName ?: ""
            val email = accountProfileDTO.email ?: ""
            val address = accountProfileDTO.address ?: ""
            val city = accountProfileDTO.cityName ?: ""
            val state = accountProfileDTO.state ?: ""
            val postCode = accountProfileDTO.postCode ?: ""
            // A missing customer type stays null rather than taking a default value.
            val customerType = accountProfileDTO.customerType?.toInt()?.let { CustomerType.fromRawType(it) }

            val accountProfile = AccountProfile(firstName, lastName, email)
            accountProfile.address = address
            accountProfile.city = city
            accountProfile.customerType = customerType
            accountProfile.state = state
            accountProfile.postCode = postCode

            // Non-positive institute ids are stored as -1
            accountProfileDTO.institute?.let { instituteId ->
                accountProfile.instituteId = if (instituteId.toInt() <= 0) -1 else instituteId.toInt()
            }
            // A null uniqueId leaves the empty-string default in place instead of setting null.
            accountProfileDTO.uniqueId?.let { uniqueId ->
                accountProfile.uniqueId = uniqueId
            }
            return accountProfile
        }
    }

    override fun toString(): String {
        return "AccountProfile(firstName=$firstName, lastName=$lastName, email=$email)"
    }
}
