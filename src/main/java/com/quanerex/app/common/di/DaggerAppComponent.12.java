package com.quanerex.app.common.di;

import android.app.Application;
import android.content.Context;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AccountServicesManager;
import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.AuthManager;
import com.quanerex.app.data.manager.CarManager;
import com.quanerex.app.data.manager.InfoManager;
import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationsManager;
import com.quanerex.app.storage.Storage;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Entry point for building the application component. All wiring lives in the nested
 * implementation class.
 */
public final class DaggerAppComponent {

  /**
   * Component implementation: it holds one provider per binding and wires them all once in
   * initialize. Bindings wrapped in DoubleCheck act as singletons for the lifetime of this object.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This provider holds the Application object passed into initialize rather than one built by a
     * module method.
     */
    private Provider<Application> applicationProvider;

    private Provider<QuanerexApi> provideQuanerexApiProvider;

    /**
     * Built from the application provider, so it can only be assigned after that field.
     */
    private Provider<Context> provideContext$app_releaseProvider;

    private Provider<Storage> provideStorage$app_releaseProvider;

    private Provider<AccountManager> provideAccountManager$app_releaseProvider;

    private Provider<LocationManager> provideLocationManager$app_releaseProvider;

    private Provider<AppManager> provideAppManager$app_releaseProvider;

    private Provider<InfoManager> provideInfoManager$app_releaseProvider;

    private Provider<CarManager> provideCarManager$app_releaseProvider;

    private Provider<AuthManager> provideAuthManager$app_releaseProvider;

    private Provider<AccountServicesManager> provideAccountServicesManager$app_releaseProvider;

    /**
     * Each field from here down holds a provider of a subcomponent factory. Each get() on one of
     * them returns a new factory bound to this component instead of a cached one.
     */
    private Provider<ActivityBuilder_BindLoginActivity$app_release.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindBlockedUserActivity$app_release.BlockedUserActivitySubcomponent.Factory> blockedUserActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLocationPermissionActivity$app_release.LocationPermissionActivitySubcomponent.Factory> locationPermissionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMyCarsActivity$app_release.MyCarsActivitySubcomponent.Factory> myCarsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindHistoryActivity$app_release.ParkingHistoryActivitySubcomponent.Factory> parkingHistoryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMyProfileActivity$app_release.MyProfileActivitySubcomponent.Factory> myProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindCouponCodeActivity$app_release.CouponCodeActivitySubcomponent.Factory> couponCodeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindCreditCardUpdateActivity$app_release.CreditCardUpdateActivitySubcomponent.Factory> creditCardUpdateActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindInvoicesActivity$app_release.InvoicesActivitySubcomponent.Factory> invoicesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindOnStreetQrActivity$app_release.OnStreetQrActivitySubcomponent.Factory> onStreetQrActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindCommonWebActivity$app_release.CommonWebActivitySubcomponent.Factory> commonWebActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindDynamicWebActivity$app_release.DynamicWebActivitySubcomponent.Factory> dynamicWebActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindContactUsActivity$app_release.ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindParkingLotPaymentActivity$app_release.ParkingLotPaymentActivitySubcomponent.Factory> parkingLotPaymentActivitySubcomponentFactoryProvider;

    private Provider<ServiceBuilder_BindMessagingService$app_release.QuanerexMessagingServiceSubcomponent.Factory> quanerexMessagingServiceSubcomponentFactoryProvider;

    private Provider<ServiceBuilder_BindBluetoothService$app_release.ParkingTerminationServiceSubcomponent.Factory> parkingTerminationServiceSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindCreditCardWebFragment$app_release.CreditCardWebFragmentSubcomponent.Factory> creditCardWebFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release.BluetoothBroadcastReceiverSubcomponent.Factory> bluetoothBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app_release.MotionActivityBroadcastReceiverSubcomponent.Factory> motionActivityBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverBuilder_ProvideBluetoothNotificationActionBroadcastReceiver$app_release.BluetoothNotificationActionBroadcastReceiverSubcomponent.Factory> bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider;

    /**
     * Assigned last in initialize. Every provider it reads is set up earlier in that method.
     */
    private Provider<BluetoothNotificationsManager> provideBluetoothNotificationsManager$app_releaseProvider;

    /**
     * The annotation covers the whole method, including the cast on the motion termination
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final Application applicationParam) {
      // DoubleCheck keeps the first value produced by the wrapped factory and returns it on every
      // later get(). Its locking makes concurrent first calls still yield one API instance per
      // component. The API binding takes only the module, so nothing has to come before it.
      this.provideQuanerexApiProvider = DoubleCheck.provider(AppModule_ProvideQuanerexApiFactory.create(appModuleParam));
      // Wraps the Application instance handed to this method. It must be assigned before the
      // context binding, which reads it.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Context is derived only from the application provider, and storage and several later
      // managers read it. It has to stay directly after the application binding.
      this.provideContext$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideContext$app_releaseFactory.create(appModuleParam, applicationProvider));
      // Storage needs only the context. Nearly every manager below takes it, so it must precede
      // all of them.
      this.provideStorage$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideStorage$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider));
      // The account manager reads the API and storage. It is an input to almost every later
      // manager, so it sits before all of them.
      this.provideAccountManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAccountManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideStorage$app_releaseProvider));
      // The location manager must be assigned before the parking session manager, which reads it.
      this.provideLocationManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideLocationManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideAccountManager$app_releaseProvider, provideStorage$app_releaseProvider));
      // The app manager feeds the parking lots, parking session, account services and promotion
      // bindings, so it stays above all four.
      this.provideAppManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAppManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideStorage$app_releaseProvider, provideAccountManager$app_releaseProvider));
      this.provideInfoManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideInfoManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideAccountManager$app_releaseProvider, provideStorage$app_releaseProvider));
      // The parking lots manager reads the API, account, app, storage and info managers. It must
      // stay after the info manager and before the parking session manager.
      this.provideParkingLotsManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideParkingLotsManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideAccountManager$app_releaseProvider, provideAppManager$app_releaseProvider, provideStorage$app_releaseProvider, provideInfoManager$app_releaseProvider));
      // Of the bindings in this method, only the parking session manager reads the car manager. It
      // must stay above that binding.
      this.provideCarManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideCarManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideAccountManager$app_releaseProvider, provideStorage$app_releaseProvider));
      // This binding has the widest dependency set in this method: API, account, location, app,
      // parking lots, car and storage. All seven fields must already be assigned when this line
      // runs.
      this.provideParkingSessionManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideParkingSessionManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideAccountManager$app_releaseProvider, provideLocationManager$app_releaseProvider, provideAppManager$app_releaseProvider, provideParkingLotsManager$app_releaseProvider, provideCarManager$app_releaseProvider, provideStorage$app_releaseProvider));
      // The auth manager reads the API, storage and account manager. No later binding in this
      // method takes it as input.
      this.provideAuthManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAuthManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideStorage$app_releaseProvider, provideAccountManager$app_releaseProvider));
      // This binding is the only manager binding in this method that is not wrapped in
      // DoubleCheck. Every get() on it therefore builds a new motion termination manager instead
      // of returning a shared one.
      this.provideMotionParkingTerminationManager$app_releaseProvider = AppModule_ProvideMotionParkingTerminationManager$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider);
      // The cast only holds while the field above stores the bare factory returned by create().
      // Wrapping that binding in DoubleCheck would make this cast throw ClassCastException. The
      // termination starter itself is memoized, so there is one starter per component.
      this.provideTerminationStarter$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideTerminationStarter$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider, provideParkingSessionManager$app_releaseProvider, (AppModule_ProvideMotionParkingTerminationManager$app_releaseFactory) provideMotionParkingTerminationManager$app_releaseProvider));
      // The account services manager reads the app, account and storage managers and the API. All
      // four are assigned above, so any position after them is valid.
      this.provideAccountServicesManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAccountServicesManager$app_releaseFactory.create(appModuleParam, provideAppManager$app_releaseProvider, provideAccountManager$app_releaseProvider, provideStorage$app_releaseProvider, provideQuanerexApiProvider));
      // The subcomponent factory providers are not memoized. Every get() returns a new factory
      // tied to this component. They take no provider fields as arguments, so their position
      // relative to the manager bindings does not matter.
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLoginActivity$app_release.LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindLoginActivity$app_release.LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.registrationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindRegistrationActivity$app_release.RegistrationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindRegistrationActivity$app_release.RegistrationActivitySubcomponent.Factory get() {
          return new RegistrationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.blockedUserActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindBlockedUserActivity$app_release.BlockedUserActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindBlockedUserActivity$app_release.BlockedUserActivitySubcomponent.Factory get() {
          return new BlockedUserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.locationPermissionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLocationPermissionActivity$app_release.LocationPermissionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindLocationPermissionActivity$app_release.LocationPermissionActivitySubcomponent.Factory get() {
          return new LocationPermissionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.myCarsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMyCarsActivity$app_release.MyCarsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindMyCarsActivity$app_release.MyCarsActivitySubcomponent.Factory get() {
          return new MyCarsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.parkingHistoryActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindHistoryActivity$app_release.ParkingHistoryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindHistoryActivity$app_release.ParkingHistoryActivitySubcomponent.Factory get() {
          return new ParkingHistoryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.myProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMyProfileActivity$app_release.MyProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindMyProfileActivity$app_release.MyProfileActivitySubcomponent.Factory get() {
          return new MyProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.couponCodeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCouponCodeActivity$app_release.CouponCodeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindCouponCodeActivity$app_release.CouponCodeActivitySubcomponent.Factory get() {
          return new CouponCodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.creditCardUpdateActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCreditCardUpdateActivity$app_release.CreditCardUpdateActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindCreditCardUpdateActivity$app_release.CreditCardUpdateActivitySubcomponent.Factory get() {
          return new CreditCardUpdateActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.invoicesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindInvoicesActivity$app_release.InvoicesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindInvoicesActivity$app_release.InvoicesActivitySubcomponent.Factory get() {
          return new InvoicesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.upsellActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindGenericActivity$app_release.UpsellActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindGenericActivity$app_release.UpsellActivitySubcomponent.Factory get() {
          return new UpsellActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keep the binding class name exactly as spelled here. It must match the class it refers to,
      // or this line will not compile.
      this.pushNotificationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BingPushNotificationActivity$app_release.PushNotificationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BingPushNotificationActivity$app_release.PushNotificationActivitySubcomponent.Factory get() {
          return new PushNotificationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.onStreetQrActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindOnStreetQrActivity$app_release.OnStreetQrActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindOnStreetQrActivity$app_release.OnStreetQrActivitySubcomponent.Factory get() {
          return new OnStreetQrActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSettingsActivity$app_release.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindSettingsActivity$app_release.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.commonWebActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCommonWebActivity$app_release.CommonWebActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindCommonWebActivity$app_release.CommonWebActivitySubcomponent.Factory get() {
          return new CommonWebActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dynamicWebActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDynamicWebActivity$app_release.DynamicWebActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindDynamicWebActivity$app_release.DynamicWebActivitySubcomponent.Factory get() {
          return new DynamicWebActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.contactUsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindContactUsActivity$app_release.ContactUsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindContactUsActivity$app_release.ContactUsActivitySubcomponent.Factory get() {
          return new ContactUsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.topUpPrePaidActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTopUpPrepaidActivity$app_release.TopUpPrePaidActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindTopUpPrepaidActivity$app_release.TopUpPrePaidActivitySubcomponent.Factory get() {
          return new TopUpPrePaidActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.parkingLotPaymentActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindParkingLotPaymentActivity$app_release.ParkingLotPaymentActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindParkingLotPaymentActivity$app_release.ParkingLotPaymentActivitySubcomponent.Factory get() {
          return new ParkingLotPaymentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.quanerexMessagingServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindMessagingService$app_release.QuanerexMessagingServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilder_BindMessagingService$app_release.QuanerexMessagingServiceSubcomponent.Factory get() {
          return new QuanerexMessagingServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.parkingTerminationServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindBluetoothService$app_release.ParkingTerminationServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilder_BindBluetoothService$app_release.ParkingTerminationServiceSubcomponent.Factory get() {
          return new ParkingTerminationServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.creditCardWebFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindCreditCardWebFragment$app_release.CreditCardWebFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindCreditCardWebFragment$app_release.CreditCardWebFragmentSubcomponent.Factory get() {
          return new CreditCardWebFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.bluetoothBroadcastReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release.BluetoothBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release.BluetoothBroadcastReceiverSubcomponent.Factory get() {
          return new BluetoothBroadcastReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      this.motionActivityBroadcastReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app_release.MotionActivityBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app_release.MotionActivityBroadcastReceiverSubcomponent.Factory get() {
          return new MotionActivityBroadcastReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      this.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverBuilder_ProvideBluetoothNotificationActionBroadcastReceiver$app_release.BluetoothNotificationActionBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverBuilder_ProvideBluetoothNotificationActionBroadcastReceiver$app_release.BluetoothNotificationActionBroadcastReceiverSubcomponent.Factory get() {
          return new BluetoothNotificationActionBroadcastReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      // From here on, each binding reads only the API, storage, context or managers assigned
      // above. None of them feeds an earlier line, so they can be reordered among themselves.
      this.providePromotionManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePromotionManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideStorage$app_releaseProvider, provideAppManager$app_releaseProvider, provideAccountManager$app_releaseProvider));
      // The user location manager reads only the context. It is separate from the location manager
      // bound earlier, which reads the API, account and storage.
      this.provideUserLocationManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideUserLocationManager$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider));
      this.provideProfileManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideProfileManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideAccountManager$app_releaseProvider, provideStorage$app_releaseProvider));
      // The Bluetooth notifications manager reads the context, storage and account manager. Like
      // the other memoized bindings, it yields one instance per component.
      this.provideBluetoothNotificationsManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideBluetoothNotificationsManager$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider, provideStorage$app_releaseProvider, provideAccountManager$app_releaseProvider));
    }
  }
}
