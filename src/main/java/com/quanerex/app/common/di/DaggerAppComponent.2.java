package com.quanerex.app.common.di;
import com.quanerex.app.screen.main.MainModule_ProvideSideMenuFragment$app_release;
import com.quanerex.app.screen.main.sidemenu.SideMenuContract;
import com.quanerex.app.screen.main.sidemenu.SideMenuFragment;
import com.quanerex.app.screen.main.sidemenu.SideMenuFragment_MembersInjector;
import com.quanerex.app.screen.main.sidemenu.SideMenuModule;
import com.quanerex.app.screen.main.sidemenu.SideMenuModule_ProvideSideMenuPresenterFactory;
import com.quanerex.app.screen.settings.SettingsActivity;
import com.quanerex.app.screen.settings.SettingsModule;
import com.quanerex.app.screen.settings.SettingsModule_ProvideSettingsAdvancedFragment$app_release;
import com.quanerex.app.screen.settings.SettingsModule_ProvideSettingsGeneralFragment$app_release;
import com.quanerex.app.screen.settings.SettingsModule_ProvideSettingsServicesFragment$app_release;
import com.quanerex.app.screen.settings.SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory;
import com.quanerex.app.screen.settings.SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory;
import com.quanerex.app.screen.settings.SettingsModule_SettingsServicesModule_ProvideSettingsServicesPresenterFactory;
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedContract;
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment;
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment_MembersInjector;
import com.quanerex.app.screen.settings.general.SettingsGeneralContract;
import com.quanerex.app.screen.settings.general.SettingsGeneralFragment;
import com.quanerex.app.screen.settings.general.SettingsGeneralFragment_MembersInjector;
import com.quanerex.app.screen.settings.services.SettingsServicesContract;
import com.quanerex.app.screen.settings.services.SettingsServicesFragment;
import com.quanerex.app.screen.settings.services.SettingsServicesFragment_MembersInjector;
import com.quanerex.app.screen.splash.SplashActivity;
import com.quanerex.app.screen.splash.SplashActivity_MembersInjector;
import com.quanerex.app.screen.splash.SplashContract;
import com.quanerex.app.screen.splash.SplashModule;
import com.quanerex.app.screen.splash.SplashModule_ProvideSplashPresenterFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph for these screens. Each screen has a pair of nested types: a Factory
 * that captures its parent component or components, and an Impl that builds the screen's presenter
 * and assigns it to the screen.
 */
public final class DaggerAppComponent {
  /**
   * Holds only the app-level component, so every splash subcomponent it creates draws from the
   * same app-wide providers.
   */
  private static final class SplashActivitySubcomponentFactory
      implements ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent create(
        SplashActivity activity) {
      // Fails with NullPointerException at create time, before the null activity could be stored
      // in arg0 and reach the presenter.
      Preconditions.checkNotNull(activity);
      // A new SplashModule for each create, so module instances are never shared between
      // activities.
      return new SplashActivitySubcomponentImpl(appComponentImpl, new SplashModule(), activity);
    }
  }

  private static final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SplashModule splashModule;

    /**
     * The activity passed to create. The presenter always receives this instance, even if inject
     * is later called with a different SplashActivity, which would be injected but not handed to
     * the presenter.
     */
    private final SplashActivity arg0;

    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
         SplashModule splashModule, SplashActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.splashModule = splashModule;

      this.arg0 = activity;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The returned instance allows chaining; inject ignores it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private SplashContract.Presenter presenter() {
      // Builds a new presenter on every call; nothing is cached in this class, so each inject
      // produces a fresh presenter. Each dependency is read from the app component's providers at
      // call time, and whether those are shared instances depends on how those providers are
      // scoped. syncDataManager is obtained through a method rather than a provider field.
      return SplashModule_ProvideSplashPresenterFactory.provideSplashPresenter(splashModule, appComponentImpl.provideAuthManager$app_releaseProvider.get(), appComponentImpl.provideAccountManager$app_releaseProvider.get(), appComponentImpl.syncDataManager(), appComponentImpl.providePromotionManager$app_releaseProvider.get(), arg0, appComponentImpl.provideStorage$app_releaseProvider.get());
    }
  }

  /**
   * Also captures the main activity's subcomponent, which makes each side-menu subcomponent a
   * child of that specific activity's graph.
   */
  private static final class SideMenuFragmentSubcomponentFactory
      implements MainModule_ProvideSideMenuFragment$app_release.SideMenuFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SideMenuFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideSideMenuFragment$app_release.SideMenuFragmentSubcomponent create(
        SideMenuFragment fragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new SideMenuFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new SideMenuModule(), fragment);
    }
  }

  /**
   * The fragment given to create is not stored, and the presenter built here never receives the
   * fragment.
   */
  private static final class SideMenuFragmentSubcomponentImpl
      implements MainModule_ProvideSideMenuFragment$app_release.SideMenuFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final SideMenuFragmentSubcomponentImpl sideMenuFragmentSubcomponentImpl = this;

    private final SideMenuModule sideMenuModule;

    private SideMenuFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
         SideMenuModule sideMenuModule,
        SideMenuFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.sideMenuModule = sideMenuModule;

    }

    @Override
    public void inject(SideMenuFragment fragment) {
      injectSideMenuFragment(fragment);
    }

    private SideMenuFragment injectSideMenuFragment(SideMenuFragment instance) {
      SideMenuFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private SideMenuContract.Presenter presenter() {
      // A new presenter per call, built from the profile, account and app managers of the app
      // component.
      return SideMenuModule_ProvideSideMenuPresenterFactory.provideSideMenuPresenter(sideMenuModule, appComponentImpl.provideProfileManager$app_releaseProvider.get(), appComponentImpl.provideAccountManager$app_releaseProvider.get(), appComponentImpl.provideAppManager$app_releaseProvider.get());
    }
  }

  /**
   * Each settings fragment factory holds the settings activity's subcomponent as well as the app
   * component, so its fragments are children of that activity's graph.
   */
  private static final class SettingsGeneralFragmentSubcomponentFactory
      implements SettingsModule_ProvideSettingsGeneralFragment$app_release.SettingsGeneralFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private SettingsGeneralFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsModule_ProvideSettingsGeneralFragment$app_release.SettingsGeneralFragmentSubcomponent create(
        SettingsGeneralFragment fragment) {
      // Rejects a null fragment before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // The nested SettingsGeneralModule is created fresh for each fragment subcomponent.
      return new SettingsGeneralFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, new SettingsModule.SettingsGeneralModule(), fragment);
    }
  }

  private static final class SettingsGeneralFragmentSubcomponentImpl
      implements SettingsModule_ProvideSettingsGeneralFragment$app_release.SettingsGeneralFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final SettingsGeneralFragmentSubcomponentImpl settingsGeneralFragmentSubcomponentImpl = this;

    private final SettingsModule.SettingsGeneralModule settingsGeneralModule;

    private SettingsGeneralFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
         SettingsModule.SettingsGeneralModule settingsGeneralModule,
        SettingsGeneralFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.settingsGeneralModule = settingsGeneralModule;

    }

    @Override
    public void inject(SettingsGeneralFragment fragment) {
      injectSettingsGeneralFragment(fragment);
    }

    private SettingsGeneralFragment injectSettingsGeneralFragment(SettingsGeneralFragment instance) {
      SettingsGeneralFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private SettingsGeneralContract.Presenter presenter() {
      // logoutManager is obtained by a method call on the app component, while the info manager
      // comes from a provider.
      return SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory.provideSettingsGeneralPresenter(settingsGeneralModule, appComponentImpl.provideInfoManager$app_releaseProvider.get(), appComponentImpl.logoutManager());
    }
  }

  private static final class SettingsServicesFragmentSubcomponentFactory
      implements SettingsModule_ProvideSettingsServicesFragment$app_release.SettingsServicesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private SettingsServicesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsModule_ProvideSettingsServicesFragment$app_release.SettingsServicesFragmentSubcomponent create(
        SettingsServicesFragment fragment) {
      // Same null rule as the other fragment factories.
      Preconditions.checkNotNull(fragment);
      // A fresh SettingsServicesModule for each fragment subcomponent.
      return new SettingsServicesFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, new SettingsModule.SettingsServicesModule(), fragment);
    }
  }

  private static final class SettingsServicesFragmentSubcomponentImpl
      implements SettingsModule_ProvideSettingsServicesFragment$app_release.SettingsServicesFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final SettingsServicesFragmentSubcomponentImpl settingsServicesFragmentSubcomponentImpl = this;

    private final SettingsModule.SettingsServicesModule settingsServicesModule;

    private SettingsServicesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
         SettingsModule.SettingsServicesModule settingsServicesModule,
        SettingsServicesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.settingsServicesModule = settingsServicesModule;

    }

    @Override
    public void inject(SettingsServicesFragment fragment) {
      injectSettingsServicesFragment(fragment);
    }

    private SettingsServicesFragment injectSettingsServicesFragment(
        SettingsServicesFragment instance) {
      SettingsServicesFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private SettingsServicesContract.Presenter presenter() {
      // A new presenter per call, built from the app manager and the account services manager.
      return SettingsModule_SettingsServicesModule_ProvideSettingsServicesPresenterFactory.provideSettingsServicesPresenter(settingsServicesModule, appComponentImpl.provideAppManager$app_releaseProvider.get(), appComponentImpl.provideAccountServicesManager$app_releaseProvider.get());
    }
  }

  private static final class SettingsAdvancedFragmentSubcomponentFactory
      implements SettingsModule_ProvideSettingsAdvancedFragment$app_release.SettingsAdvancedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private SettingsAdvancedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsModule_ProvideSettingsAdvancedFragment$app_release.SettingsAdvancedFragmentSubcomponent create(
        SettingsAdvancedFragment fragment) {
      // Same null rule as the other fragment factories.
      Preconditions.checkNotNull(fragment);
      // A fresh SettingsAdvancedModule for each fragment subcomponent.
      return new SettingsAdvancedFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, new SettingsModule.SettingsAdvancedModule(), fragment);
    }
  }

  private static final class SettingsAdvancedFragmentSubcomponentImpl
      implements SettingsModule_ProvideSettingsAdvancedFragment$app_release.SettingsAdvancedFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final SettingsAdvancedFragmentSubcomponentImpl settingsAdvancedFragmentSubcomponentImpl = this;

    private final SettingsModule.SettingsAdvancedModule settingsAdvancedModule;

    private SettingsAdvancedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
         SettingsModule.SettingsAdvancedModule settingsAdvancedModule,
        SettingsAdvancedFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.settingsAdvancedModule = settingsAdvancedModule;

    }

    @Override
    public void inject(SettingsAdvancedFragment fragment) {
      injectSettingsAdvancedFragment(fragment);
    }

    private SettingsAdvancedFragment injectSettingsAdvancedFragment(
        SettingsAdvancedFragment instance) {
      SettingsAdvancedFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private SettingsAdvancedContract.Presenter presenter() {
      // Only the app manager is needed here. As with the other presenters, a new one is built on
      // each inject.
      return SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory.provideSettingsAdvancedPresenter(settingsAdvancedModule, appComponentImpl.provideAppManager$app_releaseProvider.get());
    }
  }

  /**
   * Parent for the three settings fragment subcomponents. Their factories are reached through the
   * provider fields below, and each receives this instance as the parent.
   */
  private static final class SettingsActivitySubcomponentImpl
      implements ActivityBuilder_BindSettingsActivity$app_release.SettingsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    /**
     * These fields are not final, so they can be assigned after field initialization. They hold
     * null until something assigns them.
     */
    private Provider<SettingsModule_ProvideSettingsServicesFragment$app_release.SettingsServicesFragmentSubcomponent.Factory> settingsServicesFragmentSubcomponentFactoryProvider;

    private Provider<SettingsModule_ProvideSettingsGeneralFragment$app_release.SettingsGeneralFragmentSubcomponent.Factory> settingsGeneralFragmentSubcomponentFactoryProvider;

    private Provider<SettingsModule_ProvideSettingsAdvancedFragment$app_release.SettingsAdvancedFragmentSubcomponent.Factory> settingsAdvancedFragmentSubcomponentFactoryProvider;

    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
       SettingsActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Runs after appComponentImpl has been stored, so initialize already sees that field set.
      initialize(activity);

    }

  }
}
