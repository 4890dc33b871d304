/*
 * Supplies the companies-members list presenter to Dagger. Each get() takes a fresh AccountManager
 * from its provider and passes it to the held module's provideEmployeesListPresenter. No result is
 * cached here, so how often a new presenter is built depends on the module and on any scoping the
 * component adds. The static helper does the same call without a factory instance.
 */
package com.quanerex.app.screen.companymembers;

import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyMembersModule_ECompanyMembersListModule_ProvideEmployeesListPresenterFactory implements Factory<CompanyMembersContract.Presenter> {
  /**
   * Module instance whose method builds the presenter; it is held so that every get() calls that
   * same object.
   */
  private final CompanyMembersModule.ECompanyMembersListModule module;

  /**
   * Resolved only when get() runs, not when the factory is built.
   */
  private final Provider<AccountManager> accountManagerProvider;

  public CompanyMembersModule_ECompanyMembersListModule_ProvideEmployeesListPresenterFactory(
      CompanyMembersModule.ECompanyMembersListModule module,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public CompanyMembersContract.Presenter get() {
    return provideEmployeesListPresenter(module, accountManagerProvider.get());
  }

  public static CompanyMembersModule_ECompanyMembersListModule_ProvideEmployeesListPresenterFactory create(
      CompanyMembersModule.ECompanyMembersListModule module,
      Provider<AccountManager> accountManagerProvider) {
    return new CompanyMembersModule_ECompanyMembersListModule_ProvideEmployeesListPresenterFactory(module, accountManagerProvider);
  }

  public static CompanyMembersContract.Presenter provideEmployeesListPresenter(
      CompanyMembersModule.ECompanyMembersListModule instance, AccountManager accountManager) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideEmployeesListPresenter(accountManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
