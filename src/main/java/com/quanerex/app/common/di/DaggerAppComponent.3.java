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
import com.quanerex.app.screen.authentication.registration.RegistrationActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationModule;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideCreatePasswordFragment$app_release;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideRegistrationMandatoryFragment$app_release;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_RegistrationMandatoryModule_ProvideRegistrationMandatoryPresenterFactory;
import com.quanerex.app.screen.authentication.registration.createpassword.CreatePasswordFragment;
import com.quanerex.app.screen.authentication.registration.mandatory.RegistrationMandatoryContract;
import com.quanerex.app.screen.authentication.registration.mandatory.RegistrationMandatoryFragment;
import com.quanerex.app.screen.authentication.registration.mandatory.RegistrationMandatoryFragment_MembersInjector;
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
import com.quanerex.app.screen.settings.SettingsModule_ProvideSettingsAdvancedFragment$app_release;
import com.quanerex.app.screen.settings.SettingsModule_ProvideSettingsGeneralFragment$app_release;
import com.quanerex.app.screen.settings.SettingsModule_ProvideSettingsServicesFragment$app_release;
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment;
import com.quanerex.app.screen.settings.general.SettingsGeneralFragment;
import com.quanerex.app.screen.settings.services.SettingsServicesFragment;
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
 * Holds the per-screen injection graphs for the registration and settings activities and their
 * fragments. Every class here keeps a reference to the shared AppComponentImpl, so app-wide
 * bindings are read from one place while each activity or fragment instance gets its own
 * subcomponent.
 */
public final class DaggerAppComponent {

  /**
   * Builds one SettingsActivitySubcomponentImpl for each SettingsActivity instance it is asked
   * about; the factory itself keeps no per-activity state.
   */
  private static final class SettingsActivitySubcomponentFactory implements ActivityBuilder_BindSettingsActivity$app_release.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSettingsActivity$app_release.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injects one RegistrationMandatoryFragment. It reads the account and info managers from the app
   * component at injection time, not when the subcomponent is created.
   */
  private static final class RegistrationMandatoryFragmentSubcomponentImpl implements RegistrationModule_ProvideRegistrationMandatoryFragment$app_release.RegistrationMandatoryFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private final RegistrationMandatoryFragmentSubcomponentImpl
        registrationMandatoryFragmentSubcomponentImpl = this;

    private final RegistrationModule.RegistrationMandatoryModule registrationMandatoryModule;

    private RegistrationMandatoryFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationModule.RegistrationMandatoryModule registrationMandatoryModule,
        RegistrationMandatoryFragment registrationMandatoryFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
      this.registrationMandatoryModule = registrationMandatoryModule;
    }

    /**
     * Each call builds a new presenter from the module and the current values of the two app-level
     * providers. Two calls on the same subcomponent can therefore return two distinct presenters.
     */
    private RegistrationMandatoryContract.Presenter presenter() {
      return RegistrationModule_RegistrationMandatoryModule_ProvideRegistrationMandatoryPresenterFactory.provideRegistrationMandatoryPresenter(registrationMandatoryModule, appComponentImpl.provideAccountManager$app_releaseProvider.get(), appComponentImpl.provideInfoManager$app_releaseProvider.get());
    }

    @Override
    public void inject(RegistrationMandatoryFragment fragment) {
      injectRegistrationMandatoryFragment(fragment);
    }

    private RegistrationMandatoryFragment injectRegistrationMandatoryFragment(
        RegistrationMandatoryFragment instance) {
      // The presenter is built and set once per inject call. Injecting the same fragment again
      // replaces its presenter with a new one.
      RegistrationMandatoryFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Carries the owning registration activity subcomponent so that every fragment subcomponent it
   * creates is tied to that activity's graph.
   */
  private static final class RegistrationMandatoryFragmentSubcomponentFactory implements RegistrationModule_ProvideRegistrationMandatoryFragment$app_release.RegistrationMandatoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationMandatoryFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationModule_ProvideRegistrationMandatoryFragment$app_release.RegistrationMandatoryFragmentSubcomponent create(
        RegistrationMandatoryFragment fragment) {
      // A null fragment is rejected here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      // A new RegistrationMandatoryModule is created for each fragment subcomponent, so no module
      // state is shared between fragment instances.
      return new RegistrationMandatoryFragmentSubcomponentImpl(appComponentImpl, registrationActivitySubcomponentImpl, new RegistrationModule.RegistrationMandatoryModule(), fragment);
    }
  }

  private static final class RegistrationActivitySubcomponentFactory implements ActivityBuilder_BindRegistrationActivity$app_release.RegistrationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindRegistrationActivity$app_release.RegistrationActivitySubcomponent create(
        RegistrationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegistrationActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Graph for one RegistrationActivity. Its injector covers the app-level types plus the two
   * registration fragments. Those two fragments can be resolved only through an activity that was
   * injected by this subcomponent.
   */
  private static final class RegistrationActivitySubcomponentImpl implements ActivityBuilder_BindRegistrationActivity$app_release.RegistrationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl = this;

    private Provider<RegistrationModule_ProvideRegistrationMandatoryFragment$app_release.RegistrationMandatoryFragmentSubcomponent.Factory> registrationMandatoryFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationModule_ProvideCreatePasswordFragment$app_release.CreatePasswordFragmentSubcomponent.Factory> createPasswordFragmentSubcomponentFactoryProvider;

    private RegistrationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RegistrationActivity registrationActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(registrationActivityParam);

    }

    /**
     * The list repeats every app-level entry and then adds the two registration fragments: 27
     * app-level entries + 2 = 29, which matches the presize argument. When adding or removing an
     * entry, keep that count in step with the number of put calls. The raw Provider casts are
     * needed because a Provider of a specific subcomponent Factory is not, by Java's generic
     * rules, a Provider of AndroidInjector.Factory<?>.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(RegistrationMandatoryFragment.class, (Provider) registrationMandatoryFragmentSubcomponentFactoryProvider).put(CreatePasswordFragment.class, (Provider) createPasswordFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new map and dispatcher are built on every call, so each injected activity gets its own
     * instance. The second argument is the string-keyed map, which is always empty here.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * This must run from the constructor, before any inject call. The map built at injection time
     * reads these provider fields, and it would hold nulls if they were still unset.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationActivity registrationActivityParam) {
      // Each get() returns a new factory bound to this activity subcomponent. As a result,
      // fragments are created under the activity that owns them, not directly under the app
      // component.
      this.registrationMandatoryFragmentSubcomponentFactoryProvider = new Provider<RegistrationModule_ProvideRegistrationMandatoryFragment$app_release.RegistrationMandatoryFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationModule_ProvideRegistrationMandatoryFragment$app_release.RegistrationMandatoryFragmentSubcomponent.Factory get() {
          return new RegistrationMandatoryFragmentSubcomponentFactory(appComponentImpl, registrationActivitySubcomponentImpl);
        }
      };
      this.createPasswordFragmentSubcomponentFactoryProvider = new Provider<RegistrationModule_ProvideCreatePasswordFragment$app_release.CreatePasswordFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationModule_ProvideCreatePasswordFragment$app_release.CreatePasswordFragmentSubcomponent.Factory get() {
          return new CreatePasswordFragmentSubcomponentFactory(appComponentImpl, registrationActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }

    /**
     * The activity receives a dispatcher whose map includes its own fragments. Without this call,
     * those fragments would have no entry to look up. The instance is returned only so the call
     * can be chained; inject ignores it.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Graph for one SettingsActivity. It follows the same pattern as the registration graph but
   * exposes three settings fragments in place of the registration fragments.
   */
  private static final class SettingsActivitySubcomponentImpl implements ActivityBuilder_BindSettingsActivity$app_release.SettingsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private Provider<SettingsModule_ProvideSettingsGeneralFragment$app_release.SettingsGeneralFragmentSubcomponent.Factory> settingsGeneralFragmentSubcomponentFactoryProvider;

    private Provider<SettingsModule_ProvideSettingsServicesFragment$app_release.SettingsServicesFragmentSubcomponent.Factory> settingsServicesFragmentSubcomponentFactoryProvider;

    private Provider<SettingsModule_ProvideSettingsAdvancedFragment$app_release.SettingsAdvancedFragmentSubcomponent.Factory> settingsAdvancedFragmentSubcomponentFactoryProvider;

    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivity settingsActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(settingsActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The same app-level entries as the registration map, plus the three settings fragments: 27
      // + 3 = 30, which matches the presize argument. The count must change whenever a put call is
      // added or removed.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(SettingsGeneralFragment.class, (Provider) settingsGeneralFragmentSubcomponentFactoryProvider).put(SettingsServicesFragment.class, (Provider) settingsServicesFragmentSubcomponentFactoryProvider).put(SettingsAdvancedFragment.class, (Provider) settingsAdvancedFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Rebuilt on every call, as in the registration graph. The string-keyed map is always empty.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Must complete in the constructor so that the three provider fields are set before the map
     * built at injection time reads them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivity settingsActivityParam) {
      // Every get() returns a new factory that captures this activity subcomponent, so each
      // settings fragment is injected within its owning activity's graph.
      this.settingsGeneralFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ProvideSettingsGeneralFragment$app_release.SettingsGeneralFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ProvideSettingsGeneralFragment$app_release.SettingsGeneralFragmentSubcomponent.Factory get() {
          return new SettingsGeneralFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
        }
      };
      this.settingsServicesFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ProvideSettingsServicesFragment$app_release.SettingsServicesFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ProvideSettingsServicesFragment$app_release.SettingsServicesFragmentSubcomponent.Factory get() {
          return new SettingsServicesFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
        }
      };
      this.settingsAdvancedFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ProvideSettingsAdvancedFragment$app_release.SettingsAdvancedFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ProvideSettingsAdvancedFragment$app_release.SettingsAdvancedFragmentSubcomponent.Factory get() {
          return new SettingsAdvancedFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Gives the activity the dispatcher that knows the general, services and advanced settings
      // fragments in addition to all app-level types.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
