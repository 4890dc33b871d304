package com.quanerex.app.common.di;
import air.com.cellogroup.common.userlocation.UserLocationManager;

import android.app.Application;
import android.content.Context;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.bl.startupmessage.manager.PromotionManager;
import com.quanerex.app.cloudmessaging.QuanerexMessagingService;
import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver;
import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver_MembersInjector;
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver;
import com.quanerex.app.common.web.activity.CommonWebActivity;
import com.quanerex.app.common.web.activity.DynamicWebActivity;
import com.quanerex.app.common.web.fragment.CreditCardWebFragment;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AccountServicesManager;
import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.AuthManager;
import com.quanerex.app.data.manager.BalanceManager;
import com.quanerex.app.data.manager.CarManager;
import com.quanerex.app.data.manager.InfoManager;
import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.data.manager.LogoutManager;
import com.quanerex.app.data.manager.ParkingLotsManager;
import com.quanerex.app.data.manager.ParkingSessionManager;
import com.quanerex.app.data.manager.PaymentManager;
import com.quanerex.app.data.manager.ProfileManager;
import com.quanerex.app.data.manager.SupportManager;
import com.quanerex.app.data.manager.SyncDataManager;
import com.quanerex.app.data.manager.UrlManager;
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationActionBroadcastReceiver;
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationsManager;
import com.quanerex.app.parkingtermination.CPParkingTerminationManager;
import com.quanerex.app.parkingtermination.ParkingTerminationService;
import com.quanerex.app.parkingtermination.motion.MotionParkingTerminationManager;
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity;
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity_MembersInjector;
import com.quanerex.app.screen.authentication.login.LoginActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationActivity;
import com.quanerex.app.screen.contactus.ContactUsActivity;
import com.quanerex.app.screen.couponcode.CouponCodeActivity;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity;
import com.quanerex.app.screen.invoices.InvoicesActivity;
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity;
import com.quanerex.app.screen.main.MainActivity;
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
import com.quanerex.app.storage.Storage;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Generated component that wires Android components to their injectors and builds the
 * app's managers.
 */
@SuppressWarnings("ALL")
public final class DaggerAppComponent  {

    /**
     * Per-receiver subcomponent. Its only job is to set the parking termination manager on a
     * BluetoothBroadcastReceiver.
     */
    private static final class BluetoothBroadcastReceiverSubcomponentImpl
            implements BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release.BluetoothBroadcastReceiverSubcomponent {
        private final AppComponentImpl appComponentImpl;

        /**
         * The receiver argument is accepted but not stored. This subcomponent holds no
         * per-receiver state and only forwards injection to the parent component's providers.
         */
        private BluetoothBroadcastReceiverSubcomponentImpl(
                AppComponentImpl appComponentImpl, BluetoothBroadcastReceiver receiver) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BluetoothBroadcastReceiver receiver) {
            injectBluetoothBroadcastReceiver(receiver);
        }

        /**
         * Returns the same instance it was given, after the member has been set.
         */
        private BluetoothBroadcastReceiver injectBluetoothBroadcastReceiver(BluetoothBroadcastReceiver receiver) {
            // The receiver gets its CPParkingTerminationManager from the component-wide provider.
            // Whatever scope that provider has, the receiver shares it with every other consumer
            // of the same provider.
            BluetoothBroadcastReceiver_MembersInjector.injectParkingTerminationManager(
                    receiver, appComponentImpl.provideTerminationStarter$app_releaseProvider.get());
            return receiver;
        }
    }

    /**
     * Creates one BluetoothBroadcastReceiverSubcomponentImpl per receiver. Each one shares this
     * factory's parent component.
     */
    private static final class BluetoothBroadcastReceiverSubcomponentFactory
            implements BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release.BluetoothBroadcastReceiverSubcomponent
            .Factory {
        private final AppComponentImpl appComponentImpl;

        private BluetoothBroadcastReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release.BluetoothBroadcastReceiverSubcomponent
                create(BluetoothBroadcastReceiver receiver) {
            // A null receiver fails here with NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(receiver);
            return new BluetoothBroadcastReceiverSubcomponentImpl(appComponentImpl, receiver);
        }
    }

    /**
     * Per-activity subcomponent. It sets only Storage on BlockedUserActivity.
     */
    private static final class BlockedUserActivitySubcomponentImpl
            implements ActivityBuilder_BindBlockedUserActivity$app_release.BlockedUserActivitySubcomponent {
        private final BlockedUserActivitySubcomponentImpl blockedUserActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private BlockedUserActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, BlockedUserActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BlockedUserActivity activity) {
            injectBlockedUserActivity(activity);
        }

        /**
         * Returns the same activity instance it was given, after Storage is set.
         */
        private BlockedUserActivity injectBlockedUserActivity(BlockedUserActivity instance) {
            // The activity's Storage comes from the parent component's provider, the same one
            // PaymentManager uses in paymentManager().
            BlockedUserActivity_MembersInjector.injectStorage(
                    instance, appComponentImpl.provideStorage$app_releaseProvider.get());
            return instance;
        }
    }

    /**
     * Creates one BlockedUserActivitySubcomponentImpl per activity, bound to the shared parent
     * component.
     */
    private static final class BlockedUserActivitySubcomponentFactory
            implements ActivityBuilder_BindBlockedUserActivity$app_release.BlockedUserActivitySubcomponent
            .Factory {
        private final AppComponentImpl appComponentImpl;

        private BlockedUserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindBlockedUserActivity$app_release.BlockedUserActivitySubcomponent
                create(BlockedUserActivity activity) {
            // A null activity fails here with NullPointerException, so no subcomponent is ever
            // created for it.
            Preconditions.checkNotNull(activity);
            return new BlockedUserActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Root component state. It holds the module, one provider per manager, and one provider per
     * Android injector factory. The subcomponents reach back into this instance for shared
     * providers.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Self-reference of the same form the subcomponents hold.
         */
        private final AppComponentImpl appComponentImpl = this;

        private final AppModule appModule;

        /**
         * The provider fields are not final and start out null. Every helper method here calls
         * get() on them, so calling a helper before the fields are assigned throws
         * NullPointerException.
         */
        private Provider<QuanerexApi> provideQuanerexApiProvider;

        private Provider<Storage> provideStorage$app_releaseProvider;

        private Provider<AppManager> provideAppManager$app_releaseProvider;

        private Provider<AuthManager> provideAuthManager$app_releaseProvider;

        private Provider<CarManager> provideCarManager$app_releaseProvider;

        private Provider<LocationManager> provideLocationManager$app_releaseProvider;

        private Provider<ParkingLotsManager> provideParkingLotsManager$app_releaseProvider;

        private Provider<AccountManager> provideAccountManager$app_releaseProvider;

        private Provider<ParkingSessionManager> provideParkingSessionManager$app_releaseProvider;

        private Provider<ProfileManager> provideProfileManager$app_releaseProvider;

        private Provider<InfoManager> provideInfoManager$app_releaseProvider;

        private Provider<BluetoothNotificationsManager> provideBluetoothNotificationsManager$app_releaseProvider;

        private Provider<MotionParkingTerminationManager> provideMotionParkingTerminationManager$app_releaseProvider;

        /**
         * This provider yields CPParkingTerminationManager.
         * BluetoothBroadcastReceiverSubcomponentImpl reads it when injecting receivers.
         */
        private Provider<CPParkingTerminationManager> provideTerminationStarter$app_releaseProvider;

        private Provider<AccountServicesManager> provideAccountServicesManager$app_releaseProvider;

        private Provider<UserLocationManager> provideUserLocationManager$app_releaseProvider;

        private Provider<PromotionManager> providePromotionManager$app_releaseProvider;

        private Provider<Application> applicationProvider;

        private Provider<Context> provideContext$app_releaseProvider;

        /**
         * The injector factory providers from here down are exactly the values placed into the
         * dispatcher map. Each one needs a matching put entry before its type can be injected.
         */
        private Provider<ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent.Factory>
                splashActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindLoginActivity$app_release.LoginActivitySubcomponent.Factory>
                loginActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindRegistrationActivity$app_release.RegistrationActivitySubcomponent.Factory>
                registrationActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindBlockedUserActivity$app_release.BlockedUserActivitySubcomponent.Factory>
                blockedUserActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindLocationPermissionActivity$app_release.LocationPermissionActivitySubcomponent.Factory>
                locationPermissionActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent.Factory>
                mainActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindMyCarsActivity$app_release.MyCarsActivitySubcomponent.Factory>
                myCarsActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindHistoryActivity$app_release.ParkingHistoryActivitySubcomponent.Factory>
                parkingHistoryActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindMyProfileActivity$app_release.MyProfileActivitySubcomponent.Factory>
                myProfileActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindCouponCodeActivity$app_release.CouponCodeActivitySubcomponent.Factory>
                couponCodeActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindCreditCardUpdateActivity$app_release.CreditCardUpdateActivitySubcomponent.Factory>
                creditCardUpdateActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindInvoicesActivity$app_release.InvoicesActivitySubcomponent.Factory>
                invoicesActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindGenericActivity$app_release.UpsellActivitySubcomponent.Factory>
                upsellActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BingPushNotificationActivity$app_release.PushNotificationActivitySubcomponent.Factory>
                pushNotificationActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindOnStreetQrActivity$app_release.OnStreetQrActivitySubcomponent.Factory>
                onStreetQrActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindSettingsActivity$app_release.SettingsActivitySubcomponent.Factory>
                settingsActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindCommonWebActivity$app_release.CommonWebActivitySubcomponent.Factory>
                commonWebActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindDynamicWebActivity$app_release.DynamicWebActivitySubcomponent.Factory>
                dynamicWebActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindContactUsActivity$app_release.ContactUsActivitySubcomponent.Factory>
                contactUsActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindTopUpPrepaidActivity$app_release.TopUpPrePaidActivitySubcomponent.Factory>
                topUpPrePaidActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindParkingLotPaymentActivity$app_release.ParkingLotPaymentActivitySubcomponent.Factory>
                parkingLotPaymentActivitySubcomponentFactoryProvider;

        private Provider<ServiceBuilder_BindMessagingService$app_release.QuanerexMessagingServiceSubcomponent.Factory>
                quanerexMessagingServiceSubcomponentFactoryProvider;

        private Provider<ServiceBuilder_BindBluetoothService$app_release.ParkingTerminationServiceSubcomponent.Factory>
                parkingTerminationServiceSubcomponentFactoryProvider;

        private Provider<FragmentBuilder_BindCreditCardWebFragment$app_release.CreditCardWebFragmentSubcomponent.Factory>
                creditCardWebFragmentSubcomponentFactoryProvider;

        private Provider<BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release.BluetoothBroadcastReceiverSubcomponent.Factory>
                bluetoothBroadcastReceiverSubcomponentFactoryProvider;

        private Provider<BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app_release.MotionActivityBroadcastReceiverSubcomponent.Factory>
                motionActivityBroadcastReceiverSubcomponentFactoryProvider;

        private Provider<BroadcastReceiverBuilder_ProvideBluetoothNotificationActionBroadcastReceiver$app_release.BluetoothNotificationActionBroadcastReceiverSubcomponent.Factory>
                bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider;

        /**
         * Both arguments come from the outer component's builder.
         */
        private AppComponentImpl(AppModule appModuleParam, Application applicationParam) {
            // appModule is assigned before initialize runs. The factory methods below read this
            // field, not the constructor parameter.
            this.appModule = appModuleParam;
            initialize(appModuleParam, applicationParam);

        }

        /**
         * Not cached. Each call goes back through the module method, and only the three managers
         * passed in come from providers. Whether callers share one LogoutManager depends on what
         * the module method returns.
         */
        private LogoutManager logoutManager() {
            return AppModule_ProvideLogoutManager$app_releaseFactory
                    .provideLogoutManager$app_release(
                            appModule,
                            provideAccountManager$app_releaseProvider.get(),
                            provideLocationManager$app_releaseProvider.get(),
                            provideParkingSessionManager$app_releaseProvider.get());
        }

        /**
         * Keys are exact runtime classes. DispatchingAndroidInjector does not search superclasses,
         * so a subclass of a listed activity, or any type left out of this map, cannot be injected
         * through the dispatcher; inject then throws IllegalArgumentException.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
                mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The size hint of 27 matches the number of put calls below. Adding or removing a
            // binding means changing this number too, or the builder's capacity no longer fits the
            // entries.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27)
                    .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
                    .put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider))
                    .put(RegistrationActivity.class,
                            ((Provider) registrationActivitySubcomponentFactoryProvider))
                    .put(BlockedUserActivity.class,
                            ((Provider) blockedUserActivitySubcomponentFactoryProvider))
                    .put(LocationPermissionActivity.class,
                            ((Provider) locationPermissionActivitySubcomponentFactoryProvider))
                    .put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider))
                    .put(MyCarsActivity.class, ((Provider) myCarsActivitySubcomponentFactoryProvider))
                    .put(ParkingHistoryActivity.class,
                            ((Provider) parkingHistoryActivitySubcomponentFactoryProvider))
                    .put(MyProfileActivity.class,
                            ((Provider) myProfileActivitySubcomponentFactoryProvider))
                    .put(CouponCodeActivity.class,
                            ((Provider) couponCodeActivitySubcomponentFactoryProvider))
                    .put(CreditCardUpdateActivity.class,
                            ((Provider) creditCardUpdateActivitySubcomponentFactoryProvider))
                    .put(InvoicesActivity.class,
                            ((Provider) invoicesActivitySubcomponentFactoryProvider))
                    .put(UpsellActivity.class,
                            ((Provider) upsellActivitySubcomponentFactoryProvider))
                    .put(PushNotificationActivity.class,
                            ((Provider) pushNotificationActivitySubcomponentFactoryProvider))
                    .put(OnStreetQrActivity.class,
                            ((Provider) onStreetQrActivitySubcomponentFactoryProvider))
                    .put(SettingsActivity.class,
                            ((Provider) settingsActivitySubcomponentFactoryProvider))
                    .put(CommonWebActivity.class,
                            ((Provider) commonWebActivitySubcomponentFactoryProvider))
                    .put(DynamicWebActivity.class,
                            ((Provider) dynamicWebActivitySubcomponentFactoryProvider))
                    .put(ContactUsActivity.class,
                            ((Provider) contactUsActivitySubcomponentFactoryProvider))
                    .put(TopUpPrePaidActivity.class,
                            ((Provider) topUpPrePaidActivitySubcomponentFactoryProvider))
                    .put(ParkingLotPaymentActivity.class,
                            ((Provider) parkingLotPaymentActivitySubcomponentFactoryProvider))
                    .put(QuanerexMessagingService.class,
                            ((Provider) quanerexMessagingServiceSubcomponentFactoryProvider))
                    .put(ParkingTerminationService.class,
                            ((Provider) parkingTerminationServiceSubcomponentFactoryProvider))
                    .put(CreditCardWebFragment.class,
                            ((Provider) creditCardWebFragmentSubcomponentFactoryProvider))
                    .put(BluetoothBroadcastReceiver.class,
                            ((Provider) bluetoothBroadcastReceiverSubcomponentFactoryProvider))
                    .put(MotionActivityBroadcastReceiver.class,
                            ((Provider) motionActivityBroadcastReceiverSubcomponentFactoryProvider))
                    .put(BluetoothNotificationActionBroadcastReceiver.class,
                            ((Provider)
                                    bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider))
                    .build();
        }

        /**
         * Builds a new dispatcher, and a new class map, on every call. The empty second map means
         * no string-keyed injector factories are registered.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * Like logoutManager(), this is rebuilt on every call from the car, location, parking-lot
         * and app managers held by providers.
         */
        private SyncDataManager syncDataManager() {
            return AppModule_ProvideSyncDataManager$app_releaseFactory
                    .provideSyncDataManager$app_release(
                            appModule,
                            provideCarManager$app_releaseProvider.get(),
                            provideLocationManager$app_releaseProvider.get(),
                            provideParkingLotsManager$app_releaseProvider.get(),
                            provideAppManager$app_releaseProvider.get());
        }

        /**
         * UrlManager needs the API client and AccountManager. It goes through the module method
         * again on each call.
         */
        private UrlManager urlManager() {
            return AppModule_ProvideUrlManager$app_releaseFactory.provideUrlManager$app_release(
                    appModule,
                    provideQuanerexApiProvider.get(),
                    provideAccountManager$app_releaseProvider.get());
        }

        /**
         * Has the same two dependencies as urlManager(): the API client and AccountManager. It is
         * not cached here.
         */
        private BalanceManager balanceManager() {
            return AppModule_ProvideBalanceManager$app_releaseFactory
                    .provideBalanceManager$app_release(
                            appModule,
                            provideQuanerexApiProvider.get(),
                            provideAccountManager$app_releaseProvider.get());
        }

        /**
         * Unlike the balance and support managers, PaymentManager also receives Storage as well as
         * the API client and AccountManager.
         */
        private PaymentManager paymentManager() {
            return AppModule_ProvidePaymentManager$app_releaseFactory
                    .providePaymentManager$app_release(
                            appModule,
                            provideQuanerexApiProvider.get(),
                            provideAccountManager$app_releaseProvider.get(),
                            provideStorage$app_releaseProvider.get());
        }

        /**
         * Has the same two dependencies as urlManager() and balanceManager(). A new module call is
         * made each time.
         */
        private SupportManager supportManager() {
            return AppModule_ProvideSupportManager$app_releaseFactory
                    .provideSupportManager$app_release(
                            appModule,
                            provideQuanerexApiProvider.get(),
                            provideAccountManager$app_releaseProvider.get());
        }
    }

}
