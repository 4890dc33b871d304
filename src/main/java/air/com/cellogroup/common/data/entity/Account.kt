/*
 * Models an account built from a server AccountDTO, or a placeholder account. fromDTO is the only
 * path from server data: it needs token, type, customerId and id plus a known type code, and
 * returns null otherwise; a missing role becomes an empty string.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.server.dto.AccountDTO

/**
 * The private constructor forces creation through fromDTO or emptyAccount; role is the only
 * mutable field.
 */
class Account private constructor(
        val id: Long, @get:JvmName("token") val token: String, val type: AccountType, val customerId: Long, var role: String = ""
) {
    fun getToken(): String = token

    enum class AccountType {
        Private, Business;

        fun title(): String {
            return if (this == Private) {
                "private"
            } else {
                "business"
            }
        }

        companion object {
            /**
             * Maps 1 to Private and 2 to Business; any other code, such as 0 or 3, gives null.
             */
            fun fromRawValue(rawValue: Int): AccountType? {
                return when (rawValue) {
                    1 -> Private
                    2 -> Business
                    else -> null
                }
            }
        }
    }

    companion object {
        fun fromDTO(accountDTO: AccountDTO): Account? {
            val token = accountDTO.token ?: return null
            val type = accountDTO.type ?: return null
            val customerId = accountDTO.customerId ?: return null
            val accountId = accountDTO.id ?: return null
            val role = accountDTO.role ?: ""
            val accountType = AccountType.fromRawValue(type) ?: return null
            return Account(accountId, token, accountType, customerId, role)
        }

        fun emptyAccount(): Account {
            // The placeholder uses -1 for both ids and the Private type.
            return Account(-1L, "", AccountType.Private, -1L, "")
        }
    }
}
