/*
 * Builds the splash presenter for Dagger. get pulls one value from each of the six Providers and
 * hands them, with the SplashModule, to the static provideSplashPresenter. That method calls the
 * module's own provideSplashPresenter and rejects a null result. The providers are resolved in
 * parameter order on each get call, so whether the managers, activity and storage are shared or
 * fresh depends on how those providers are scoped.
 */
package com.quanerex.app.screen.splash;

import com.quanerex.app.bl.startupmessage.manager.PromotionManager;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AuthManager;
import com.quanerex.app.data.manager.SyncDataManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashPresenterFactory implements Factory<SplashContract.Presenter> {
  /**
   * Held as a plain object, not a provider, so each get call goes through the same module
   * instance, which does the actual construction.
   */
  private final SplashModule module;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SyncDataManager> syncDataManagerProvider;

  private final Provider<PromotionManager> promotionManagerProvider;

  /**
   * The activity reaches the module like any other dependency, so the presenter receives it at
   * construction time.
   */
  private final Provider<SplashActivity> activityProvider;

  private final Provider<Storage> storageProvider;

  public SplashModule_ProvideSplashPresenterFactory(SplashModule module,
      javax.inject.Provider<AuthManager> authManagerProvider,
      javax.inject.Provider<AccountManager> accountManagerProvider,
      javax.inject.Provider<SyncDataManager> syncDataManagerProvider,
      javax.inject.Provider<PromotionManager> promotionManagerProvider,
      javax.inject.Provider<SplashActivity> activityProvider,
      javax.inject.Provider<Storage> storageProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.syncDataManagerProvider = syncDataManagerProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.activityProvider = activityProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SplashContract.Presenter get() {
    return provideSplashPresenter(module, authManagerProvider.get(), accountManagerProvider.get(), syncDataManagerProvider.get(), promotionManagerProvider.get(), activityProvider.get(), storageProvider.get());
  }

  /**
   * Only wraps the module and providers; no dependency is requested until get is called.
   */
  public static SplashModule_ProvideSplashPresenterFactory create(SplashModule module,
      javax.inject.Provider<AuthManager> authManagerProvider,
      javax.inject.Provider<AccountManager> accountManagerProvider,
      javax.inject.Provider<SyncDataManager> syncDataManagerProvider,
      javax.inject.Provider<PromotionManager> promotionManagerProvider,
      javax.inject.Provider<SplashActivity> activityProvider,
      javax.inject.Provider<Storage> storageProvider) {
    return new SplashModule_ProvideSplashPresenterFactory(module, authManagerProvider, accountManagerProvider, syncDataManagerProvider, promotionManagerProvider, activityProvider, storageProvider);
  }

  public static SplashContract.Presenter provideSplashPresenter(SplashModule instance,
      AuthManager authManager, AccountManager accountManager, SyncDataManager syncDataManager,
      PromotionManager promotionManager, SplashActivity activity, Storage storage) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing presenter fails here rather than later inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashPresenter(authManager, accountManager, syncDataManager, promotionManager, activity, storage));
  }
}
