/*
 * Builds the side-menu presenter from three managers, each drawn from its own provider when get()
 * runs and passed to the module's provide method in the order that method declares. The static
 * create and provide methods offer the same construction without keeping any state.
 */
package com.quanerex.app.screen.main.sidemenu;

import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideMenuModule_ProvideSideMenuPresenterFactory implements Factory<SideMenuContract.Presenter> {
  private final SideMenuModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The module and all three providers are only stored; no provider is queried until get() runs,
   * so building this factory creates no manager.
   */
  public SideMenuModule_ProvideSideMenuPresenterFactory(SideMenuModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SideMenuContract.Presenter get() {
    // Each call reads all three providers again and calls the module anew, since this class keeps
    // no earlier result.
    return provideSideMenuPresenter(module, profileManagerProvider.get(), accountManagerProvider.get(), appManagerProvider.get());
  }

  public static SideMenuModule_ProvideSideMenuPresenterFactory create(SideMenuModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppManager> appManagerProvider) {
    return new SideMenuModule_ProvideSideMenuPresenterFactory(module, profileManagerProvider, accountManagerProvider, appManagerProvider);
  }

  public static SideMenuContract.Presenter provideSideMenuPresenter(SideMenuModule instance,
      ProfileManager profileManager, AccountManager accountManager, AppManager appManager) {
    // A null from the module becomes a NullPointerException here instead of a null presenter
    // reaching the side menu.
    return Preconditions.checkNotNullFromProvides(instance.provideSideMenuPresenter(profileManager, accountManager, appManager));
  }
}
