/*
 * Dagger wiring for the profile screen. The injector contribution creates a subcomponent for
 * EditProfileFragment that installs EditProfileModule, and its provider builds the fragment's
 * presenter from the injected managers and a media handler bound to that same fragment.
 */
package com.quanerex.app.screen.myprofile

import android.content.Context
import android.os.Environment

import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.data.manager.ProfileManager
import com.quanerex.app.helper.MediaHandlerImpl
import com.quanerex.app.screen.myprofile.editprofile.EditProfileContract
import com.quanerex.app.screen.myprofile.editprofile.EditProfileFragment
import com.quanerex.app.screen.myprofile.editprofile.EditProfilePresenter

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class MyProfileModule {

    @Module
    class EditProfileModule {
        @Provides
        fun provideEditProfilePresenter(context: Context, fragment: EditProfileFragment,
                                        profileManager: ProfileManager,
                                        appManager: AppManager,
                                        infoManager: InfoManager): EditProfileContract.Presenter {
            // getExternalFilesDir returns null when shared storage is unavailable, and the path
            // then falls back to an empty string instead of failing injection.
            val downloadsPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path ?: ""
            // The handler receives the fragment being injected, so each fragment instance gets its
            // own handler.
            val mediaHandler = MediaHandlerImpl(fragment, downloadsPath)
            return EditProfilePresenter(profileManager, appManager, mediaHandler, infoManager)
        }
    }

    @ContributesAndroidInjector(modules = [EditProfileModule::class])
    internal abstract fun provideEditProfileFragment(): EditProfileFragment
}
