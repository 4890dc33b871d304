/*
 * Dagger wiring for the company members screen. It generates an injector for
 * CompanyMembersListFragment, and within it the nested module supplies a new
 * CompanyMembersListPresenter built from AccountManager.
 */
package com.quanerex.app.screen.companymembers

import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersContract
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersListFragment
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersListPresenter
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class CompanyMembersModule {

    /**
     * Only the list fragment gets an injector here; EditCompanyMemberFragment has none in this
     * module.
     */
    @ContributesAndroidInjector(modules = [ECompanyMembersListModule::class])
    internal abstract fun provideEmployeesListFragment(): CompanyMembersListFragment

    @Module
    class ECompanyMembersListModule {
        @Provides
        fun provideEmployeesListPresenter(accountManager: AccountManager): CompanyMembersContract.Presenter {
            return CompanyMembersListPresenter(accountManager)
        }
    }
}
