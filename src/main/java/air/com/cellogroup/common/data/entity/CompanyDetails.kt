/*
 * Converts company details between the server DTO and a domain object that needs name, email and
 * number to be present, while additionalEmail stays optional.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.CompanyDetailsDTO

data class CompanyDetails(val name: String, val email: String, val number: String, val additionalEmail: String?) {
    companion object {
        /**
         * Returns null, logging the missing field, at the first null among name, email and number,
         * checked in that order.
         */
        fun fromDTO(dto: CompanyDetailsDTO): CompanyDetails? {
            val name = dto.name ?: run { CLog.i("CompanyDetails", "fromDTO", "name is null"); return null }
            val email = dto.email ?: run { CLog.i("CompanyDetails", "fromDTO", "email is null"); return null }
            val number = dto.number ?: run { CLog.i("CompanyDetails", "fromDTO", "number is null"); return null }

            return CompanyDetails(name, email, number, dto.additionalEmail)
        }
    }

    /**
     * Copies every field back, so fromDTO(toDTO()) gives an equal object.
     */
    fun toDTO(): CompanyDetailsDTO {
        return CompanyDetailsDTO(this.name, this.email, this.number, this.additionalEmail)
    }
}
