/*
 * Serves the current account's profile from an in-memory map keyed by customer id and calls the
 * API only when that id has no entry. Callers always get a clone, so the cached object is changed
 * only by this class. An update sends the profile to the server, then empties the cache and calls
 * getProfile again, so the update listener succeeds only once a fresh profile has been stored.
 * Saving an image goes to storage first, and then the cached profile receives the stored image
 * path. The current account is read from accountManager at each step, so switching accounts
 * mid-request changes which entry is read or written.
 */
package com.quanerex.app.data.manager.managerImpl

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.media.SaveImageProps
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.server.response.GetAccountProfileResponse
import air.com.cellogroup.common.server.response.UpdateProfileResponse
import air.com.cellogroup.common.storage.storagemanager.StorageManager

import com.quanerex.app.data.entity.AccountProfile
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.ProfileManager
import com.quanerex.app.storage.Storage

class ProfileManagerImpl constructor(
    private var api: QuanerexApi,
    private val accountManager: AccountManager,
    private var storage: Storage
) : ProfileManager {

    // Profiles cached per customer id
    private var allProfiles: HashMap<Long, AccountProfile> =
        HashMap<Long, AccountProfile>()

    override fun getProfile(listener: AsyncOperationListener<AccountProfile>) {
        CLog.i(TAG, "getProfile", "enter")

        val customerId = accountManager.getCurrentAccount().customerId
        // On a hit, the listener is called synchronously, before getProfile returns. On a miss, it
        // is called later from the API callback.
        val profile: AccountProfile? = allProfiles.get(customerId)
        if (profile != null) {
            listener.onSuccess(getProfileCopy(profile))
        } else {
            val token = accountManager.getCurrentAccount().token
            api.getAccountProfile(token, object : ApiCallback<GetAccountProfileResponse> {
                override fun onSuccess(response: GetAccountProfileResponse) {
                    CLog.i(TAG, "getProfile::onSuccess", "enter")
                    // The customer id was captured before the request. If the current account
                    // changed while the request was in flight, the response belongs to another
                    // account, so it is rejected rather than cached under the new id.
                    if (accountManager.getCurrentAccount().customerId != customerId) {
                        listener.opErrorOccurred(OpError.generalError())
                        return
                    }
                    handleSuccessfulGetProfile(response, listener)
                }

                override fun onFailure(error: ErrorResponse) {
                    CLog.i(TAG, "getProfile::onFailure", "Error - $error")
                    listener.opErrorOccurred(OpError.fromResponse(error))
                }
            })
        }
    }

    private fun handleSuccessfulGetProfile(
        response: GetAccountProfileResponse,
        listener: AsyncOperationListener<AccountProfile>
    ) {
        CLog.i(TAG, "handleSuccessfulGetProfile", "Status = ${response.getStatus()}")
        // Only status 200 counts as success, and any other status becomes an error built from the
        // response. A 200 with no profile, or with one that fromDTO cannot convert, falls through
        // to the general error below.
        if (response.getStatus() == 200) {
            val dto = response.accountProfile
            if (dto != null) {
                val profile: AccountProfile? = AccountProfile.fromDTO(dto)
                if (profile != null) {
                    val profileObject = createAccountProfileObject(profile)
                    // The id is read again here rather than passed in; on the getProfile path it
                    // has just been checked against the id the request was made for.
                    val customerId = accountManager.getCurrentAccount().customerId
                    allProfiles.put(customerId, profileObject)
                    // The map keeps the original and the listener gets a clone, so caller edits
                    // never reach the cache.
                    listener.onSuccess(getProfileCopy(profileObject))
                    return
                }
            }

            listener.opErrorOccurred(OpError.generalError())
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    override fun updateProfile(profile: AccountProfile, listener: EmptyOperation) {
        CLog.i(TAG, "updateProfile", "enter")
        val dto = profile.toDTO()
        val token = accountManager.getCurrentAccount().token
        api.updateAccountProfile(token, dto, object : ApiCallback<UpdateProfileResponse> {
            override fun onSuccess(response: UpdateProfileResponse) {
                CLog.i(TAG, "updateProfile::onSuccess", "enter")
                handleSuccessfulUpdateAccountProfile(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "updateProfile::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    private fun handleSuccessfulUpdateAccountProfile(
        response: UpdateProfileResponse,
        listener: EmptyOperation
    ) {
        CLog.i(TAG, "handleSuccessfulUpdateAccountProfile", "Status = ${response.getStatus()}")
        if (response.getStatus() == 200) {
            // Drop the stale cache and reload the updated profile
            clearCache()
            // The server has already accepted the update, but a failed reload is still reported to
            // the update listener as an error. The reloaded profile is dropped, and the listener
            // only receives Unit.
            getProfile(object : AsyncOperationListener<AccountProfile> {
                override fun opErrorOccurred(opError: OpError) {
                    listener.opErrorOccurred(opError)
                }

                override fun onSuccess(data: AccountProfile) {
                    listener.onSuccess(Unit)
                }
            })
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    override fun saveProfileImage(
        props: SaveImageProps,
        listener: AsyncOperationListener<AccountProfile>
    ) {
        CLog.i(TAG, "saveProfileImage", "enter")
        val customerId = accountManager.getCurrentAccount().customerId
        val saveImageListener: StorageManager.SaveImageListener =
            object : StorageManager.SaveImageListener {
                override fun imageSaved() {
                    CLog.i(TAG, "saveProfileImage::imageSaved", "enter")
                    handleSuccessfulSaveProfileImage(listener)
                }

                override fun imageSavingFailed() {
                    CLog.i(TAG, "saveProfileImage::imageSavingFailed", "enter")
                    listener.opErrorOccurred(OpError.generalError())
                }
            }

        // The listener is answered only from the storage callbacks, never directly from this
        // method.
        storage.saveProfileImage(
            customerId, props, saveImageListener
        )
    }

    private fun handleSuccessfulSaveProfileImage(listener: AsyncOperationListener<AccountProfile>) {
        CLog.i(TAG, "handleSuccessfulSaveProfileImage", "enter")
        val customerId = accountManager.getCurrentAccount().customerId
        // Only a profile already cached by getProfile can take the new path. If the cache is
        // empty, for example after clearCache or before any fetch, the stored image is still
        // reported as a general error.
        val profile: AccountProfile? = allProfiles.get(customerId)
        if (profile == null) {
            listener.opErrorOccurred(OpError.generalError())
        } else {
            val path = getAccountProfileImagePath()
            // The cached instance itself is changed, so later getProfile hits return the new path
            // without a refetch.
            profile.imagePath = path
            listener.onSuccess(getProfileCopy(profile))
        }
    }

    /**
     * The path is looked up per customer id and may be null.
     */
    override fun getAccountProfileImagePath(): String? {
        val customerId = accountManager.getCurrentAccount().customerId
        return storage.getProfileImagePath(customerId)
    }

    override fun clearCache() {
        allProfiles.clear()
    }

    /**
     * Sets the image path on the same instance and returns it, not a copy.
     */
    private fun createAccountProfileObject(profile: AccountProfile): AccountProfile {
        val path = getAccountProfileImagePath()
        profile.imagePath = path
        return profile
    }

    private fun getProfileCopy(original: AccountProfile): AccountProfile {
        return original.clone() as AccountProfile
    }

    companion object {
        private const val TAG = "ProfileManager"
    }
}
