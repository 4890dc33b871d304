/*
 * Exposes the account profile: the image path comes back at once and may be null, while
 * saveProfileImage hands an AccountProfile to its listener.
 */
package com.quanerex.app.data.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.media.SaveImageProps
import com.quanerex.app.data.entity.AccountProfile

/**
 * Profile access. Updates, fetches and image saves report asynchronously.
 */
interface ProfileManager {
    fun getAccountProfileImagePath(): String?
    fun updateProfile(accountProfile: AccountProfile, listener: EmptyOperation)
    fun getProfile(listener: AsyncOperationListener<AccountProfile>)
    fun clearCache()
    fun saveProfileImage(
        props: SaveImageProps,
        listener: AsyncOperationListener<AccountProfile>
    )
}
