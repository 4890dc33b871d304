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
import com.quanerex.app.parkingtermination.ParkingTerminationService_MembersInjector;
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
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ParkingLotPayByQrModule_ProvideParkingLotPaymentQrPresenterFactory;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release;
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanContract;
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanFragment;
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanFragment_MembersInjector;
import com.quanerex.app.screen.push.PushNotificationActivity;
import com.quanerex.app.screen.push.PushNotificationActivity_MembersInjector;
import com.quanerex.app.screen.push.PushNotificationContract;
import com.quanerex.app.screen.push.PushNotificationModule;
import com.quanerex.app.screen.push.PushNotificationModule_ProvidePushNotificationPresenterFactory;
import com.quanerex.app.screen.settings.SettingsActivity;
import com.quanerex.app.screen.splash.SplashActivity;
import com.quanerex.app.screen.topup.TopUpPrePaidActivity;
import com.quanerex.app.screen.topup.TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release;
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsContract;
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsFragment;
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsFragment_MembersInjector;
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsModule;
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsModule_ProvidePrepaidTransactionsPresenterFactory;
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
 * Dagger component holding subcomponent implementations and factories that wire
 * activities, fragments and services to the shared application component.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {

  /**
   * Builds a RegistrationActivity subcomponent bound to the shared application component. There is
   * one subcomponent per create call.
   */
  private static final class RegistrationActivitySubcomponentFactory implements ActivityBuilder_BindRegistrationActivity$app_release.RegistrationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindRegistrationActivity$app_release.RegistrationActivitySubcomponent create(
        RegistrationActivity activity) {
      // A null activity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      return new RegistrationActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class PushNotificationActivitySubcomponentImpl implements ActivityBuilder_BingPushNotificationActivity$app_release.PushNotificationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PushNotificationActivitySubcomponentImpl pushNotificationActivitySubcomponentImpl = this;

    private final PushNotificationModule pushNotificationModule;

    private PushNotificationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PushNotificationModule pushNotificationModule, PushNotificationActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.pushNotificationModule = pushNotificationModule;
    }

    private PushNotificationContract.Presenter presenter() {
      // The provide method runs once per inject call, so each injected activity gets the presenter
      // built from that call. The app manager comes from the application component's provider.
      return PushNotificationModule_ProvidePushNotificationPresenterFactory.providePushNotificationPresenter(pushNotificationModule, appComponentImpl.provideAppManager$app_releaseProvider.get());
    }

    @Override
    public void inject(PushNotificationActivity activity) {
      injectPushNotificationActivity(activity);
    }

    private PushNotificationActivity injectPushNotificationActivity(PushNotificationActivity instance) {
      // The presenter is set through the members injector. The activity must call inject before it
      // uses the presenter.
      PushNotificationActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private static final class PushNotificationActivitySubcomponentFactory implements ActivityBuilder_BingPushNotificationActivity$app_release.PushNotificationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PushNotificationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BingPushNotificationActivity$app_release.PushNotificationActivitySubcomponent create(
        PushNotificationActivity activity) {
      // A null activity fails fast with NullPointerException instead of producing a subcomponent
      // that cannot inject.
      Preconditions.checkNotNull(activity);
      // A new PushNotificationModule is made for each activity instance, so presenters from
      // different activities never share a module.
      return new PushNotificationActivitySubcomponentImpl(appComponentImpl, new PushNotificationModule(), activity);
    }
  }

  private static final class PrepaidTransactionsFragmentSubcomponentImpl implements TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release.PrepaidTransactionsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl;

    private final PrepaidTransactionsFragmentSubcomponentImpl prepaidTransactionsFragmentSubcomponentImpl = this;

    private final PrepaidTransactionsModule prepaidTransactionsModule;

    private PrepaidTransactionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl,
        PrepaidTransactionsModule prepaidTransactionsModule, PrepaidTransactionsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.topUpPrePaidActivitySubcomponentImpl = topUpPrePaidActivitySubcomponentImpl;
      this.prepaidTransactionsModule = prepaidTransactionsModule;
    }

    private PrepaidTransactionsContract.Presenter presenter() {
      // The payment manager comes from the application component. The module passed in is the one
      // created for this fragment in the factory.
      return PrepaidTransactionsModule_ProvidePrepaidTransactionsPresenterFactory.providePrepaidTransactionsPresenter(prepaidTransactionsModule, appComponentImpl.paymentManager());
    }

    @Override
    public void inject(PrepaidTransactionsFragment fragment) {
      injectPrepaidTransactionsFragment(fragment);
    }

    private PrepaidTransactionsFragment injectPrepaidTransactionsFragment(
        PrepaidTransactionsFragment instance) {
      PrepaidTransactionsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private static final class PrepaidTransactionsFragmentSubcomponentFactory implements TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release.PrepaidTransactionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl;

    /**
     * Both the application component and the owning TopUp activity subcomponent must be supplied.
     * The fragment subcomponent is always created under a specific activity subcomponent.
     */
    private PrepaidTransactionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.topUpPrePaidActivitySubcomponentImpl = topUpPrePaidActivitySubcomponentImpl;
    }

    @Override
    public TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release.PrepaidTransactionsFragmentSubcomponent create(
        PrepaidTransactionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The TopUpPrePaid activity subcomponent is passed through, so the fragment subcomponent
      // stays a child of the activity that owns the factory. A fresh PrepaidTransactionsModule is
      // made per fragment.
      return new PrepaidTransactionsFragmentSubcomponentImpl(appComponentImpl, topUpPrePaidActivitySubcomponentImpl, new PrepaidTransactionsModule(), fragment);
    }
  }

  private static final class ParkingTerminationServiceSubcomponentImpl implements ServiceBuilder_BindBluetoothService$app_release.ParkingTerminationServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ParkingTerminationServiceSubcomponentImpl parkingTerminationServiceSubcomponentImpl = this;

    private ParkingTerminationServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingTerminationService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ParkingTerminationService service) {
      injectParkingTerminationService(service);
    }

    private ParkingTerminationService injectParkingTerminationService(
        ParkingTerminationService instance) {
      // Only the parking session manager is injected into the service. It comes from the
      // application-level provider, not from this subcomponent.
      ParkingTerminationService_MembersInjector.injectParkingSessionManager(instance, appComponentImpl.provideParkingSessionManager$app_releaseProvider.get());
      return instance;
    }
  }

  private static final class ParkingTerminationServiceSubcomponentFactory implements ServiceBuilder_BindBluetoothService$app_release.ParkingTerminationServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ParkingTerminationServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuilder_BindBluetoothService$app_release.ParkingTerminationServiceSubcomponent create(
        ParkingTerminationService service) {
      // A null service throws NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(service);
      return new ParkingTerminationServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  /**
   * This subcomponent is created once per ParkingLotPaymentActivity instance. It holds that
   * activity as arg0 for use by child fragment subcomponents.
   */
  private static final class ParkingLotPaymentActivitySubcomponentImpl implements ActivityBuilder_BindParkingLotPaymentActivity$app_release.ParkingLotPaymentActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * This self-reference lets the anonymous provider in initialize pass this subcomponent to the
     * fragment factory. It is a field initializer, so it is assigned before the constructor body
     * runs initialize.
     */
    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl = this;

    private final ParkingLotPaymentActivity arg0;

    private Provider<ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release.ParkingLotPayByScanFragmentSubcomponent.Factory> parkingLotPayByScanFragmentSubcomponentFactoryProvider;

    private ParkingLotPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      // This must stay in the constructor, before any inject call, because the injector map reads
      // parkingLotPayByScanFragmentSubcomponentFactoryProvider. If it moved after inject, the map
      // would be built from an unset field.
      initialize(arg0);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Each activity, service, fragment and receiver class is keyed to the provider of its
      // subcomponent factory, and the 28 passed to newMapBuilder matches the 28 put calls that
      // follow. Every entry except the last comes from the application component. Only
      // ParkingLotPayByScanFragment is bound here, which is why this map is built per activity
      // subcomponent and not shared. The raw (Provider) casts are needed because generics are
      // invariant: Provider<X.Factory> is not a Provider<AndroidInjector.Factory<?>> even when
      // X.Factory extends AndroidInjector.Factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(ParkingLotPayByScanFragment.class, (Provider) parkingLotPayByScanFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and a new DispatchingAndroidInjector are built on each call. The second argument
      // is an empty string-keyed map, so lookup relies only on the class-keyed entries above.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ParkingLotPaymentActivity activity) {
      // The anonymous provider gives out a new ParkingLotPayByScanFragmentSubcomponentFactory on
      // every get(). Each of those factories is tied to this activity subcomponent, so fragments
      // it injects see this activity.
      this.parkingLotPayByScanFragmentSubcomponentFactoryProvider = new Provider<ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release.ParkingLotPayByScanFragmentSubcomponent.Factory>() {
        @Override
        public ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release.ParkingLotPayByScanFragmentSubcomponent.Factory get(
            ) {
          return new ParkingLotPayByScanFragmentSubcomponentFactory(appComponentImpl, parkingLotPaymentActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ParkingLotPaymentActivity activity) {
      injectParkingLotPaymentActivity(activity);
    }

    private ParkingLotPaymentActivity injectParkingLotPaymentActivity(
        ParkingLotPaymentActivity instance) {
      // The activity receives the dispatching injector so that its fragments, including
      // ParkingLotPayByScanFragment, can be injected through it later. Fragment injection only
      // works after this call.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class ParkingLotPaymentActivitySubcomponentFactory implements ActivityBuilder_BindParkingLotPaymentActivity$app_release.ParkingLotPaymentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ParkingLotPaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindParkingLotPaymentActivity$app_release.ParkingLotPaymentActivitySubcomponent create(
        ParkingLotPaymentActivity activity) {
      // A null activity throws NullPointerException before the subcomponent and its initialize
      // step run.
      Preconditions.checkNotNull(activity);
      return new ParkingLotPaymentActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * This child of the ParkingLotPayment activity subcomponent builds the scan fragment's presenter
   * from application managers, the parent activity and its own module.
   */
  private static final class ParkingLotPayByScanFragmentSubcomponentImpl implements ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release.ParkingLotPayByScanFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;

    private final ParkingLotPayByScanFragmentSubcomponentImpl parkingLotPayByScanFragmentSubcomponentImpl = this;

    private final ParkingLotPaymentModule.ParkingLotPayByQrModule parkingLotPayByQrModule;

    private ParkingLotPayByScanFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl,
        ParkingLotPaymentModule.ParkingLotPayByQrModule parkingLotPayByQrModule,
        ParkingLotPayByScanFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotPaymentActivitySubcomponentImpl = parkingLotPaymentActivitySubcomponentImpl;
      this.parkingLotPayByQrModule = parkingLotPayByQrModule;
    }

    private ParkingLotPayByScanContract.Presenter presenter() {
      // The presenter gets parkingLotPaymentActivitySubcomponentImpl.arg0, the exact
      // ParkingLotPaymentActivity that created the parent subcomponent. A scan fragment injected
      // through another activity's subcomponent would therefore be wired to that other activity.
      return ParkingLotPaymentModule_ParkingLotPayByQrModule_ProvideParkingLotPaymentQrPresenterFactory.provideParkingLotPaymentQrPresenter(parkingLotPayByQrModule, appComponentImpl.provideParkingLotsManager$app_releaseProvider.get(), parkingLotPaymentActivitySubcomponentImpl.arg0, appComponentImpl.provideLocationManager$app_releaseProvider.get());
    }

    @Override
    public void inject(ParkingLotPayByScanFragment fragment) {
      injectParkingLotPayByScanFragment(fragment);
    }

    private ParkingLotPayByScanFragment injectParkingLotPayByScanFragment(
        ParkingLotPayByScanFragment instance) {
      ParkingLotPayByScanFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * The factory keeps the parent activity subcomponent so that every fragment subcomponent it
   * creates is bound to the same activity.
   */
  private static final class ParkingLotPayByScanFragmentSubcomponentFactory implements ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release.ParkingLotPayByScanFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;

    private ParkingLotPayByScanFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotPaymentActivitySubcomponentImpl = parkingLotPaymentActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release.ParkingLotPayByScanFragmentSubcomponent create(
        ParkingLotPayByScanFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // Every fragment subcomponent gets a fresh ParkingLotPayByQrModule, so no module state is
      // shared between fragment instances.
      return new ParkingLotPayByScanFragmentSubcomponentImpl(appComponentImpl, parkingLotPaymentActivitySubcomponentImpl, new ParkingLotPaymentModule.ParkingLotPayByQrModule(), fragment);
    }
  }
}
