/*
 * Produces the advanced settings presenter from SettingsModule.SettingsAdvancedModule. get fetches
 * an AppManager from the stored provider and forwards it with the module to the static
 * provideSettingsAdvancedPresenter. That method invokes the module's method and checks the result
 * for null before returning it.
 */
package com.quanerex.app.screen.settings;

import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory implements Factory<SettingsAdvancedContract.Presenter> {
  /**
   * The module instance whose provideSettingsAdvancedPresenter builds the presenter; it is held
   * for the life of this factory.
   */
  private final SettingsModule.SettingsAdvancedModule module;

  private final Provider<AppManager> appManagerProvider;

  public SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory(
      SettingsModule.SettingsAdvancedModule module, Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SettingsAdvancedContract.Presenter get() {
    // Each get asks the module for a presenter, so whether two calls share an instance is up to
    // the module method.
    return provideSettingsAdvancedPresenter(module, appManagerProvider.get());
  }

  public static SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory create(
      SettingsModule.SettingsAdvancedModule module, Provider<AppManager> appManagerProvider) {
    return new SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory(module, appManagerProvider);
  }

  public static SettingsAdvancedContract.Presenter provideSettingsAdvancedPresenter(SettingsModule.SettingsAdvancedModule instance,
      AppManager appManager) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsAdvancedPresenter(appManager));
  }
}
