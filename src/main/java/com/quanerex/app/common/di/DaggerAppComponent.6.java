package com.quanerex.app.common.di;

import air.com.cellogroup.common.permission.PermissionHandler;
import com.quanerex.app.cloudmessaging.QuanerexMessagingService;
import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver;
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver;
import com.quanerex.app.common.web.activity.CommonWebActivity;
import com.quanerex.app.common.web.activity.DynamicWebActivity;
import com.quanerex.app.common.web.fragment.CreditCardWebFragment;
import com.quanerex.app.common.web.fragment.DynamicWebFragment;
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationActionBroadcastReceiver;
import com.quanerex.app.parkingtermination.ParkingTerminationService;
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity;
import com.quanerex.app.screen.authentication.login.LoginActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationActivity;
import com.quanerex.app.screen.contactus.ContactUsActivity;
import com.quanerex.app.screen.couponcode.CouponCodeActivity;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity;
import com.quanerex.app.screen.invoices.InvoicesActivity;
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity;
import com.quanerex.app.screen.main.MainActivity;
import com.quanerex.app.screen.main.MainModule_Companion_ProvideMainMapLayersManagerFactory;
import com.quanerex.app.screen.main.MainModule_ProvideActiveParkingSessionsFragment$app_release;
import com.quanerex.app.screen.main.MainModule_ProvideFavoriteLocationsFragment$app_release;
import com.quanerex.app.screen.main.MainModule_ProvideMainAccountManagerFactory;
import com.quanerex.app.screen.main.MainModule_ProvideMainCarsFragment$app_release;
import com.quanerex.app.screen.main.MainModule_ProvideMainDestinationsFragment$app_release;
import com.quanerex.app.screen.main.MainModule_ProvideMainLocationManagerFactory;
import com.quanerex.app.screen.main.MainModule_ProvideMainParkingLotsManagerFactory;
import com.quanerex.app.screen.main.MainModule_ProvideMainParkingSummaryFragment$app_release;
import com.quanerex.app.screen.main.MainModule_ProvideMainPermissionHandlerFactory;
import com.quanerex.app.screen.main.MainModule_ProvideMainProfileSelectionFragment$app_release;
import com.quanerex.app.screen.main.MainModule_ProvideOnStreetManagerFactory;
import com.quanerex.app.screen.main.MainModule_ProvideSideMenuFragment$app_release;
import com.quanerex.app.screen.main.MainModule_ProvideSyncDataManagerFactory;
import com.quanerex.app.screen.main.MainModule_ProvideWebFragment$app_release;
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsFragment;
import com.quanerex.app.screen.main.cars.MainCarsContract;
import com.quanerex.app.screen.main.cars.MainCarsFragment;
import com.quanerex.app.screen.main.cars.MainCarsFragment_MembersInjector;
import com.quanerex.app.screen.main.cars.MainCarsModule;
import com.quanerex.app.screen.main.cars.MainCarsModule_ProvideMainCarsPresenterFactory;
import com.quanerex.app.screen.main.destinations.MainDestinationsFragment;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsFragment;
import com.quanerex.app.screen.main.manager.account.MainAccountManager;
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayersManager;
import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetManager;
import com.quanerex.app.screen.main.manager.parkinglots.MainParkingLotsManager;
import com.quanerex.app.screen.main.manager.sync.MainSyncManager;
import com.quanerex.app.screen.main.manager.userlocation.MainUserLocationManager;
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryFragment;
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment;
import com.quanerex.app.screen.main.sidemenu.SideMenuFragment;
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
 * Holds the Dagger subcomponent implementations for the app graph; each nested class wires one
 * Android type to its dependencies.
 */
public final class DaggerAppComponent {
    /**
     * One instance exists per injected MainActivity. The activity passed in as arg0 is fed into
     * the activity-bound providers (on-street manager, user location manager, permission handler),
     * so those objects belong to this activity and not to the app graph.
     */
    private static final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent {
        /**
         * The fragment factory providers are non-final because they are assigned in initialize,
         * not in a field initializer; they stay null until the constructor has run initialize.
         */
        private Provider<MainModule_ProvideMainDestinationsFragment$app_release.MainDestinationsFragmentSubcomponent.Factory> mainDestinationsFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ProvideMainCarsFragment$app_release.MainCarsFragmentSubcomponent.Factory> mainCarsFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ProvideMainParkingSummaryFragment$app_release.MainParkingSummaryFragmentSubcomponent.Factory> mainParkingSummaryFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ProvideActiveParkingSessionsFragment$app_release.ActiveParkingSessionsFragmentSubcomponent.Factory> activeParkingSessionsFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ProvideSideMenuFragment$app_release.SideMenuFragmentSubcomponent.Factory> sideMenuFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ProvideMainProfileSelectionFragment$app_release.MainProfileSelectionFragmentSubcomponent.Factory> mainProfileSelectionFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ProvideFavoriteLocationsFragment$app_release.FavoriteLocationsFragmentSubcomponent.Factory> favoriteLocationsFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ProvideWebFragment$app_release.DynamicWebFragmentSubcomponent.Factory> dynamicWebFragmentSubcomponentFactoryProvider;

        /**
         * Self-reference handed to each fragment factory so fragment subcomponents resolve parent
         * bindings against this activity's graph.
         */
        private final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

        private final DaggerAppComponent.AppComponentImpl appComponentImpl;

        private final MainActivity arg0;

        /**
         * initialize must stay the last step: it reads appComponentImpl and
         * mainActivitySubcomponentImpl, and the injector map built below reads the providers it
         * assigns, so reordering would leave null entries.
         */
        private MainActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, MainActivity arg0) {
            this.appComponentImpl = appComponentImpl;

            this.arg0 = arg0;

            initialize(arg0);
        }

        /**
         * The size hint 35 matches the entries: 21 activities, 2 services, 1 app-level fragment
         * and 3 receivers from the app graph (27), plus the 8 fragments bound only here. Adding or
         * removing a binding means changing this count too. The raw Provider casts are needed
         * because each field is typed with its own factory subtype, and Provider generics do not
         * widen to AndroidInjector.Factory.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Both the app-wide bindings and this activity's fragment bindings go into one map, so
            // the injector handed to the activity can inject any of them. A class missing from the
            // map cannot be injected through it.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35).put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(MainDestinationsFragment.class, (Provider) mainDestinationsFragmentSubcomponentFactoryProvider).put(MainCarsFragment.class, (Provider) mainCarsFragmentSubcomponentFactoryProvider).put(MainParkingSummaryFragment.class, (Provider) mainParkingSummaryFragmentSubcomponentFactoryProvider).put(ActiveParkingSessionsFragment.class, (Provider) activeParkingSessionsFragmentSubcomponentFactoryProvider).put(SideMenuFragment.class, (Provider) sideMenuFragmentSubcomponentFactoryProvider).put(MainProfileSelectionFragment.class, (Provider) mainProfileSelectionFragmentSubcomponentFactoryProvider).put(FavoriteLocationsFragment.class, (Provider) favoriteLocationsFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) dynamicWebFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * A new injector and a new map are built on every call; nothing is cached in this
         * subcomponent.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second map is empty because nothing here is bound by class name string; all
            // lookups go through the Class keys above.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * Like the other manager methods below, this calls the module method again on every call
         * and caches nothing in this class. Shared state can only come from the app-level
         * providers it reads.
         */
        private MainSyncManager mainSyncManager() {
            return MainModule_ProvideSyncDataManagerFactory.provideSyncDataManager(appComponentImpl.provideAppManager$app_releaseProvider.get());
        }

        private MainAccountManager mainAccountManager() {
            return MainModule_ProvideMainAccountManagerFactory.provideMainAccountManager(appComponentImpl.provideStorage$app_releaseProvider.get(), appComponentImpl.provideAuthManager$app_releaseProvider.get(), appComponentImpl.provideAppManager$app_releaseProvider.get());
        }

        /**
         * Depends on arg0, so the result is tied to this MainActivity and must not outlive it.
         */
        private MainOnStreetManager mainOnStreetManager() {
            return MainModule_ProvideOnStreetManagerFactory.provideOnStreetManager(appComponentImpl.provideParkingSessionManager$app_releaseProvider.get(), appComponentImpl.provideCarManager$app_releaseProvider.get(), arg0, appComponentImpl.provideAppManager$app_releaseProvider.get(), appComponentImpl.provideAccountServicesManager$app_releaseProvider.get(), appComponentImpl.provideLocationManager$app_releaseProvider.get());
        }

        private MainParkingLotsManager mainParkingLotsManager() {
            return MainModule_ProvideMainParkingLotsManagerFactory.provideMainParkingLotsManager(appComponentImpl.provideParkingLotsManager$app_releaseProvider.get(), appComponentImpl.provideAccountManager$app_releaseProvider.get(), appComponentImpl.provideParkingSessionManager$app_releaseProvider.get());
        }

        /**
         * Takes the activity along with the app-wide user location manager; as with the on-street
         * manager, it is valid only for this activity.
         */
        private MainUserLocationManager mainUserLocationManager() {
            return MainModule_ProvideMainLocationManagerFactory.provideMainLocationManager(arg0, appComponentImpl.provideUserLocationManager$app_releaseProvider.get());
        }

        /**
         * Built from the activity alone; it has no app-level dependencies.
         */
        private PermissionHandler permissionHandler() {
            return MainModule_ProvideMainPermissionHandlerFactory.provideMainPermissionHandler(arg0);
        }

        private MainMapLayersManager mainMapLayersManager() {
            return MainModule_Companion_ProvideMainMapLayersManagerFactory.provideMainMapLayersManager(appComponentImpl.provideParkingSessionManager$app_releaseProvider.get(), appComponentImpl.provideParkingLotsManager$app_releaseProvider.get(), appComponentImpl.provideLocationManager$app_releaseProvider.get(), appComponentImpl.provideStorage$app_releaseProvider.get());
        }

        /**
         * Each provider returns a new factory on every get(). Factories are cheap and stateless
         * apart from the two parent references, so sharing one instance is not required.
         */
        private void initialize(final MainActivity mainActivityParam) {
            this.mainDestinationsFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideMainDestinationsFragment$app_release.MainDestinationsFragmentSubcomponent.Factory>() {
                @Override
                public MainModule_ProvideMainDestinationsFragment$app_release.MainDestinationsFragmentSubcomponent.Factory get() {
                    return new MainDestinationsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
                }
            };
            this.mainCarsFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideMainCarsFragment$app_release.MainCarsFragmentSubcomponent.Factory>() {
                @Override
                public MainModule_ProvideMainCarsFragment$app_release.MainCarsFragmentSubcomponent.Factory get() {
                    return new MainCarsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
                }
            };
            this.mainParkingSummaryFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideMainParkingSummaryFragment$app_release.MainParkingSummaryFragmentSubcomponent.Factory>() {
                @Override
                public MainModule_ProvideMainParkingSummaryFragment$app_release.MainParkingSummaryFragmentSubcomponent.Factory get() {
                    return new MainParkingSummaryFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
                }
            };
            this.activeParkingSessionsFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideActiveParkingSessionsFragment$app_release.ActiveParkingSessionsFragmentSubcomponent.Factory>() {
                @Override
                public MainModule_ProvideActiveParkingSessionsFragment$app_release.ActiveParkingSessionsFragmentSubcomponent.Factory get() {
                    return new ActiveParkingSessionsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
                }
            };
            this.sideMenuFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideSideMenuFragment$app_release.SideMenuFragmentSubcomponent.Factory>() {
                @Override
                public MainModule_ProvideSideMenuFragment$app_release.SideMenuFragmentSubcomponent.Factory get() {
                    return new SideMenuFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
                }
            };
            this.mainProfileSelectionFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideMainProfileSelectionFragment$app_release.MainProfileSelectionFragmentSubcomponent.Factory>() {
                @Override
                public MainModule_ProvideMainProfileSelectionFragment$app_release.MainProfileSelectionFragmentSubcomponent.Factory get() {
                    return new MainProfileSelectionFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
                }
            };
            this.favoriteLocationsFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideFavoriteLocationsFragment$app_release.FavoriteLocationsFragmentSubcomponent.Factory>() {
                @Override
                public MainModule_ProvideFavoriteLocationsFragment$app_release.FavoriteLocationsFragmentSubcomponent.Factory get() {
                    return new FavoriteLocationsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
                }
            };
            this.dynamicWebFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideWebFragment$app_release.DynamicWebFragmentSubcomponent.Factory>() {
                @Override
                public MainModule_ProvideWebFragment$app_release.DynamicWebFragmentSubcomponent.Factory get() {
                    return new DynamicWebFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
                }
            };
        }

        /**
         * Entry point used by the app's injector when MainActivity is injected; it hands the work
         * to injectMainActivity.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }
    }

    /**
     * Creates one MainCarsFragment subcomponent per fragment instance, bound to the MainActivity
     * graph that created this factory.
     */
    private static final class MainCarsFragmentSubcomponentFactory implements MainModule_ProvideMainCarsFragment$app_release.MainCarsFragmentSubcomponent.Factory {
        private final DaggerAppComponent.AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private MainCarsFragmentSubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;

            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public MainModule_ProvideMainCarsFragment$app_release.MainCarsFragmentSubcomponent create(MainCarsFragment fragment) {
            // A null fragment fails here, before any module or subcomponent is created.
            Preconditions.checkNotNull(fragment);
            // A new MainCarsModule is made for each fragment, so module state is never shared
            // between two fragment instances.
            return new MainCarsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MainCarsModule(), fragment);
        }
    }

    /**
     * Fragment-level graph for one MainCarsFragment. It reaches app-wide managers through
     * appComponentImpl and activity-bound objects through mainActivitySubcomponentImpl.
     */
    private static final class MainCarsFragmentSubcomponentImpl implements MainModule_ProvideMainCarsFragment$app_release.MainCarsFragmentSubcomponent {
        private final DaggerAppComponent.MainCarsFragmentSubcomponentImpl mainCarsFragmentSubcomponentImpl = this;

        private final DaggerAppComponent.AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final MainCarsModule mainCarsModule;

        private MainCarsFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MainCarsModule mainCarsModuleParam, MainCarsFragment mainCarsFragmentParam) {
            this.appComponentImpl = appComponentImpl;

            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

            this.mainCarsModule = mainCarsModuleParam;
        }

        /**
         * Sets the presenter field on the given fragment and returns the same instance; calling it
         * again replaces the presenter with a new one.
         */
        private MainCarsFragment injectMainCarsFragment(MainCarsFragment instance) {
            MainCarsFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }

        /**
         * A presenter is built on each call from this fragment's module and the app-wide car,
         * parking session and account managers; it is not cached here, so repeated injections get
         * separate presenters.
         */
        private MainCarsContract.Presenter presenter() {
            return MainCarsModule_ProvideMainCarsPresenterFactory.provideMainCarsPresenter(mainCarsModule, appComponentImpl.provideCarManager$app_releaseProvider.get(), appComponentImpl.provideParkingSessionManager$app_releaseProvider.get(), appComponentImpl.provideAccountManager$app_releaseProvider.get());
        }

        /**
         * Entry point used by the activity's injector for MainCarsFragment; it runs member
         * injection on the given instance.
         */
        @Override
        public void inject(MainCarsFragment mainCarsFragment) {
            injectMainCarsFragment(mainCarsFragment);
        }
    }
}
