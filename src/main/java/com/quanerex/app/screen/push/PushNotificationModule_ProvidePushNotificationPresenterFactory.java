/*
 * Supplies a push notification presenter by delegating to PushNotificationModule. get pulls an
 * AppManager from its provider and passes it, together with the module, to the static
 * providePushNotificationPresenter. That method calls the module's own provide method and rejects
 * a null result.
 */
package com.quanerex.app.screen.push;

import com.quanerex.app.data.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvidePushNotificationPresenterFactory implements Factory<PushNotificationContract.Presenter> {
  private final PushNotificationModule module;

  private final Provider<AppManager> appManagerProvider;

  public PushNotificationModule_ProvidePushNotificationPresenterFactory(PushNotificationModule module,
      Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PushNotificationContract.Presenter get() {
    // A new AppManager lookup happens on each get; whether it yields the same instance depends on
    // the provider given to create.
    return providePushNotificationPresenter(module, appManagerProvider.get());
  }

  public static PushNotificationModule_ProvidePushNotificationPresenterFactory create(
      PushNotificationModule module, Provider<AppManager> appManagerProvider) {
    return new PushNotificationModule_ProvidePushNotificationPresenterFactory(module, appManagerProvider);
  }

  public static PushNotificationContract.Presenter providePushNotificationPresenter(PushNotificationModule instance,
      AppManager appManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationPresenter(appManager));
  }
}
