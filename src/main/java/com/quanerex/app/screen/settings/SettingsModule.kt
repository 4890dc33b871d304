/*
 * Wires the settings tabs into Dagger: each ContributesAndroidInjector method gives one fragment
 * its own subcomponent, and the nested module named for that fragment supplies its presenter,
 * built from app-wide managers. Those managers must be bound elsewhere in the graph that installs
 * this module.
 */
package com.quanerex.app.screen.settings

import com.quanerex.app.data.manager.AccountServicesManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.data.manager.LogoutManager
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedContract
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedPresenter
import com.quanerex.app.screen.settings.general.SettingsGeneralContract
import com.quanerex.app.screen.settings.general.SettingsGeneralFragment
import com.quanerex.app.screen.settings.general.SettingsGeneralPresenter
import com.quanerex.app.screen.settings.services.SettingsServicesContract
import com.quanerex.app.screen.settings.services.SettingsServicesFragment
import com.quanerex.app.screen.settings.services.SettingsServicesPresenter
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class SettingsModule {

    /**
     * Only SettingsAdvancedModule is visible to the advanced fragment's subcomponent, so this
     * presenter binding applies to that fragment alone.
     */
    @ContributesAndroidInjector(modules = [SettingsAdvancedModule::class])
    internal abstract fun provideSettingsAdvancedFragment(): SettingsAdvancedFragment

    @Module
    class SettingsAdvancedModule {
        /**
         * Unscoped, so each injection builds a new presenter; a recreated fragment gets a fresh
         * one rather than keeping the old one.
         */
        @Provides
        fun provideSettingsAdvancedPresenter(
            appManager: AppManager,
        ): SettingsAdvancedContract.Presenter {
            return SettingsAdvancedPresenter(appManager)
        }
    }

    @ContributesAndroidInjector(modules = [SettingsGeneralModule::class])
    internal abstract fun provideSettingsGeneralFragment(): SettingsGeneralFragment

    @Module
    class SettingsGeneralModule {
        /**
         * The general tab's presenter is built from the info and logout managers.
         */
        @Provides
        fun provideSettingsGeneralPresenter(
            infoManager: InfoManager,
            logoutManager: LogoutManager,
        ): SettingsGeneralContract.Presenter {
            return SettingsGeneralPresenter(infoManager, logoutManager)
        }
    }

    @ContributesAndroidInjector(modules = [SettingsServicesModule::class])
    internal abstract fun provideSettingsServicesFragment(): SettingsServicesFragment

    @Module
    class SettingsServicesModule {
        /**
         * The services presenter needs both AppManager and AccountServicesManager; adding a
         * constructor argument means adding a parameter here as well.
         */
        @Provides
        fun provideSettingsServicesPresenter(
            appManager: AppManager,
            accountServicesManager: AccountServicesManager,
        ): SettingsServicesContract.Presenter {
            return SettingsServicesPresenter(appManager, accountServicesManager)
        }
    }
}
