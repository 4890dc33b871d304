/*
 * Builds the general settings presenter using SettingsModule.SettingsGeneralModule. get obtains an
 * InfoManager and a LogoutManager from their providers, then passes both with the module to the
 * static provideSettingsGeneralPresenter. That method calls the module and refuses a null
 * presenter. The static method can also be called directly when both managers are already at hand.
 */
package com.quanerex.app.screen.settings;

import com.quanerex.app.data.manager.InfoManager;
import com.quanerex.app.data.manager.LogoutManager;
import com.quanerex.app.screen.settings.general.SettingsGeneralContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory implements Factory<SettingsGeneralContract.Presenter> {
  private final SettingsModule.SettingsGeneralModule module;

  /**
   * Supplies the InfoManager passed as the first manager argument to the module method.
   */
  private final Provider<InfoManager> infoManagerProvider;

  /**
   * Supplies the LogoutManager passed as the second manager argument.
   */
  private final Provider<LogoutManager> logoutManagerProvider;

  public SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory(
      SettingsModule.SettingsGeneralModule module, Provider<InfoManager> infoManagerProvider,
      Provider<LogoutManager> logoutManagerProvider) {
    this.module = module;
    this.infoManagerProvider = infoManagerProvider;
    this.logoutManagerProvider = logoutManagerProvider;
  }

  @Override
  public SettingsGeneralContract.Presenter get() {
    // Java evaluates arguments left to right, so the InfoManager provider is queried before the
    // LogoutManager provider on each call.
    return provideSettingsGeneralPresenter(module, infoManagerProvider.get(), logoutManagerProvider.get());
  }

  public static SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory create(
      SettingsModule.SettingsGeneralModule module, Provider<InfoManager> infoManagerProvider,
      Provider<LogoutManager> logoutManagerProvider) {
    // create only stores the providers; no manager is requested until get runs.
    return new SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory(module, infoManagerProvider, logoutManagerProvider);
  }

  public static SettingsGeneralContract.Presenter provideSettingsGeneralPresenter(SettingsModule.SettingsGeneralModule instance,
      InfoManager infoManager, LogoutManager logoutManager) {
    // checkNotNullFromProvides throws if the module's method returns null, so the presenter
    // returned from here is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsGeneralPresenter(infoManager, logoutManager));
  }
}
