package com.quanerex.app.common.di;

import android.app.Application;
import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.cloudmessaging.QuanerexMessagingService;
import com.quanerex.app.cloudmessaging.QuanerexMessagingService_MembersInjector;
import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver;
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver;
import com.quanerex.app.common.web.activity.CommonWebActivity;
import com.quanerex.app.common.web.activity.DynamicWebActivity;
import com.quanerex.app.common.web.fragment.CreditCardWebFragment;
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationActionBroadcastReceiver;
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationActionBroadcastReceiver_MembersInjector;
import com.quanerex.app.parkingtermination.ParkingTerminationService;
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity;
import com.quanerex.app.screen.authentication.login.LoginActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationActivity;
import com.quanerex.app.screen.contactus.ContactUsActivity;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideContactUsFragment$app_release;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideCustomerSupportFragment$app_release;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportAppFeedbackFragment;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment;
import com.quanerex.app.screen.contactus.contactusselection.ContactUsSelectionFragment;
import com.quanerex.app.screen.couponcode.CouponCodeActivity;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity;
import com.quanerex.app.screen.invoices.InvoicesActivity;
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity;
import com.quanerex.app.screen.main.MainActivity;
import com.quanerex.app.screen.mycars.MyCarsActivity;
import com.quanerex.app.screen.mycars.MyCarsModule;
import com.quanerex.app.screen.mycars.MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory;
import com.quanerex.app.screen.mycars.MyCarsModule_ProvideBluetoothDevicesFragment$app_release;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesContract;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment_MembersInjector;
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

public final class DaggerAppComponent {

  /**
   * Injection scope for one contact-us activity instance. It adds factories for the selection,
   * support and feedback fragments on top of the application-level factories.
   */
  private static final class ContactUsActivitySubcomponentImpl implements ActivityBuilder_BindContactUsActivity$app_release.ContactUsActivitySubcomponent {
    private Provider<ContactUsModule_ProvideContactUsFragment$app_release.ContactUsSelectionFragmentSubcomponent.Factory> contactUsSelectionFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release.CustomerSupportAppFeedbackFragmentSubcomponent.Factory> customerSupportAppFeedbackFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ProvideCustomerSupportFragment$app_release.CustomerSupportFragmentSubcomponent.Factory> customerSupportFragmentSubcomponentFactoryProvider;

    /**
     * This alias lets the anonymous providers in initialize pass this subcomponent as the parent
     * of the fragment factories.
     */
    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity is only passed on to initialize, and the subcomponent does not keep it.
     */
    private ContactUsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ContactUsActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    // App-wide injector factories plus the fragments hosted by the contact-us screen
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint of 30 matches the entries put here: 27 app-wide entries plus the three
      // contact-us fragments. The raw Provider casts are needed because each field is typed to its
      // own factory interface, and Java generics do not accept those as
      // Provider<AndroidInjector.Factory<?>>. Lookup is by exact class, so a type missing from
      // this map cannot be injected through this activity's injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(ContactUsSelectionFragment.class, (Provider) contactUsSelectionFragmentSubcomponentFactoryProvider).put(CustomerSupportFragment.class, (Provider) customerSupportFragmentSubcomponentFactoryProvider).put(CustomerSupportAppFeedbackFragment.class, (Provider) customerSupportAppFeedbackFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Each call builds a new map and a new dispatching injector; nothing is cached between calls.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is for injectors keyed by class name; this component registers none, so
      // only the class-keyed map above is consulted.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The activity argument is not used. Each provider creates a new factory on every get() and
     * passes this subcomponent as the parent, so fragment subcomponents can reach activity-level
     * state.
     */
    private void initialize(final ContactUsActivity activity) {
      this.contactUsSelectionFragmentSubcomponentFactoryProvider = new Provider<ContactUsModule_ProvideContactUsFragment$app_release.ContactUsSelectionFragmentSubcomponent.Factory>() {
        @Override
        public ContactUsModule_ProvideContactUsFragment$app_release.ContactUsSelectionFragmentSubcomponent.Factory get() {
          return new ContactUsSelectionFragmentSubcomponentFactory(appComponentImpl, contactUsActivitySubcomponentImpl);
        }
      };
      this.customerSupportFragmentSubcomponentFactoryProvider = new Provider<ContactUsModule_ProvideCustomerSupportFragment$app_release.CustomerSupportFragmentSubcomponent.Factory>() {
        @Override
        public ContactUsModule_ProvideCustomerSupportFragment$app_release.CustomerSupportFragmentSubcomponent.Factory get() {
          return new CustomerSupportFragmentSubcomponentFactory(appComponentImpl, contactUsActivitySubcomponentImpl);
        }
      };
      this.customerSupportAppFeedbackFragmentSubcomponentFactoryProvider = new Provider<ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release.CustomerSupportAppFeedbackFragmentSubcomponent.Factory>() {
        @Override
        public ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release.CustomerSupportAppFeedbackFragmentSubcomponent.Factory get() {
          return new CustomerSupportAppFeedbackFragmentSubcomponentFactory(appComponentImpl, contactUsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ContactUsActivity activity) {
      injectContactUsActivity(activity);
    }

    private ContactUsActivity injectContactUsActivity(ContactUsActivity activity) {
      // The activity gets a dispatching injector that knows the app-wide types and the three
      // contact-us fragments. Those fragments can only be injected while hosted here, because
      // their factories are tied to this subcomponent.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      return activity;
    }
  }

  /**
   * Creates one contact-us subcomponent per activity instance; every subcomponent shares the same
   * application component.
   */
  private static final class ContactUsActivitySubcomponentFactory implements ActivityBuilder_BindContactUsActivity$app_release.ContactUsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContactUsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindContactUsActivity$app_release.ContactUsActivitySubcomponent create(ContactUsActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent state is
      // built.
      Preconditions.checkNotNull(activity);
      return new ContactUsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Scope for a common web activity. It has no members to inject, so the activity passed in is
   * neither stored nor used.
   */
  private static final class CommonWebActivitySubcomponentImpl implements ActivityBuilder_BindCommonWebActivity$app_release.CommonWebActivitySubcomponent {
    private final CommonWebActivitySubcomponentImpl commonWebActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CommonWebActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CommonWebActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Deliberately empty: no fields of the activity receive values from this component.
     */
    @Override
    public void inject(CommonWebActivity activity) {
    }
  }

  private static final class CommonWebActivitySubcomponentFactory implements ActivityBuilder_BindCommonWebActivity$app_release.CommonWebActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommonWebActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindCommonWebActivity$app_release.CommonWebActivitySubcomponent create(CommonWebActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommonWebActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injection scope for the messaging service; the service receives the auth and account managers
   * from the application component.
   */
  private static final class QuanerexMessagingServiceSubcomponentImpl implements ServiceBuilder_BindMessagingService$app_release.QuanerexMessagingServiceSubcomponent {
    private final QuanerexMessagingServiceSubcomponentImpl quanerexMessagingServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private QuanerexMessagingServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuanerexMessagingService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(QuanerexMessagingService service) {
      injectQuanerexMessagingService(service);
    }

    private QuanerexMessagingService injectQuanerexMessagingService(
        QuanerexMessagingService service) {
      // Both providers are read on every inject call. Whether the same manager instances are
      // returned each time depends on how the application component binds them.
      QuanerexMessagingService_MembersInjector.injectAuthManager(service, appComponentImpl.provideAuthManager$app_releaseProvider.get());
      QuanerexMessagingService_MembersInjector.injectAccountManager(service, appComponentImpl.provideAccountManager$app_releaseProvider.get());
      return service;
    }
  }

  private static final class QuanerexMessagingServiceSubcomponentFactory implements ServiceBuilder_BindMessagingService$app_release.QuanerexMessagingServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuanerexMessagingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuilder_BindMessagingService$app_release.QuanerexMessagingServiceSubcomponent create(QuanerexMessagingService service) {
      // A null service fails here with NullPointerException.
      Preconditions.checkNotNull(service);
      return new QuanerexMessagingServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Builder for the root component; the application is the only required input.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Null is rejected when the value is set, not later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application() was never called, build fails with IllegalStateException instead of
      // creating a component with no application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates its own AppModule, so two components never share a module instance.
      return new AppComponentImpl(new AppModule(), application);
    }
  }

  /**
   * Scope for the Bluetooth notification action receiver; only the Bluetooth notifications manager
   * is injected.
   */
  private static final class BluetoothNotificationActionBroadcastReceiverSubcomponentImpl implements BroadcastReceiverBuilder_ProvideBluetoothNotificationActionBroadcastReceiver$app_release.BluetoothNotificationActionBroadcastReceiverSubcomponent {
    private final BluetoothNotificationActionBroadcastReceiverSubcomponentImpl bluetoothNotificationActionBroadcastReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BluetoothNotificationActionBroadcastReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        BluetoothNotificationActionBroadcastReceiver receiver) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BluetoothNotificationActionBroadcastReceiver receiver) {
      injectBluetoothNotificationActionBroadcastReceiver(receiver);
    }

    private BluetoothNotificationActionBroadcastReceiver injectBluetoothNotificationActionBroadcastReceiver(
        BluetoothNotificationActionBroadcastReceiver receiver) {
      // The manager is fetched on each injection. Receivers are injected again every time they are
      // instantiated, so nothing carries over from an earlier broadcast.
      BluetoothNotificationActionBroadcastReceiver_MembersInjector.injectBluetoothNotificationsManager(receiver, appComponentImpl.provideBluetoothNotificationsManager$app_releaseProvider.get());
      return receiver;
    }
  }

  private static final class BluetoothNotificationActionBroadcastReceiverSubcomponentFactory implements BroadcastReceiverBuilder_ProvideBluetoothNotificationActionBroadcastReceiver$app_release.BluetoothNotificationActionBroadcastReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BluetoothNotificationActionBroadcastReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverBuilder_ProvideBluetoothNotificationActionBroadcastReceiver$app_release.BluetoothNotificationActionBroadcastReceiverSubcomponent create(
        BluetoothNotificationActionBroadcastReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new BluetoothNotificationActionBroadcastReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  /**
   * Subcomponent for the Bluetooth devices fragment, nested under the My Cars activity
   * subcomponent. It keeps the module instance and the fragment it was created for.
   */
  private static final class BluetoothDevicesFragmentSubcomponentImpl implements MyCarsModule_ProvideBluetoothDevicesFragment$app_release.BluetoothDevicesFragmentSubcomponent {
    private final BluetoothDevicesFragmentSubcomponentImpl bluetoothDevicesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl;

    private final MyCarsModule.BTDeviceListModule bTDeviceListModule;

    private final BluetoothDevicesFragment bluetoothDevicesFragment;

    private BluetoothDevicesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl,
        MyCarsModule.BTDeviceListModule bTDeviceListModule, BluetoothDevicesFragment bluetoothDevicesFragment) {
      this.appComponentImpl = appComponentImpl;
      this.myCarsActivitySubcomponentImpl = myCarsActivitySubcomponentImpl;
      this.bTDeviceListModule = bTDeviceListModule;
      this.bluetoothDevicesFragment = bluetoothDevicesFragment;
    }

    /**
     * Called once per injection, so each inject call requests a presenter from the module again.
     */
    private BluetoothDevicesContract.Presenter presenter() {
      // The presenter is built from the fragment captured at creation, not from the argument to
      // inject. The factory and inject must therefore receive the same fragment instance, or the
      // presenter points at a different fragment.
      return MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory.provideBluetoothDevicesPresenter(bTDeviceListModule, bluetoothDevicesFragment);
    }

    @Override
    public void inject(BluetoothDevicesFragment fragment) {
      injectBluetoothDevicesFragment(fragment);
    }

    private BluetoothDevicesFragment injectBluetoothDevicesFragment(BluetoothDevicesFragment fragment) {
      // Injection returns the same fragment so callers can chain it.
      BluetoothDevicesFragment_MembersInjector.injectPresenter(fragment, presenter());
      return fragment;
    }
  }

  /**
   * Creates Bluetooth devices fragment subcomponents that stay under the My Cars activity
   * subcomponent that owns this factory.
   */
  private static final class BluetoothDevicesFragmentSubcomponentFactory implements MyCarsModule_ProvideBluetoothDevicesFragment$app_release.BluetoothDevicesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl;

    private BluetoothDevicesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myCarsActivitySubcomponentImpl = myCarsActivitySubcomponentImpl;
    }

    @Override
    public MyCarsModule_ProvideBluetoothDevicesFragment$app_release.BluetoothDevicesFragmentSubcomponent create(BluetoothDevicesFragment fragment) {
      // A null fragment fails here with NullPointerException, so the presenter never receives
      // null.
      Preconditions.checkNotNull(fragment);
      // Every fragment subcomponent gets its own BTDeviceListModule; module state is never shared
      // across fragment instances.
      return new BluetoothDevicesFragmentSubcomponentImpl(appComponentImpl, myCarsActivitySubcomponentImpl, new MyCarsModule.BTDeviceListModule(), fragment);
    }
  }

  /**
   * Injection scope for the Bluetooth broadcast receiver, tied to the application component only.
   */
  private static final class BluetoothBroadcastReceiverSubcomponentImpl implements BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release.BluetoothBroadcastReceiverSubcomponent {
    private final BluetoothBroadcastReceiverSubcomponentImpl bluetoothBroadcastReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The receiver argument is not stored; the instance to inject is the one passed to inject.
     */
    private BluetoothBroadcastReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        BluetoothBroadcastReceiver receiver) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BluetoothBroadcastReceiver receiver) {
      injectBluetoothBroadcastReceiver(receiver);
    }
  }
}
