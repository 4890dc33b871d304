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
import com.quanerex.app.screen.splash.SplashModule;
import com.quanerex.app.screen.topup.TopUpPrePaidActivity;
import com.quanerex.app.screen.topup.TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release;
import com.quanerex.app.screen.topup.TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release;
import com.quanerex.app.screen.topup.TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release;
import com.quanerex.app.screen.topup.pin.TopUpWithPinContract;
import com.quanerex.app.screen.topup.pin.TopUpWithPinFragment;
import com.quanerex.app.screen.topup.pin.TopUpWithPinFragment_MembersInjector;
import com.quanerex.app.screen.topup.pin.TopUpWithPinModule;
import com.quanerex.app.screen.topup.pin.TopUpWithPinModule_ProvideTopUpWithPinPresenterFactory;
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsFragment;
import com.quanerex.app.screen.topup.selection.TopUpPrePaidSelectionContract;
import com.quanerex.app.screen.topup.selection.TopUpPrePaidSelectionFragment;
import com.quanerex.app.screen.topup.selection.TopUpPrePaidSelectionFragment_MembersInjector;
import com.quanerex.app.screen.topup.selection.TopUpPrePaidSelectionModule;
import com.quanerex.app.screen.topup.selection.TopUpPrePaidSelectionModule_ProvideTopUpPrePaidSelectionPresenterFactory;
import com.quanerex.app.screen.upsell.UpsellActivity;
import com.quanerex.app.screen.upsell.UpsellActivity_MembersInjector;
import com.quanerex.app.screen.upsell.UpsellContract;
import com.quanerex.app.screen.upsell.UpsellModule;
import com.quanerex.app.screen.upsell.UpsellModule_ProvideGenericPresenterFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts used to build the class-to-factory maps require the unchecked and
 * rawtypes suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // This class has no instances; components are obtained only through builder().
  private DaggerAppComponent() {
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Activity-scoped subcomponent for UpsellActivity. It holds its own UpsellModule and reads
  // app-wide managers through the parent component.
  private static final class UpsellActivitySubcomponentImpl implements ActivityBuilder_BindGenericActivity$app_release.UpsellActivitySubcomponent {
    private final UpsellActivitySubcomponentImpl upsellActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UpsellModule upsellModule;

    private UpsellActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UpsellModule upsellModule, UpsellActivity upsellActivity) {
      this.appComponentImpl = appComponentImpl;
      this.upsellModule = upsellModule;
    }

    /**
     * The module method runs on each call with no caching here. The app and info managers are
     * fetched from the parent providers at call time, not when the subcomponent is created.
     */
    private UpsellContract.Presenter presenter() {
      return UpsellModule_ProvideGenericPresenterFactory.provideGenericPresenter(upsellModule,
          appComponentImpl.provideAppManager$app_releaseProvider.get(),
          appComponentImpl.provideInfoManager$app_releaseProvider.get());
    }

    @Override
    public void inject(UpsellActivity upsellActivity) {
      injectUpsellActivity(upsellActivity);
    }

    /**
     * Returns the same instance it received so calls can be chained. The presenter is set at
     * injection time, so it is available only after inject() has run.
     */
    private UpsellActivity injectUpsellActivity(UpsellActivity instance) {
      UpsellActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private static final class UpsellActivitySubcomponentFactory implements ActivityBuilder_BindGenericActivity$app_release.UpsellActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpsellActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindGenericActivity$app_release.UpsellActivitySubcomponent create(UpsellActivity instance) {
      // A null activity fails here with NullPointerException, before any subcomponent or module is
      // created.
      Preconditions.checkNotNull(instance);
      // Each create call builds a fresh UpsellModule, so modules are never shared between activity
      // instances.
      return new UpsellActivitySubcomponentImpl(appComponentImpl, new UpsellModule(), instance);
    }
  }

  // Fragment subcomponent nested under the top-up activity subcomponent. It is created only
  // through that activity's factory provider, never directly from the app component.
  private static final class TopUpWithPinFragmentSubcomponentImpl implements TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release.TopUpWithPinFragmentSubcomponent {
    private final TopUpWithPinFragmentSubcomponentImpl topUpWithPinFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl;

    private final TopUpWithPinModule topUpWithPinModule;

    private TopUpWithPinFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl,
        TopUpWithPinModule topUpWithPinModule, TopUpWithPinFragment topUpWithPinFragment) {
      this.appComponentImpl = appComponentImpl;
      this.topUpPrePaidActivitySubcomponentImpl = topUpPrePaidActivitySubcomponentImpl;
      this.topUpWithPinModule = topUpWithPinModule;
    }

    /**
     * The payment manager comes from the app component, so the PIN top-up presenter and the
     * selection presenter depend on the same app-level source.
     */
    private TopUpWithPinContract.Presenter presenter() {
      return TopUpWithPinModule_ProvideTopUpWithPinPresenterFactory.provideTopUpWithPinPresenter(topUpWithPinModule,
          appComponentImpl.paymentManager());
    }

    @Override
    public void inject(TopUpWithPinFragment topUpWithPinFragment) {
      injectTopUpWithPinFragment(topUpWithPinFragment);
    }

    private TopUpWithPinFragment injectTopUpWithPinFragment(TopUpWithPinFragment instance) {
      TopUpWithPinFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private static final class TopUpWithPinFragmentSubcomponentFactory implements TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release.TopUpWithPinFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl;

    private TopUpWithPinFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.topUpPrePaidActivitySubcomponentImpl = topUpPrePaidActivitySubcomponentImpl;
    }

    @Override
    public TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release.TopUpWithPinFragmentSubcomponent create(TopUpWithPinFragment instance) {
      // A null fragment fails here with NullPointerException before any state is allocated.
      Preconditions.checkNotNull(instance);
      // The parent activity subcomponent passes through unchanged, and a new TopUpWithPinModule is
      // made for each fragment instance.
      return new TopUpWithPinFragmentSubcomponentImpl(appComponentImpl, topUpPrePaidActivitySubcomponentImpl, new TopUpWithPinModule(), instance);
    }
  }

  // Fragment subcomponent for the prepaid selection screen, scoped under the same activity
  // subcomponent as the PIN fragment.
  private static final class TopUpPrePaidSelectionFragmentSubcomponentImpl implements TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release.TopUpPrePaidSelectionFragmentSubcomponent {
    private final TopUpPrePaidSelectionFragmentSubcomponentImpl topUpPrePaidSelectionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl;

    private final TopUpPrePaidSelectionModule topUpPrePaidSelectionModule;

    private TopUpPrePaidSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl,
        TopUpPrePaidSelectionModule topUpPrePaidSelectionModule,
        TopUpPrePaidSelectionFragment topUpPrePaidSelectionFragment) {
      this.appComponentImpl = appComponentImpl;
      this.topUpPrePaidActivitySubcomponentImpl = topUpPrePaidActivitySubcomponentImpl;
      this.topUpPrePaidSelectionModule = topUpPrePaidSelectionModule;
    }

    /**
     * Like the PIN presenter, this one is built from the module on each call with the app
     * component's payment manager.
     */
    private TopUpPrePaidSelectionContract.Presenter presenter() {
      return TopUpPrePaidSelectionModule_ProvideTopUpPrePaidSelectionPresenterFactory.provideTopUpPrePaidSelectionPresenter(topUpPrePaidSelectionModule,
          appComponentImpl.paymentManager());
    }

    @Override
    public void inject(TopUpPrePaidSelectionFragment topUpPrePaidSelectionFragment) {
      injectTopUpPrePaidSelectionFragment(topUpPrePaidSelectionFragment);
    }

    private TopUpPrePaidSelectionFragment injectTopUpPrePaidSelectionFragment(
        TopUpPrePaidSelectionFragment instance) {
      TopUpPrePaidSelectionFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Holds the parent activity subcomponent so that every selection-fragment subcomponent it
  // creates is tied to that activity's scope.
  private static final class TopUpPrePaidSelectionFragmentSubcomponentFactory implements TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release.TopUpPrePaidSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl;

    private TopUpPrePaidSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.topUpPrePaidActivitySubcomponentImpl = topUpPrePaidActivitySubcomponentImpl;
    }

    @Override
    public TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release.TopUpPrePaidSelectionFragmentSubcomponent create(
        TopUpPrePaidSelectionFragment instance) {
      // A null fragment throws NullPointerException here instead of producing a subcomponent with
      // no target.
      Preconditions.checkNotNull(instance);
      return new TopUpPrePaidSelectionFragmentSubcomponentImpl(appComponentImpl, topUpPrePaidActivitySubcomponentImpl, new TopUpPrePaidSelectionModule(), instance);
    }
  }

  // Activity-scoped subcomponent for TopUpPrePaidActivity. On top of the app-wide entries, it
  // registers injectors for its three child fragments.
  private static final class TopUpPrePaidActivitySubcomponentImpl implements ActivityBuilder_BindTopUpPrepaidActivity$app_release.TopUpPrePaidActivitySubcomponent {
    /**
     * Java runs field initializers before the constructor body, so this alias is already set when
     * initialize() builds the Providers. Inside those anonymous Providers a bare `this` would be
     * the Provider itself, which is why they use this field instead.
     */
    private final TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release.PrepaidTransactionsFragmentSubcomponent.Factory> prepaidTransactionsFragmentSubcomponentFactoryProvider;

    private Provider<TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release.TopUpPrePaidSelectionFragmentSubcomponent.Factory> topUpPrePaidSelectionFragmentSubcomponentFactoryProvider;

    private Provider<TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release.TopUpWithPinFragmentSubcomponent.Factory> topUpWithPinFragmentSubcomponentFactoryProvider;

    private TopUpPrePaidActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TopUpPrePaidActivity topUpPrePaidActivity) {
      this.appComponentImpl = appComponentImpl;
      // initialize must run before any inject call, because the binding map reads the three
      // provider fields, and they stay null until this assignment runs.
      initialize(topUpPrePaidActivity);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The map is built with room for 30 entries and receives exactly 30 puts: 27 factories
      // shared from the app component, then the three top-up fragments whose factories belong to
      // this activity subcomponent. Keys are exact classes, so a subclass of a listed type has no
      // entry of its own. The raw Provider casts are what the unchecked and rawtypes suppressions
      // cover.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(TopUpWithPinFragment.class, (Provider) topUpWithPinFragmentSubcomponentFactoryProvider).put(TopUpPrePaidSelectionFragment.class, (Provider) topUpPrePaidSelectionFragmentSubcomponentFactoryProvider).put(PrepaidTransactionsFragment.class, (Provider) prepaidTransactionsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and a new injector are built on every call, so each injection gets its own
      // instance. The string-keyed map is always empty because every binding here is keyed by
      // class.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each Provider creates a new factory on every get() rather than caching one. Each factory
     * captures this activity subcomponent, so fragments created through it resolve against this
     * scope and keep it reachable while they hold it.
     */
    private void initialize(final TopUpPrePaidActivity topUpPrePaidActivity) {
      this.topUpWithPinFragmentSubcomponentFactoryProvider = new Provider<TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release.TopUpWithPinFragmentSubcomponent.Factory>() {
        @Override
        public TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release.TopUpWithPinFragmentSubcomponent.Factory get() {
          return new TopUpWithPinFragmentSubcomponentFactory(appComponentImpl, topUpPrePaidActivitySubcomponentImpl);
        }
      };
      this.topUpPrePaidSelectionFragmentSubcomponentFactoryProvider = new Provider<TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release.TopUpPrePaidSelectionFragmentSubcomponent.Factory>() {
        @Override
        public TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release.TopUpPrePaidSelectionFragmentSubcomponent.Factory get() {
          return new TopUpPrePaidSelectionFragmentSubcomponentFactory(appComponentImpl, topUpPrePaidActivitySubcomponentImpl);
        }
      };
      this.prepaidTransactionsFragmentSubcomponentFactoryProvider = new Provider<TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release.PrepaidTransactionsFragmentSubcomponent.Factory>() {
        @Override
        public TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release.PrepaidTransactionsFragmentSubcomponent.Factory get() {
          return new PrepaidTransactionsFragmentSubcomponentFactory(appComponentImpl, topUpPrePaidActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(TopUpPrePaidActivity topUpPrePaidActivity) {
      injectTopUpPrePaidActivity(topUpPrePaidActivity);
    }

    private TopUpPrePaidActivity injectTopUpPrePaidActivity(TopUpPrePaidActivity instance) {
      // Fragments hosted by this activity look up their injector through this dispatcher. That is
      // how the three top-up fragments reach the factories registered only in this subcomponent's
      // map.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for the top-up activity subcomponent, shared through the app component's provider for
  // TopUpPrePaidActivity.
  private static final class TopUpPrePaidActivitySubcomponentFactory implements ActivityBuilder_BindTopUpPrepaidActivity$app_release.TopUpPrePaidActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TopUpPrePaidActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindTopUpPrepaidActivity$app_release.TopUpPrePaidActivitySubcomponent create(
        TopUpPrePaidActivity instance) {
      // A null activity throws NullPointerException before initialize() would wire the fragment
      // providers.
      Preconditions.checkNotNull(instance);
      return new TopUpPrePaidActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for SplashActivity. It keeps the app component, its module and the activity
  // instance it was created for.
  private static final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SplashModule splashModule;

    private final SplashActivity arg0;

    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashModule splashModule, SplashActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.splashModule = splashModule;
      this.arg0 = arg0;
    }
  }
}
