package com.quanerex.app.common.di;
import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.cloudmessaging.QuanerexMessagingService;
import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver;
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver;
import com.quanerex.app.common.web.activity.CommonWebActivity;
import com.quanerex.app.common.web.activity.DynamicWebActivity;
import com.quanerex.app.common.web.fragment.CreditCardWebFragment;
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationActionBroadcastReceiver;
import com.quanerex.app.parkingtermination.ParkingTerminationService;
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity;
import com.quanerex.app.screen.authentication.login.LoginActivity;
import com.quanerex.app.screen.authentication.login.LoginActivity_MembersInjector;
import com.quanerex.app.screen.authentication.login.LoginContract;
import com.quanerex.app.screen.authentication.login.LoginModule;
import com.quanerex.app.screen.authentication.login.LoginModule_ProvideLoginModulePresenterFactory;
import com.quanerex.app.screen.authentication.registration.RegistrationActivity;
import com.quanerex.app.screen.contactus.ContactUsActivity;
import com.quanerex.app.screen.couponcode.CouponCodeActivity;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity;
import com.quanerex.app.screen.invoices.InvoicesActivity;
import com.quanerex.app.screen.invoices.InvoicesModule_ProvideInvoiceListFragment$app_release;
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListContract;
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListFragment;
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListFragment_MembersInjector;
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListModule;
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListModule_ProvideInvoiceListPresenterFactory;
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity;
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity_MembersInjector;
import com.quanerex.app.screen.locationpermission.LocationPermissionContract;
import com.quanerex.app.screen.locationpermission.LocationPermissionModule;
import com.quanerex.app.screen.locationpermission.LocationPermissionModule_ProvideLocationPermissionPresenterFactory;
import com.quanerex.app.screen.main.MainActivity;
import com.quanerex.app.screen.main.MainActivity_MembersInjector;
import com.quanerex.app.screen.main.MainModule_ProvideFavoriteLocationsFragment$app_release;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsContract;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsFragment;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsFragment_MembersInjector;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsModule;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsModule_ProvideFavoriteLocationsPresenterFactory;
import com.quanerex.app.screen.mycars.MyCarsActivity;
import com.quanerex.app.screen.myprofile.MyProfileActivity;
import com.quanerex.app.screen.onstreerqr.OnStreetQrActivity;
import com.quanerex.app.screen.parkinghistory.ParkingHistoryActivity;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity;
import com.quanerex.app.screen.push.PushNotificationActivity;
import com.quanerex.app.screen.settings.SettingsActivity;
import com.quanerex.app.screen.splash.SplashActivity;
import com.quanerex.app.screen.topup.TopUpPrePaidActivity;
import com.quanerex.app.screen.upsell.UpsellActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection graph. Each Android entry point gets a subcomponent made by a factory, and
 * each subcomponent keeps a reference to the app-level AppComponentImpl for shared bindings.
 */
public final class DaggerAppComponent {
    /**
     * Object graph for one MainActivity instance. Most of its dependencies come from the app-level
     * component and some from this subcomponent's own helpers.
     */
    private static final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        /**
         * The base-class injector goes in first and the MainActivity fields after it. The
         * remaining calls are independent of one another.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            MainActivity_MembersInjector.injectSyncDataManager(instance, mainSyncManager());
            MainActivity_MembersInjector.injectMainAccountManager(instance, mainAccountManager());
            MainActivity_MembersInjector.injectOnStreetManager(instance, mainOnStreetManager());
            MainActivity_MembersInjector.injectParkingLotsManager(instance, mainParkingLotsManager());
            MainActivity_MembersInjector.injectUserLocationManager(instance, mainUserLocationManager());
            MainActivity_MembersInjector.injectPermissionHandler(instance, permissionHandler());
            MainActivity_MembersInjector.injectLogoutManager(instance, appComponentImpl.logoutManager());
            // App-level bindings come from the shared component's providers, read at injection
            // time. Helpers named with a "main" prefix are resolved within this subcomponent.
            MainActivity_MembersInjector.injectAppManager(instance, appComponentImpl.provideAppManager$app_releaseProvider.get());
            MainActivity_MembersInjector.injectLocationManager(instance, appComponentImpl.provideLocationManager$app_releaseProvider.get());
            MainActivity_MembersInjector.injectAccountManager(instance, appComponentImpl.provideAccountManager$app_releaseProvider.get());
            MainActivity_MembersInjector.injectParkingSessionManager(instance, appComponentImpl.provideParkingSessionManager$app_releaseProvider.get());
            MainActivity_MembersInjector.injectMainMapLayersManager(instance, mainMapLayersManager());
            return instance;
        }
        
    }

    /**
     * Creates one MainActivity subcomponent per activity instance. All of them share the same
     * AppComponentImpl.
     */
    private static final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent create(
            MainActivity mainActivity) {
            // A null activity throws NullPointerException here, before any subcomponent is built.
            Preconditions.checkNotNull(mainActivity);
            // A new subcomponent is created for every MainActivity instance, so graphs never carry
            // over between activity instances.
            return new MainActivitySubcomponentImpl(appComponentImpl, mainActivity);
        }
    }

    /**
     * Object graph for one LoginActivity instance. It only supplies the login presenter.
     */
    private static final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity$app_release.LoginActivitySubcomponent {
        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final LoginModule loginModule;

        
        private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginModule loginModuleParam, LoginActivity loginActivity) {
            this.appComponentImpl = appComponentImpl;
            this.loginModule = loginModuleParam;
        
        }

        /**
         * Calls the module's provide method on every call, and nothing here caches the result.
         * Each injection gets whatever the module returns, built from the current account manager
         * and storage.
         */
        private LoginContract.Presenter presenter() {
            return LoginModule_ProvideLoginModulePresenterFactory.provideLoginModulePresenter(loginModule, appComponentImpl.provideAccountManager$app_releaseProvider.get(), appComponentImpl.provideStorage$app_releaseProvider.get());
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }
        
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LoginActivity_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
        
    }

    /**
     * Creates one login subcomponent per activity instance, each with its own module.
     */
    private static final class LoginActivitySubcomponentFactory implements ActivityBuilder_BindLoginActivity$app_release.LoginActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindLoginActivity$app_release.LoginActivitySubcomponent create(
            LoginActivity loginActivity) {
            // Rejects a null activity before the module or subcomponent is created.
            Preconditions.checkNotNull(loginActivity);
            // Every LoginActivity instance gets a new LoginModule. Module state therefore ends
            // with that activity's subcomponent.
            return new LoginActivitySubcomponentImpl(appComponentImpl, new LoginModule(), loginActivity);
        }
    }

    /**
     * Object graph for one LocationPermissionActivity, bound to that activity instance.
     */
    private static final class LocationPermissionActivitySubcomponentImpl implements ActivityBuilder_BindLocationPermissionActivity$app_release.LocationPermissionActivitySubcomponent {
        private final LocationPermissionActivitySubcomponentImpl locationPermissionActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final LocationPermissionModule locationPermissionModule;

        private final LocationPermissionActivity arg0;

        
        private LocationPermissionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                LocationPermissionModule locationPermissionModuleParam,
                LocationPermissionActivity locationPermissionActivityParam) {
            this.appComponentImpl = appComponentImpl;
            this.locationPermissionModule = locationPermissionModuleParam;
            // Stored because presenter() needs the activity, unlike the login subcomponent, which
            // discards its activity argument.
            this.arg0 = locationPermissionActivityParam;
        
        }

        private LocationPermissionContract.Presenter presenter() {
            // The presenter is built from the module and the activity instance this subcomponent
            // was created for. It is not built from the instance passed to inject().
            return LocationPermissionModule_ProvideLocationPermissionPresenterFactory.provideLocationPermissionPresenter(locationPermissionModule, arg0);
        }

        @Override
        public void inject(LocationPermissionActivity locationPermissionActivityParam) {
            injectLocationPermissionActivity(locationPermissionActivityParam);
        }
        
        private LocationPermissionActivity injectLocationPermissionActivity(
                LocationPermissionActivity instance) {
            LocationPermissionActivity_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
        
    }

    /**
     * Creates one location-permission subcomponent per activity instance.
     */
    private static final class LocationPermissionActivitySubcomponentFactory implements ActivityBuilder_BindLocationPermissionActivity$app_release.LocationPermissionActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private LocationPermissionActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindLocationPermissionActivity$app_release.LocationPermissionActivitySubcomponent create(
            LocationPermissionActivity locationPermissionActivity) {
            // A null activity fails here with NullPointerException.
            Preconditions.checkNotNull(locationPermissionActivity);
            // A new LocationPermissionModule per activity instance, as with login.
            return new LocationPermissionActivitySubcomponentImpl(appComponentImpl, new LocationPermissionModule(), locationPermissionActivity);
        }
    }

    /**
     * Object graph for one InvoicesActivity. It also acts as parent for the InvoiceListFragment
     * subcomponents created inside that activity.
     */
    private static final class InvoicesActivitySubcomponentImpl implements ActivityBuilder_BindInvoicesActivity$app_release.InvoicesActivitySubcomponent {
        private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final InvoicesActivity arg0;

        /**
         * Not final because initialize() assigns it after the other fields are set.
         */
        private Provider<InvoicesModule_ProvideInvoiceListFragment$app_release.InvoiceListFragmentSubcomponent.Factory> invoiceListFragmentSubcomponentFactoryProvider;

        
        private InvoicesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                InvoicesActivity invoicesActivityParam) {
            this.appComponentImpl = appComponentImpl;
            // Kept because InvoiceListFragmentSubcomponentImpl reads arg0 to hand this activity to
            // the fragment's presenter.
            this.arg0 = invoicesActivityParam;
            // Must run in the constructor so the InvoiceListFragment provider is set before
            // inject() builds the map. If it is left null, the map entry for that fragment has no
            // provider.
            initialize(invoicesActivityParam);
        
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Map from each injectable class to the provider of its injector factory. The size of
            // 28 equals the number of put calls, so adding or removing an entry means changing it
            // too. All entries but the last come from the app-level graph. InvoiceListFragment
            // maps to this subcomponent's own provider, which is why the map is built here and not
            // shared across activities.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28).put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(InvoiceListFragment.class, invoiceListFragmentSubcomponentFactoryProvider).build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // Builds a fresh map and a fresh dispatching injector on every call. The empty map
            // means no string-keyed injector factories are registered.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * The provider's get() returns a new factory each time. Every factory is tied to this
         * activity subcomponent, so fragment presenters see this InvoicesActivity and not another
         * one.
         */
        private void initialize(final InvoicesActivity invoicesActivityParam) {
            this.invoiceListFragmentSubcomponentFactoryProvider = new Provider<InvoicesModule_ProvideInvoiceListFragment$app_release.InvoiceListFragmentSubcomponent.Factory>() {
              @Override
              public InvoicesModule_ProvideInvoiceListFragment$app_release.InvoiceListFragmentSubcomponent.Factory get() {
                return new InvoiceListFragmentSubcomponentFactory(appComponentImpl, invoicesActivitySubcomponentImpl);
              }
            };
        }

        @Override
        public void inject(InvoicesActivity invoicesActivityParam) {
            injectInvoicesActivity(invoicesActivityParam);
        }
        
        private InvoicesActivity injectInvoicesActivity(InvoicesActivity instance) {
            // Only the dispatching injector is set here. Fragments hosted by this activity, such
            // as InvoiceListFragment, get their dependencies through it.
            BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
        
    }

    /**
     * Creates one invoices subcomponent per activity instance.
     */
    private static final class InvoicesActivitySubcomponentFactory implements ActivityBuilder_BindInvoicesActivity$app_release.InvoicesActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private InvoicesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindInvoicesActivity$app_release.InvoicesActivitySubcomponent create(
            InvoicesActivity invoicesActivity) {
            // A null activity fails here. Otherwise a new subcomponent is built, and its
            // constructor also prepares the fragment factory provider.
            Preconditions.checkNotNull(invoicesActivity);
            return new InvoicesActivitySubcomponentImpl(appComponentImpl, invoicesActivity);
        }
    }

    /**
     * Object graph for one InvoiceListFragment. It reads app-level bindings and the parent
     * activity subcomponent.
     */
    private static final class InvoiceListFragmentSubcomponentImpl implements InvoicesModule_ProvideInvoiceListFragment$app_release.InvoiceListFragmentSubcomponent {
        private final InvoiceListFragmentSubcomponentImpl invoiceListFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl;

        private final InvoiceListModule invoiceListModule;

        
        private InvoiceListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl,
                InvoiceListModule invoiceListModuleParam,
                InvoiceListFragment invoiceListFragment) {
            this.appComponentImpl = appComponentImpl;
            this.invoicesActivitySubcomponentImpl = invoicesActivitySubcomponentImpl;
            this.invoiceListModule = invoiceListModuleParam;
        
        }

        private InvoiceListContract.Presenter presenter() {
            // The presenter gets the hosting InvoicesActivity, taken from the parent subcomponent,
            // and not the fragment being injected.
            return InvoiceListModule_ProvideInvoiceListPresenterFactory.provideInvoiceListPresenter(invoiceListModule, appComponentImpl.provideInfoManager$app_releaseProvider.get(), invoicesActivitySubcomponentImpl.arg0);
        }

        @Override
        public void inject(InvoiceListFragment invoiceListFragment) {
            injectInvoiceListFragment(invoiceListFragment);
        }
        
        private InvoiceListFragment injectInvoiceListFragment(InvoiceListFragment instance) {
            InvoiceListFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
        
    }

    /**
     * Holds the activity subcomponent it was created from, so every fragment subcomponent it makes
     * shares that activity's bindings.
     */
    private static final class InvoiceListFragmentSubcomponentFactory implements InvoicesModule_ProvideInvoiceListFragment$app_release.InvoiceListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl;

        private InvoiceListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.invoicesActivitySubcomponentImpl = invoicesActivitySubcomponentImpl;
        }

        @Override
        public InvoicesModule_ProvideInvoiceListFragment$app_release.InvoiceListFragmentSubcomponent create(
            InvoiceListFragment invoiceListFragment) {
            // A null fragment fails here, before its module is created.
            Preconditions.checkNotNull(invoiceListFragment);
            // Each fragment gets its own InvoiceListModule, so module state is never shared
            // between fragment instances.
            return new InvoiceListFragmentSubcomponentImpl(appComponentImpl, invoicesActivitySubcomponentImpl, new InvoiceListModule(), invoiceListFragment);
        }
    }

    /**
     * Object graph for one FavoriteLocationsFragment, parented by a MainActivity subcomponent.
     */
    private static final class FavoriteLocationsFragmentSubcomponentImpl implements MainModule_ProvideFavoriteLocationsFragment$app_release.FavoriteLocationsFragmentSubcomponent {
        private final FavoriteLocationsFragmentSubcomponentImpl favoriteLocationsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final FavoriteLocationsModule favoriteLocationsModule;

        
        private FavoriteLocationsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                FavoriteLocationsModule favoriteLocationsModuleParam,
                FavoriteLocationsFragment favoriteLocationsFragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            this.favoriteLocationsModule = favoriteLocationsModuleParam;
        
        }

        private FavoriteLocationsContract.Presenter presenter() {
            // This presenter depends only on the app-level location manager. The parent
            // MainActivity subcomponent is held but not consulted here.
            return FavoriteLocationsModule_ProvideFavoriteLocationsPresenterFactory.provideFavoriteLocationsPresenter(favoriteLocationsModule, appComponentImpl.provideLocationManager$app_releaseProvider.get());
        }

        @Override
        public void inject(FavoriteLocationsFragment favoriteLocationsFragment) {
            injectFavoriteLocationsFragment(favoriteLocationsFragment);
        }
        
        private FavoriteLocationsFragment injectFavoriteLocationsFragment(
                FavoriteLocationsFragment instance) {
            FavoriteLocationsFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
        
    }

    private static final class FavoriteLocationsFragmentSubcomponentFactory implements MainModule_ProvideFavoriteLocationsFragment$app_release.FavoriteLocationsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    }
}
