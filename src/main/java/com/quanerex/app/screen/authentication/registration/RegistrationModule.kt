/*
 * Declares the Dagger bindings for the two registration fragments. Each
 * `@ContributesAndroidInjector` method generates a subcomponent that injects its fragment using
 * the nested module listed with it. The fragments therefore receive their presenters through the
 * contract interfaces, not the concrete classes. `AccountManager` and `InfoManager` must be bound
 * by a parent component for these graphs to compile.
 */
package com.quanerex.app.screen.authentication.registration

import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.screen.authentication.registration.createpassword.CreatePasswordContract
import com.quanerex.app.screen.authentication.registration.createpassword.CreatePasswordFragment
import com.quanerex.app.screen.authentication.registration.createpassword.CreatePasswordPresenter
import com.quanerex.app.screen.authentication.registration.mandatory.RegistrationMandatoryContract
import com.quanerex.app.screen.authentication.registration.mandatory.RegistrationMandatoryFragment
import com.quanerex.app.screen.authentication.registration.mandatory.RegistrationMandatoryPresenter
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class RegistrationModule {

    @ContributesAndroidInjector(modules = [RegistrationMandatoryModule::class])
    internal abstract fun provideRegistrationMandatoryFragment(): RegistrationMandatoryFragment

    @Module
    class RegistrationMandatoryModule {
        /**
         * This method is unscoped, so Dagger builds a new presenter each time a fragment instance
         * is injected.
         */
        @Provides
        fun provideRegistrationMandatoryPresenter(
            accountManager: AccountManager,
            infoManager: InfoManager
        ): RegistrationMandatoryContract.Presenter {
            return RegistrationMandatoryPresenter(accountManager, infoManager)
        }
    }

    @ContributesAndroidInjector(modules = [CreatePasswordModule::class])
    internal abstract fun provideCreatePasswordFragment(): CreatePasswordFragment

    @Module
    class CreatePasswordModule {
        /**
         * The password presenter depends only on `AccountManager`, unlike the details presenter,
         * which also takes `InfoManager`.
         */
        @Provides
        fun provideCreatePasswordPresenter(
            manager: AccountManager
        ): CreatePasswordContract.Presenter {
            return CreatePasswordPresenter(manager)
        }
    }
}
