/*
 * Supplies the upsell screen's presenter by calling UpsellModule.provideGenericPresenter with an
 * AppManager and an InfoManager. get() fetches both managers from their providers on each call,
 * AppManager first, and forwards them with the module to the static provideGenericPresenter.
 */
package com.quanerex.app.screen.upsell;

import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.InfoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpsellModule_ProvideGenericPresenterFactory implements Factory<UpsellContract.Presenter> {
  private final UpsellModule module;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  public UpsellModule_ProvideGenericPresenterFactory(UpsellModule module,
      Provider<AppManager> appManagerProvider, Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  @Override
  public UpsellContract.Presenter get() {
    return provideGenericPresenter(module, appManagerProvider.get(), infoManagerProvider.get());
  }

  public static UpsellModule_ProvideGenericPresenterFactory create(UpsellModule module,
      Provider<AppManager> appManagerProvider, Provider<InfoManager> infoManagerProvider) {
    return new UpsellModule_ProvideGenericPresenterFactory(module, appManagerProvider, infoManagerProvider);
  }

  public static UpsellContract.Presenter provideGenericPresenter(UpsellModule instance,
      AppManager appManager, InfoManager infoManager) {
    // Wrapping the module call in checkNotNullFromProvides turns a null presenter into an
    // immediate NullPointerException here, not a later failure where the presenter is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideGenericPresenter(appManager, infoManager));
  }
}
