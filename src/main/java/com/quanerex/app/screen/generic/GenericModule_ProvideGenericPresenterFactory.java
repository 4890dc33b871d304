/*
 * Builds the generic-screen presenter for Dagger. Each get() takes an AppManager and an
 * InfoManager from their providers in that order. It then passes both to the held module's
 * provideGenericPresenter. A null result is rejected, and nothing is cached at this level.
 */
package com.quanerex.app.screen.generic;

import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.InfoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenericModule_ProvideGenericPresenterFactory implements Factory<GenericContract.Presenter> {
  /**
   * Module whose provideGenericPresenter creates the presenter; it is shared by every get() call.
   */
  private final GenericModule module;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  public GenericModule_ProvideGenericPresenterFactory(GenericModule module,
      Provider<AppManager> appManagerProvider, Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  @Override
  public GenericContract.Presenter get() {
    // Both managers are fetched anew on each call, just before the presenter is built.
    return provideGenericPresenter(module, appManagerProvider.get(), infoManagerProvider.get());
  }

  public static GenericModule_ProvideGenericPresenterFactory create(GenericModule module,
      Provider<AppManager> appManagerProvider, Provider<InfoManager> infoManagerProvider) {
    return new GenericModule_ProvideGenericPresenterFactory(module, appManagerProvider, infoManagerProvider);
  }

  public static GenericContract.Presenter provideGenericPresenter(GenericModule instance,
      AppManager appManager, InfoManager infoManager) {
    // checkNotNull turns a null presenter into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGenericPresenter(appManager, infoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
