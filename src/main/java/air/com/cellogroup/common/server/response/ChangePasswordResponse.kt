package air.com.cellogroup.common.server.response

/**
 * A password change answers with the account list, as a login does.
 */
class ChangePasswordResponse : GetAccountsResponse()
