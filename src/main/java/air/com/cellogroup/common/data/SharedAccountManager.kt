/*
 * Keeps the signed-in user's account list, current account and guest user, backed by SharedStorage
 * and refreshed through QuanerexApi calls. Each public operation sends one request, and its
 * callback passes the response to a private handler that reads the HTTP status and ends by calling
 * the listener with a result or an OpError. The fields accounts, current and guestUser are
 * in-memory copies of what storage holds. getCurrentAccount fills current lazily from storage, and
 * setCurrentAccount writes both places. The temporary-switch methods change only current, so
 * clearTemporaryAccount can drop it and the next read returns to the stored account. Requests that
 * carry a token read it from the current account, so a login or registration should have set one
 * first; otherwise the token comes from Account.emptyAccount().
 */
package air.com.cellogroup.common.data

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.data.entity.AccountState
import air.com.cellogroup.common.data.entity.CompanyRegistrationDetails
import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.data.entity.PhoneNumberValidationData
import air.com.cellogroup.common.data.entity.RegistrationDetails
import air.com.cellogroup.common.guest.GuestUser
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.dto.CompanyMember
import air.com.cellogroup.common.server.dto.CompanyRegistrationDTO
import air.com.cellogroup.common.server.dto.LoginDTO
import air.com.cellogroup.common.server.response.AccountRecoveryResponse
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.server.response.GetAccountsResponse
import air.com.cellogroup.common.server.response.GetCompanyMembersResponse
import air.com.cellogroup.common.server.response.GetGuestTokenResponse
import air.com.cellogroup.common.server.response.LoginResponse
import air.com.cellogroup.common.server.response.RegistrationResponse
import air.com.cellogroup.common.server.response.ValidatePhoneNumberResponse
import air.com.cellogroup.common.storage.SharedStorage
import java.net.HttpURLConnection

/**
 * Open class with open storage, so subclasses can override operations or supply their own storage;
 * api and storage serve every call on one instance.
 */
open class SharedAccountManager(val api: QuanerexApi, open val storage: SharedStorage) {
    /**
     * Account list cached in memory. It is set by a successful account fetch,
     * refreshCurrentAccount or refreshRole, and is null again after logout. Lookups read it before
     * storage.accounts.
     */
    private var accounts: List<Account>? = null
    /**
     * In-memory current account. After switchAccountTemporarily it can differ from
     * storage.currentAccount, because the temporary switch never writes storage.
     */
    private var current: Account? = null
    val currentAccount: Account
        /**
         * The JvmName makes Java callers see currentAccount(), and every read goes through
         * getCurrentAccount's lazy load from storage.
         */
        @JvmName("currentAccount") get() = getCurrentAccount()
    /**
     * Guest user cached from login, from storage or from the guest-token request; clearGuestData
     * resets it.
     */
    private var guestUser: GuestUser? = null

    /**
     * Uses the recovery endpoint to learn the account's state, and treats several non-200 statuses
     * as answers rather than failures.
     */
    open fun getAccountState(userName: String, listener: AsyncOperationListener<AccountState>) {
        CLog.i(TAG, "checkIfUserExists", "userName - $userName")
        api.recoverAccount(-1, userName, object : ApiCallbackAdapter<AccountRecoveryResponse>(listener) {
            override fun onSuccess(response: AccountRecoveryResponse) {
                CLog.i(TAG, "getAccountState::onSuccess", "enter")
                handleSuccessfulGetAccountState(response, listener)
            }
        })
    }

    private fun handleSuccessfulGetAccountState(response: AccountRecoveryResponse, listener: AsyncOperationListener<AccountState>) {
        CLog.i(TAG, "handleSuccessfulGetAccountState", "Status = ${response.status}")

        // Example: a 403 reaches onSuccess as NOT_EXISTS and a 401 as PASSWORD_NOT_CREATED, while
        // a 500 becomes an OpError built from the response.
        when (response.status) {
            HttpURLConnection.HTTP_OK -> listener.onSuccess(AccountState.EXISTS)
            HttpURLConnection.HTTP_FORBIDDEN -> listener.onSuccess(AccountState.NOT_EXISTS)
            HttpURLConnection.HTTP_UNAUTHORIZED -> listener.onSuccess(AccountState.PASSWORD_NOT_CREATED)
            else -> listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    open fun verifyPhone(phoneNumber: String, listener: EmptyOperation) {
        CLog.i(TAG, "verifyPhone", "phoneNumber: $phoneNumber")
        api.verifyPhone(phoneNumber, object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "verifyPhone::onSuccess", "enter")
                // Only status 200 counts as success; the caller receives Unit and nothing from the
                // body.
                if (response.status == HttpURLConnection.HTTP_OK) {
                    listener.onSuccess(Unit)
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }
        })
    }

    open fun checkPhoneNumber(phoneNumber: String, listener: AsyncOperationListener<PhoneNumberValidationData>) {
        CLog.i(TAG, "validatePhoneNumber", "phoneNumber: $phoneNumber")
        api.checkPhoneNumber(phoneNumber, object : ApiCallbackAdapter<ValidatePhoneNumberResponse>(listener) {
            override fun onSuccess(response: ValidatePhoneNumberResponse) {
                CLog.i(TAG, "validatePhoneNumber::onSuccess", "enter")
                handleSuccessfulValidatePhoneNumber(response, listener)
            }
        })
    }

    private fun handleSuccessfulValidatePhoneNumber(response: ValidatePhoneNumberResponse, listener: AsyncOperationListener<PhoneNumberValidationData>) {
        CLog.i(TAG, "handleSuccessfulRegistration", "Status = ${response.status}")

        // The confirmation code is read here but used only in the 404 branch.
        val code = response.confirmationCode

        // A 200 means no code is needed and is reported with a null code and true. A 404 is still
        // a success when the server sent a code, which goes to the caller with false. A 404
        // without a code becomes a general error.
        when (response.status) {
            HttpURLConnection.HTTP_OK -> listener.onSuccess(PhoneNumberValidationData(null, true))
            HttpURLConnection.HTTP_NOT_FOUND -> {
                if (code != null) {
                    listener.onSuccess(PhoneNumberValidationData(code, false))
                } else {
                    listener.opErrorOccurred(OpError.generalError())
                }
            }
            else -> listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Registers a new private user. On success the returned account becomes current and the phone
     * number is stored.
     */
    open fun privateRegistration(details: RegistrationDetails, listener: EmptyOperation) {
        CLog.i(TAG, "register", "Details - $details")
        api.registration(details, object : ApiCallbackAdapter<RegistrationResponse>(listener) {
            override fun onSuccess(response: RegistrationResponse) {
                CLog.i(TAG, "register::onSuccess", "enter")
                handleSuccessfulRegistration(details.phoneNumber, response, listener)
            }
        })
    }

    /**
     * registration made with the current account's token
     */
    open fun privateRegistrationExisting(
            details: RegistrationDetails, listener: EmptyOperation) {
        // The token is read when the call is made, so the account that is current at that moment
        // authorises the registration.
        api.registrationExistingUser(getCurrentAccount().token,
                details,
                object : ApiCallbackAdapter<RegistrationResponse>(
                        listener) {
                    override fun onSuccess(response: RegistrationResponse) {
                        CLog.i(TAG, "register::onSuccess", "enter")
                        handleSuccessfulRegistration(details.phoneNumber, response, listener)
                    }
                })
    }

    /**
     * Shared by the private and company registration methods, new and existing. On 200 the
     * response must hold an account that Account.fromDTO converts; if it does not, the code falls
     * through to the general error.
     */
    private fun handleSuccessfulRegistration(phoneNumber: String?, response: RegistrationResponse, listener: EmptyOperation) {
        CLog.i(TAG, "handleSuccessfulRegistration", "Status = ${response.status}")
        if (response.status == HttpURLConnection.HTTP_OK) {
            response.account?.let { accountDTO ->
                Account.fromDTO(accountDTO)?.let { account ->
                    // A company registration may come without a phone number; the stored one
                    // then stays.
                    phoneNumber?.let { storage.userPhoneNumber = it }
                    // Writes the new account to memory and storage, so later token-bearing calls
                    // use it.
                    setCurrentAccount(account)
                    listener.onSuccess(Unit)
                    // The early return keeps the general error below from firing after a success.
                    return
                }
            }

            CLog.e(TAG, "handleSuccessfulRegistration", "Could not parse accounts")
            listener.opErrorOccurred(OpError.generalError())
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Password and secret code default to empty strings, so callers pass only the credential they
     * have. When a country is given, the handler can also build a guest user from a guest token in
     * the response.
     */
    open fun login(phoneNumber: String, password: String = "", secretCode: String = "", country: Country? = null, listener: EmptyOperation) {
        CLog.i(TAG, "login", "Phone number = ($phoneNumber)")

        val loginDto = LoginDTO(phoneNumber, password, secretCode)
        api.login(loginDto, object : ApiCallbackAdapter<LoginResponse>(listener) {
            override fun onSuccess(response: LoginResponse) {
                CLog.i(TAG, "login::onSuccess", "enter")
                handleSuccessfulLogin(response, listener, phoneNumber, country)
            }
        })


    }

    private fun handleSuccessfulLogin(response: LoginResponse, listener: EmptyOperation, phoneNumber: String, country: Country? = null) {
        CLog.i(TAG, "handleSuccessfulLogin", "Status = ${response.status}")

        // The guest is saved before the status is checked, so a guest token in a non-200 response
        // is still stored as long as a country was passed.
        country?.let {
            response.guest?.token?.let {
                GuestUser(it, phoneNumber, country).apply {
                    guestUser = this
                    storage.saveGuestUser(this)
                }
            }
        }

        if (response.status == HttpURLConnection.HTTP_OK) {
            // Null DTOs and DTOs that fromDTO cannot convert are dropped. Example: [null,
            // unconvertible, valid] leaves one account, which becomes current. If nothing remains,
            // a 200 still ends in a general error.
            response.accounts?.filterNotNull()?.map { accountDTO ->
                Account.fromDTO(accountDTO)
            }?.filterNotNull()?.let { accounts ->
                if (!accounts.isEmpty()) {
                    CLog.i(TAG, "handleSuccessfulLogin", "Saving ($accounts) to disk")
                    // Only storage receives the list here and the in-memory accounts field is left
                    // as it was. The first account becomes current.
                    storage.accounts = accounts
                    storage.userPhoneNumber = phoneNumber
                    setCurrentAccount(accounts[0])
                    listener.onSuccess(Unit)
                    return
                }
            }

            CLog.e(TAG, "handleSuccessfulLogin", "Could not parse accounts")
            listener.opErrorOccurred(OpError.generalError())
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    open fun isUserLoggedIn(): Boolean {
        // Reads storage only, so a temporary in-memory switch does not change the answer.
        return storage.currentAccount != null
    }

    open fun recoverAccountBySms(userName: String, listener: EmptyOperation) {
        CLog.i(TAG, "recoverAccountBySms", "userName - $userName")
        // Same recovery request as getAccountState with a different first argument; only a 200
        // counts as success.
        api.recoverAccount(1, userName, object : ApiCallbackAdapter<AccountRecoveryResponse>(listener) {
            override fun onSuccess(response: AccountRecoveryResponse) {
                CLog.i(TAG, "recoverAccountBySms::onSuccess", "enter")
                handleSuccessfulAccountRecovery(listener, response)
            }
        })
    }

    open fun recoverAccountByEmail(userName: String, listener: EmptyOperation) {
        CLog.i(TAG, "recoverAccountByEmail", "userName - $userName")
        // Same flow as recoverAccountBySms, with its own first argument.
        api.recoverAccount(2, userName, object : ApiCallbackAdapter<AccountRecoveryResponse>(listener) {
            override fun onSuccess(response: AccountRecoveryResponse) {
                CLog.i(TAG, "recoverAccountByEmail::onSuccess", "enter")
                handleSuccessfulAccountRecovery(listener, response)
            }
        })
    }

    /**
     * Shared by both recovery methods; any status other than 200 becomes an OpError from the
     * response.
     */
    private fun handleSuccessfulAccountRecovery(listener: EmptyOperation, response: AccountRecoveryResponse) {
        CLog.i(TAG, "handleSuccessfulAccountRecovery", "Status = ${response.status}")
        if (response.status == HttpURLConnection.HTTP_OK) {
            listener.onSuccess(Unit)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    open fun refreshAccounts(listener: EmptyOperation) {
        // Forces a server fetch that skips memory and disk. The caller learns only success or
        // failure, and the fresh list is cached by handleSuccessfulGetAccounts.
        getAccounts(object : AsyncOperationListener<List<Account>> {
            override fun onSuccess(data: List<Account>) {
                listener.onSuccess(Unit)
            }

            override fun opErrorOccurred(opError: OpError) {
                listener.opErrorOccurred(opError)
            }

        }, forceRefresh = true, ignoreDisk = true)
    }


    /**
     * Checks up to three sources in order: memory unless forceRefresh, storage unless ignoreDisk,
     * then the server. With the defaults, a cached memory list is returned and storage is never
     * read, so without a memory list the server is asked. Example: forceRefresh=true with
     * ignoreDisk=false returns the stored list without reading memory.
     */
    open fun getAccounts(listener: AsyncOperationListener<List<Account>>, forceRefresh: Boolean = false, ignoreDisk: Boolean = true) {
        CLog.i(TAG, "getAccounts", "enter")
        if (!forceRefresh) {
            accounts?.let {
                listener.onSuccess(it)
                return
            }
        }
        if (!ignoreDisk) {
            storage.accounts?.let {
                listener.onSuccess(it)
                return
            }
        }

        // Uses the current account's token; a successful answer replaces both caches.
        api.getAccounts(getCurrentAccount().token, object : ApiCallbackAdapter<GetAccountsResponse>(listener) {
            override fun onSuccess(response: GetAccountsResponse) {
                CLog.i(TAG, "getAccounts::onSuccess", "enter")
                handleSuccessfulGetAccounts(response, listener)
            }
        })

    }

    private fun handleSuccessfulGetAccounts(response: GetAccountsResponse, listener: AsyncOperationListener<List<Account>>) {
        CLog.i(TAG, "handleSuccessfulGetAccounts", "Status = ${response.status}")

        // Same filtering as login: null or unconvertible entries are dropped, and an empty result
        // is a general error. Unlike login, this leaves the current account unchanged.
        if (response.status == HttpURLConnection.HTTP_OK) {
            response.accounts?.filterNotNull()?.map { accountDTO ->
                Account.fromDTO(accountDTO)
            }?.filterNotNull()?.let {
                if (!it.isEmpty()) {
                    CLog.i(TAG, "handleSuccessfulGetAccounts", "Saving ($it) to disk")
                    accounts = it
                    storage.accounts = it
                    listener.onSuccess(it)
                    return
                }
            }

            CLog.e(TAG, "handleSuccessfulGetAccounts", "Could not parse accounts")
            listener.opErrorOccurred(OpError.generalError())
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }


    }

    open fun refreshCurrentAccount(listener: EmptyOperation) {

        // Calls the API directly rather than through getAccounts, so no cached list can answer in
        // place of the server.
        api.getAccounts(getCurrentAccount().token, object : ApiCallbackAdapter<GetAccountsResponse>(listener) {
            override fun onSuccess(response: GetAccountsResponse) {
                CLog.i(TAG, "refreshCurrentAccount::onSuccess", "enter")
                handleSuccessfulRefreshCurrentAccount(response, listener)
            }
        })
    }

    private fun handleSuccessfulRefreshCurrentAccount(response: GetAccountsResponse, listener: EmptyOperation) {
        CLog.i(TAG, "handleSuccessfulRefreshCurrentAccount", "enter")

        if (response.status == HttpURLConnection.HTTP_OK) {
            response.accounts?.filterNotNull()?.map { accountDTO ->
                Account.fromDTO(accountDTO)
            }?.filterNotNull()?.let {
                if (!it.isEmpty()) {
                    CLog.i(TAG, "handleSuccessfulRefreshCurrentAccount", "Saving ($it) to disk")

                    // Matches by customerId. The loop continues after a match, and the replacement
                    // has the same customerId, so later comparisons still hold; if several entries
                    // share the id, the last becomes current. With no match, the current account
                    // stays while the list is still replaced.
                    for (account in it) {
                        if (account.customerId == getCurrentAccount().customerId) {
                            CLog.i(TAG, "handleSuccessfulRefreshCurrentAccount", "Refreshing the current account")
                            setCurrentAccount(account)
                        }
                    }

                    accounts = it
                    storage.accounts = it
                    listener.onSuccess(Unit)
                    return
                }
            }

            CLog.e(TAG, "handleSuccessfulRefreshCurrentAccount", "Could not parse accounts")
            listener.opErrorOccurred(OpError.generalError())
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Puts a new role on the current account and on its entry in the account list. It reads the
     * current field directly, so nothing happens when no account has been loaded into memory, and
     * nothing happens when the role is unchanged.
     */
    fun refreshRole(role: String) {
        current ?: return
        if (current!!.role == role) {
            return  // nothing to do
        }

        CLog.i(TAG, "refreshRole", "Role has changed - refreshing account")

        // The Account object is changed in place and then saved again so that storage holds the
        // new role.
        current!!.role = role
        setCurrentAccount(current)

        // This local list shadows the field, with memory first and storage second; the field
        // itself is assigned further down through this.accounts.
        val accounts = accounts ?: storage.accounts

        accounts?.let {
            for (account in it) {
                if (account.customerId == current!!.customerId) {
                    account.role = role
                    CLog.i(TAG, "refreshRole", "Role has changed - refreshing accounts")
                    // Storage gets a new ArrayList copy, while the field gets the list itself; the
                    // loop stops at the first entry with the current customerId.
                    storage.accounts = ArrayList(it)
                    this.accounts = it
                    break
                }
            }
        }
    }


    /**
     * Clears the current account, both account lists and the guest data; the stored phone number
     * is not touched.
     */
    open fun logout() {
        CLog.i(TAG, "logout", "enter")
        setCurrentAccount(null)
        storage.accounts = null
        accounts = null
        clearGuestData()
    }

    open fun switchAccount(listener: EmptyOperation) {
        // The type is read before the accounts arrive, so the comparison uses the account that was
        // current when the switch began.
        val currentAccountType = getCurrentAccount().type

        getAccounts(object : AsyncOperationListener<List<Account>> {
            override fun onSuccess(data: List<Account>) {
                // The first account of a different type becomes current and is saved to storage.
                // If every account has the current type, the caller gets a general error.
                for (account in data) {
                    if (account.type != currentAccountType) {
                        CLog.i(TAG, "switchAccount", "switching to ${account.type} account")
                        setCurrentAccount(account)
                        listener.onSuccess(Unit)
                        return
                    }
                }

                listener.opErrorOccurred(OpError.generalError())
            }

            override fun opErrorOccurred(opError: OpError) {
                listener.opErrorOccurred(opError)
            }
        })
    }

    open fun hasOtherAccount(listener: AsyncOperationListener<Boolean>) {
        // Uses getAccounts' defaults, so a cached memory list answers without a request.
        getAccounts(object : AsyncOperationListener<List<Account>> {
            override fun onSuccess(data: List<Account>) {
                // Read inside the callback, so it reflects whichever account is current when the
                // list arrives.
                val currentAccountType = getCurrentAccount().type

                var hasOtherAccount = false
                for (account in data) {
                    if (account.type != currentAccountType) {
                        hasOtherAccount = true
                    }
                }

                listener.onSuccess(hasOtherAccount)
            }

            override fun opErrorOccurred(opError: OpError) {
                listener.opErrorOccurred(opError)
            }
        })
    }

    /**
     * Never returns null: it tries memory, then storage, then Account.emptyAccount(), and caches
     * the result in current. The empty account is cached too, so a stored account is picked up
     * only after setCurrentAccount or clearTemporaryAccount.
     */
    open fun getCurrentAccount(): Account {
        current?.let {
            return it
        }

        val account = storage.currentAccount ?: Account.emptyAccount()

        current = account
        return account
    }

    /**
     * The only place that writes both memory and storage. Passing null clears the field, so the
     * next getCurrentAccount looks in storage again.
     */
    protected fun setCurrentAccount(account: Account?) {
        current = account
        storage.currentAccount = account
    }

    /**
     * Set the current account without actual switching
     */
    open fun switchAccountTemporarily(toAccount: Account.AccountType, callback: AsyncOperationListener<Boolean>) {
        // Tries the memory list, then the stored list, then a forced server fetch. The storage
        // branch runs only when the memory list is null. If memory holds a list with no match, the
        // let block yields Unit rather than null, so storage is skipped and the server is asked.
        accounts?.let { if (switchAccountInMemory(toAccount, it)) {
            CLog.i(TAG, "switchAccountTemporarily", "switching from memory")
            callback.onSuccess(true)
            return
        } }?: storage.accounts?.let {if(switchAccountInMemory(toAccount, it)) {
            CLog.i(TAG, "switchAccountTemporarily", "switching from memory")
            callback.onSuccess(true)
            return
        }}

        CLog.i(TAG, "switchAccountTemporarily", "going to fetch accounts from server")

        // Errors are not passed on; the callback receives false, the same answer as when no
        // account of that type exists.
        getAccounts(object : AsyncOperationListener<List<Account>> {
            override fun onSuccess(data: List<Account>) {
                CLog.i(TAG, "switchAccountTemporarily", "onSuccess")
                // A successful switch sets only current, and storage.currentAccount keeps the
                // earlier account.
                val switched = switchAccountInMemory(toAccount, data)
                if (switched) {
                    CLog.i(TAG, "switchAccountTemporarily", "Switching account fro server")
                }
                callback.onSuccess(switched)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "switchAccountTemporarily:opErrorOccurred", "ERROR - $opError")
                callback.onSuccess(false)
            }
        }, ignoreDisk = true, forceRefresh = true)

    }

    /**
     * Set the current account without actual switching
     */
    open fun switchAccountTemporarily(customerId: Long, callback: AsyncOperationListener<Boolean>) {
        // Same lookup order and rules as the type-based overload, but matches by customerId.
        accounts?.let { if (switchAccountInMemory(customerId, it)) {
            CLog.i(TAG, "switchAccountTemporarily", "switching from memory")
            callback.onSuccess(true)
            return
        }}?: storage.accounts?.let { if (switchAccountInMemory(customerId, it)) {
            CLog.i(TAG, "switchAccountTemporarily", "switching from memory")
            callback.onSuccess(true)
            return
        }}



        CLog.i(TAG, "switchAccountTemporarily", "going to fetch accounts from server")

        getAccounts(object : AsyncOperationListener<List<Account>> {
            override fun onSuccess(data: List<Account>) {
                CLog.i(TAG, "switchAccountTemporarily", "onSuccess")
                val switched = switchAccountInMemory(customerId, data)
                if (switched) {
                    CLog.i(TAG, "switchAccountTemporarily", "Switching account fro server")
                }
                callback.onSuccess(switched)
            }

            // As in the other overload, a failed fetch is reported as a false success.
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "switchAccountTemporarily:opErrorOccurred", "ERROR - $opError")
                callback.onSuccess(false)
            }
        }, ignoreDisk = true, forceRefresh = true)

    }

    open fun clearTemporaryAccount() {
        // Drops only the memory copy, so the next getCurrentAccount reloads the stored account and
        // undoes any temporary switch.
        current = null
    }

    private fun switchAccountInMemory(toAccount: Account.AccountType, accounts: List<Account>): Boolean {
        // The first account of the requested type wins; only current changes.
        for (account in accounts) {
            if (account.type == toAccount) {
                current = account
                return true
            }
        }
        return false
    }

    private fun switchAccountInMemory(customerId: Long, accounts: List<Account>): Boolean {
        // The first account with this customerId wins; storage is left alone.
        for (account in accounts) {
            if (account.customerId == customerId) {
                current = account
                return true
            }
        }
        return false
    }

    fun isGuestLoggedIn(): Boolean {
        // Checks memory, then storage, and caches a stored guest so later calls skip storage.
        if (guestUser != null) {
            return true
        }

        storage.getGuestUser()?.let {
            guestUser = it
            return true
        } ?: return false
    }

    fun clearGuestData() {
        CLog.i(TAG, "clearGuestData", "enter")
        guestUser = null
        storage.clearGuestUser()
    }

    /**
     * Looks in memory, then storage. If neither has a guest, a logged-in user asks the server for
     * a guest token; otherwise the listener receives null.
     */
    fun getGuestUser(listener: AsyncOperationListener<GuestUser?>) {
        CLog.i(TAG, "getGuestUser", "enter")
        guestUser?.let {
            listener.onSuccess(it)
            return
        }

        storage.getGuestUser()?.let {
            guestUser = it
            listener.onSuccess(it)
        } ?: if (isUserLoggedIn()) {
            getGuestUserFromServer(listener)
        } else {
            listener.onSuccess(null)
        }
    }

    private fun getGuestUserFromServer(listener: AsyncOperationListener<GuestUser?>) {
        // Uses ApiCallback directly rather than the adapter, so failures are turned into OpErrors
        // here.
        api.getGuestToken(getCurrentAccount().token, object : ApiCallback<GetGuestTokenResponse> {
            override fun onSuccess(response: GetGuestTokenResponse) {
                handleSuccessfulGetGuest(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    private fun handleSuccessfulGetGuest(response: GetGuestTokenResponse, listener: AsyncOperationListener<GuestUser?>) {
        if (response.status != HttpURLConnection.HTTP_OK) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }

        // A guest is built only when the response has a token and storage has a user country; if
        // either is missing, the listener gets a null success. This guest has no phone number and
        // is cached in memory only, while the login path also saves its guest to storage.
        response.guest?.token?.let { token ->
            storage.userCountry?.let { userCountry ->
                GuestUser(token, null, userCountry).apply {
                    guestUser = this
                    listener.onSuccess(this)
                }
            } ?: listener.onSuccess(null)
        } ?: listener.onSuccess(null)
    }

    /**
     * Company registration converts the details to a DTO and then follows the same success path as
     * private registration.
     */
    open fun smbRegistration(details: CompanyRegistrationDetails, listener: EmptyOperation) {
        CLog.i(TAG, "smbRegistration", "dto - $details")
        val dto: CompanyRegistrationDTO = details.toDTO()

        api.smbRegistration(dto, object : ApiCallbackAdapter<RegistrationResponse>(listener) {
            override fun onSuccess(response: RegistrationResponse) {
                CLog.i(TAG, "registerCompany::onSuccess", "enter")
                handleSuccessfulRegistration(details.phoneNumber, response, listener)
            }
        })
    }

    open fun smbRegistrationExisting(details: CompanyRegistrationDetails, listener: EmptyOperation) {
        val dto: CompanyRegistrationDTO = details.toDTO()
        // Authorised by the current account's token, as with the private variant.
        api.smbRegistrationExistingUser(getCurrentAccount().token, dto, object : ApiCallbackAdapter<RegistrationResponse>(listener) {
            override fun onSuccess(response: RegistrationResponse) {
                CLog.i(TAG, "registerCompany::onSuccess", "enter")
                handleSuccessfulRegistration(details.phoneNumber, response, listener)
            }
        })
    }

    open fun getCompanyMembers(listener: AsyncOperationListener<List<CompanyMember>>) {
        CLog.i(TAG, "getCompanyMembers", "enter")
        api.getCompanyMembers(getCurrentAccount().token, object : ApiCallbackAdapter<GetCompanyMembersResponse>(listener) {
            override fun onSuccess(response: GetCompanyMembersResponse) {
                CLog.i(TAG, "getCompanyMembers::onSuccess", "Status = ${response.status}")
                if (response.status == HttpURLConnection.HTTP_OK) {
                    // A 200 without a member list gives an empty list, and null entries are
                    // dropped.
                    listener.onSuccess(response.members?.filterNotNull() ?: emptyList())
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }
        })
    }

    /**
     * A member with id NEW_MEMBER_ID is added, any other is updated. Success delivers the member's
     * id: for an added member, the id the server answers in Message.
     */
    open fun updateCompanyMember(member: CompanyMember, listener: AsyncOperationListener<Long>) {
        CLog.i(TAG, "updateCompanyMember", "id - ${member.id}")
        // Decided once, so that the request choice and the id taken from the response agree.
        val isNewMember = member.id == CompanyMember.NEW_MEMBER_ID
        val callback = object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "updateCompanyMember::onSuccess", "Status = ${response.status}")
                if (response.status != HttpURLConnection.HTTP_OK) {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                    return
                }
                // Example: an add whose response message is "42" delivers 42, while a null or
                // non-numeric message gives a general error. An update returns the member's own id
                // whatever the message says.
                val id = if (isNewMember) response.message?.toLongOrNull() else member.id
                if (id != null) {
                    listener.onSuccess(id)
                } else {
                    listener.opErrorOccurred(OpError.generalError())
                }
            }
        }
        // Both branches share one callback, so status handling is the same for adding and
        // updating.
        val token = getCurrentAccount().token
        if (isNewMember) {
            api.addCompanyMember(token, member, callback)
        } else {
            api.updateCompanyMember(token, member, callback)
        }
    }

    open fun deleteCompanyMember(memberId: Long, listener: EmptyOperation) {
        CLog.i(TAG, "deleteCompanyMember", "id - $memberId")
        api.deleteCompanyMember(getCurrentAccount().token, memberId, object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "deleteCompanyMember::onSuccess", "Status = ${response.status}")
                // Only status 200 counts as success; the caller receives Unit.
                if (response.status == HttpURLConnection.HTTP_OK) {
                    listener.onSuccess(Unit)
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }
        })
    }

    companion object {
        /**
         * Log tag passed to every CLog call in this class.
         */
        private const val TAG = "AccountManagerImpl"
    }
}
