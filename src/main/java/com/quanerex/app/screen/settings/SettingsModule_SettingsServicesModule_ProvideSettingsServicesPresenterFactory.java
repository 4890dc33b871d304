/*
 * Creates the services settings presenter through SettingsModule.SettingsServicesModule. get draws
 * an AppManager and an AccountServicesManager from their providers and hands both, with the
 * module, to the static provideSettingsServicesPresenter. That method calls the module's method
 * and throws on a null result. Nothing is cached here, so each get call repeats the whole lookup.
 */
package com.quanerex.app.screen.settings;

import com.quanerex.app.data.manager.AccountServicesManager;
import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.screen.settings.services.SettingsServicesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_SettingsServicesModule_ProvideSettingsServicesPresenterFactory implements Factory<SettingsServicesContract.Presenter> {
  private final SettingsModule.SettingsServicesModule module;

  /**
   * Source of the AppManager, passed first to the module method.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Source of the AccountServicesManager, passed second to the module method.
   */
  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  public SettingsModule_SettingsServicesModule_ProvideSettingsServicesPresenterFactory(
      SettingsModule.SettingsServicesModule module, Provider<AppManager> appManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
  }

  @Override
  public SettingsServicesContract.Presenter get() {
    // The AppManager provider runs before the AccountServicesManager provider because arguments
    // are evaluated left to right.
    return provideSettingsServicesPresenter(module, appManagerProvider.get(), accountServicesManagerProvider.get());
  }

  public static SettingsModule_SettingsServicesModule_ProvideSettingsServicesPresenterFactory create(
      SettingsModule.SettingsServicesModule module, Provider<AppManager> appManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    return new SettingsModule_SettingsServicesModule_ProvideSettingsServicesPresenterFactory(module, appManagerProvider, accountServicesManagerProvider);
  }

  public static SettingsServicesContract.Presenter provideSettingsServicesPresenter(SettingsModule.SettingsServicesModule instance,
      AppManager appManager, AccountServicesManager accountServicesManager) {
    // A null presenter from the module ends the call with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsServicesPresenter(appManager, accountServicesManager));
  }
}
