/*
 * Fills CompanyMembersListFragment's presenter for Dagger: injectMembers takes a fresh value from
 * presenterProvider on each call and stores it through injectPresenter. Whether fragments share
 * one presenter therefore depends on how the provider is scoped.
 */
package com.quanerex.app.screen.companymembers.companymemberslist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyMembersListFragment_MembersInjector implements MembersInjector<CompanyMembersListFragment> {
  private final Provider<CompanyMembersContract.Presenter> presenterProvider;

  public CompanyMembersListFragment_MembersInjector(
      Provider<CompanyMembersContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanyMembersListFragment> create(
      Provider<CompanyMembersContract.Presenter> presenterProvider) {
    return new CompanyMembersListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanyMembersListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CompanyMembersListFragment instance,
      CompanyMembersContract.Presenter presenter) {
    // A direct field write, so presenter must not be private; it is the only member set.
    instance.presenter = presenter;
  }
}
