/*
 * Carries a company's registration input and maps it field by field onto CompanyRegistrationDTO
 * using named arguments.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.server.dto.CompanyRegistrationDTO

/**
 * countryCode is a var, so it can be changed after construction; the other fields are fixed.
 */
data class CompanyRegistrationDetails(var countryCode: String?, val phoneNumber: String?, val name: String, val number: String, val email: String, val additionalEmail: String?) {
    fun toDTO(): CompanyRegistrationDTO{
        return CompanyRegistrationDTO(countryCode = countryCode,
                phoneNumber = phoneNumber,
                name = name,
                number = number,
                email = email,
                additionalEmail = additionalEmail)
    }
}
