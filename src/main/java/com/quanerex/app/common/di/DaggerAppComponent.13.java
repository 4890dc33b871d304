package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.base.BaseApplication;
import com.quanerex.app.base.BaseApplication_MembersInjector;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AccountServicesManager;
import com.quanerex.app.data.manager.AuthManager;
import com.quanerex.app.data.manager.InfoManager;
import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.data.manager.ParkingSessionManager;
import com.quanerex.app.parkingtermination.CPParkingTerminationManager;
import com.quanerex.app.screen.main.MainModule_ProvideActiveParkingSessionsFragment$app_release;
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsContract;
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsFragment;
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsFragment_MembersInjector;
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsModule;
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory;
import com.quanerex.app.storage.Storage;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AuthManager> provideAuthManager$app_releaseProvider;

    private Provider<InfoManager> provideInfoManager$app_releaseProvider;

    private Provider<LocationManager> provideLocationManager$app_releaseProvider;

    private Provider<ParkingSessionManager> provideParkingSessionManager$app_releaseProvider;

    private Provider<CPParkingTerminationManager> provideTerminationStarter$app_releaseProvider;

    private Provider<AccountManager> provideAccountManager$app_releaseProvider;

    private Provider<Storage> provideStorage$app_releaseProvider;

    private Provider<AccountServicesManager> provideAccountServicesManager$app_releaseProvider;

    private Provider<QuanerexApi> provideQuanerexApiProvider;

    @Override
    public void inject(BaseApplication baseApplication) {
      injectBaseApplication(baseApplication);
    }

    /**
     * Every provider is read at injection time, so all provider fields must be set before inject
     * is called. Injecting a second time overwrites each field with whatever the providers then
     * return.
     */
    private BaseApplication injectBaseApplication(BaseApplication instance) {
      BaseApplication_MembersInjector.injectLogoutManager(instance, logoutManager());
      BaseApplication_MembersInjector.injectAuthManager(instance, provideAuthManager$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectInfoManager(instance, provideInfoManager$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectLocationManager(instance, provideLocationManager$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectParkingSessionManager(instance, provideParkingSessionManager$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectTerminationStarter(instance, provideTerminationStarter$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectAccountManager(instance, provideAccountManager$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectStorage(instance, provideStorage$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectAccountServiceManager(instance, provideAccountServicesManager$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectApi(instance, provideQuanerexApiProvider.get());
      // The dispatching Android injector is what lets activities and fragments later obtain their
      // own subcomponents from this component.
      BaseApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Holds the app component and the main activity subcomponent so each fragment subcomponent it
   * creates can reach the parent providers.
   */
  private static final class ActiveParkingSessionsFragmentSubcomponentFactory
      implements MainModule_ProvideActiveParkingSessionsFragment$app_release.ActiveParkingSessionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ActiveParkingSessionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideActiveParkingSessionsFragment$app_release.ActiveParkingSessionsFragmentSubcomponent create(
        ActiveParkingSessionsFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent or module
      // is built.
      Preconditions.checkNotNull(fragment);
      // Each create call gets its own ActiveParkingSessionsModule, so module state is never shared
      // between fragment instances.
      return new ActiveParkingSessionsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ActiveParkingSessionsModule(), fragment);
    }
  }

  /**
   * Fragment-scoped graph: only the presenter is produced here, and everything else is borrowed
   * from appComponentImpl.
   */
  private static final class ActiveParkingSessionsFragmentSubcomponentImpl implements MainModule_ProvideActiveParkingSessionsFragment$app_release.ActiveParkingSessionsFragmentSubcomponent {
    private final ActiveParkingSessionsModule activeParkingSessionsModule;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ActiveParkingSessionsFragmentSubcomponentImpl activeParkingSessionsFragmentSubcomponentImpl = this;

    private ActiveParkingSessionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ActiveParkingSessionsModule activeParkingSessionsModuleParam,
        ActiveParkingSessionsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.activeParkingSessionsModule = activeParkingSessionsModuleParam;
    }

    private ActiveParkingSessionsContract.Presenter presenter() {
      // A new presenter is built on every call, while the ParkingSessionManager comes from the
      // app-level provider. Each injected fragment therefore gets its own presenter, but they
      // share whatever manager that provider returns.
      return ActiveParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory.provideOnStreetActiveParkingSessionPresenter(activeParkingSessionsModule, appComponentImpl.provideParkingSessionManager$app_releaseProvider.get());
    }

    @Override
    public void inject(ActiveParkingSessionsFragment activeParkingSessionsFragment) {
      injectActiveParkingSessionsFragment(activeParkingSessionsFragment);
    }

    /**
     * Calling this again on the same fragment replaces its presenter with a fresh one.
     */
    private ActiveParkingSessionsFragment injectActiveParkingSessionsFragment(ActiveParkingSessionsFragment instance) {
      ActiveParkingSessionsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
