/*
 * Fills a SideMenuFragment's presenter field from a provider; injectMembers is the path used
 * during injection, while injectPresenter sets the field with a presenter the caller already has.
 */
package com.quanerex.app.screen.main.sidemenu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SideMenuFragment_MembersInjector implements MembersInjector<SideMenuFragment> {
  private final Provider<SideMenuContract.Presenter> presenterProvider;

  public SideMenuFragment_MembersInjector(Provider<SideMenuContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SideMenuFragment> create(
      Provider<SideMenuContract.Presenter> presenterProvider) {
    return new SideMenuFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SideMenuFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SideMenuFragment instance,
      SideMenuContract.Presenter presenter) {
    // Direct assignment needs presenter to be a field visible from this package; injecting the
    // same fragment twice replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
