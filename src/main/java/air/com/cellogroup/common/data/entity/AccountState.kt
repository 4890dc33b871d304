/*
 * Enumerates whether an account exists and whether its password was created.
 */
package air.com.cellogroup.common.data.entity

enum class AccountState {
    EXISTS, NOT_EXISTS, PASSWORD_NOT_CREATED
}
