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
import com.quanerex.app.screen.myprofile.MyProfileModule_ProvideEditProfileFragment$app_release;
import com.quanerex.app.screen.myprofile.editprofile.EditProfileFragment;
import com.quanerex.app.screen.onstreerqr.OnStreetQrActivity;
import com.quanerex.app.screen.onstreerqr.OnStreetQrActivity_MembersInjector;
import com.quanerex.app.screen.onstreerqr.OnStreetQrContract;
import com.quanerex.app.screen.onstreerqr.OnStreetQrModule;
import com.quanerex.app.screen.onstreerqr.OnStreetQrModule_ProvideOnStreetQrPresenterFactory;
import com.quanerex.app.screen.parkinghistory.ParkingHistoryActivity;
import com.quanerex.app.screen.parkinghistory.ParkingHistoryModule_ProvideHistoryListFragment$app_release;
import com.quanerex.app.screen.parkinghistory.parkinghistorylist.ParkingHistoryListContract;
import com.quanerex.app.screen.parkinghistory.parkinghistorylist.ParkingHistoryListFragment;
import com.quanerex.app.screen.parkinghistory.parkinghistorylist.ParkingHistoryListFragment_MembersInjector;
import com.quanerex.app.screen.parkinghistory.parkinghistorylist.ParkingHistoryListModule;
import com.quanerex.app.screen.parkinghistory.parkinghistorylist.ParkingHistoryListModule_ProvideParkingHistoryListPresenterFactory;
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
 * Holds the per-screen subcomponents. Each one keeps the shared AppComponentImpl and takes
 * app-wide managers from its providers, while screen-only objects such as modules and presenters
 * are created per injection.
 */
public final class DaggerAppComponent {
  /**
   * Creates the fragment subcomponent under a given parking history activity subcomponent. The
   * parent is fixed when this factory is constructed.
   */
  private static final class ParkingHistoryListFragmentSubcomponentFactory implements ParkingHistoryModule_ProvideHistoryListFragment$app_release.ParkingHistoryListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingHistoryActivitySubcomponentImpl parkingHistoryActivitySubcomponentImpl;

    private ParkingHistoryListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ParkingHistoryActivitySubcomponentImpl parkingHistoryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingHistoryActivitySubcomponentImpl = parkingHistoryActivitySubcomponentImpl;

    }

    @Override
    public ParkingHistoryModule_ProvideHistoryListFragment$app_release.ParkingHistoryListFragmentSubcomponent create(
        ParkingHistoryListFragment parkingHistoryListFragment) {
      // A null fragment throws NullPointerException here, before any subcomponent or module is
      // built.
      Preconditions.checkNotNull(parkingHistoryListFragment);
      // A new ParkingHistoryListModule is made for every create(), so no module state is shared
      // between fragment instances.
      return new ParkingHistoryListFragmentSubcomponentImpl(appComponentImpl, parkingHistoryActivitySubcomponentImpl, new ParkingHistoryListModule(), parkingHistoryListFragment);
    }
  }

  private static final class ParkingHistoryListFragmentSubcomponentImpl implements ParkingHistoryModule_ProvideHistoryListFragment$app_release.ParkingHistoryListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ParkingHistoryActivitySubcomponentImpl parkingHistoryActivitySubcomponentImpl;

    private final ParkingHistoryListFragmentSubcomponentImpl parkingHistoryListFragmentSubcomponentImpl = this;

    private final ParkingHistoryListModule parkingHistoryListModule;

    private ParkingHistoryListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingHistoryActivitySubcomponentImpl parkingHistoryActivitySubcomponentImpl,
        ParkingHistoryListModule parkingHistoryListModuleParam,
        ParkingHistoryListFragment parkingHistoryListFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.parkingHistoryActivitySubcomponentImpl = parkingHistoryActivitySubcomponentImpl;
      this.parkingHistoryListModule = parkingHistoryListModuleParam;

    }

    /**
     * Called once per injection. Each call asks the module for a new presenter, passing the
     * current info and profile managers from the app-level providers.
     */
    private ParkingHistoryListContract.Presenter presenter() {
      return ParkingHistoryListModule_ProvideParkingHistoryListPresenterFactory
          .provideParkingHistoryListPresenter(
              parkingHistoryListModule, appComponentImpl.provideInfoManager$app_releaseProvider.get(),
              appComponentImpl.provideProfileManager$app_releaseProvider.get());
    }

    @Override
    public void inject(ParkingHistoryListFragment parkingHistoryListFragment) {
      injectParkingHistoryListFragment(parkingHistoryListFragment);
    }

    private ParkingHistoryListFragment injectParkingHistoryListFragment(
        ParkingHistoryListFragment instance) {
      // The fragment's presenter field is overwritten on every inject(), so a second injection
      // replaces the earlier presenter.
      ParkingHistoryListFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private static final class ParkingHistoryActivitySubcomponentFactory implements ActivityBuilder_BindHistoryActivity$app_release.ParkingHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ParkingHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ActivityBuilder_BindHistoryActivity$app_release.ParkingHistoryActivitySubcomponent create(ParkingHistoryActivity parkingHistoryActivity) {
      // Rejects a null activity with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(parkingHistoryActivity);
      return new ParkingHistoryActivitySubcomponentImpl(appComponentImpl, parkingHistoryActivity);
    }
  }

  /**
   * Parent of ParkingHistoryListFragment injection. Its only own binding is the fragment factory
   * provider; everything else is read from appComponentImpl.
   */
  private static final class ParkingHistoryActivitySubcomponentImpl implements ActivityBuilder_BindHistoryActivity$app_release.ParkingHistoryActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * A field initializer runs before the constructor body, so this reference is already set when
     * initialize() creates the anonymous provider that reads it.
     */
    private final ParkingHistoryActivitySubcomponentImpl parkingHistoryActivitySubcomponentImpl = this;

    private Provider<ParkingHistoryModule_ProvideHistoryListFragment$app_release.ParkingHistoryListFragmentSubcomponent.Factory> parkingHistoryListFragmentSubcomponentFactoryProvider;

    private ParkingHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingHistoryActivity parkingHistoryActivityParam) {
      this.appComponentImpl = appComponentImpl;

      // Must run in the constructor so the fragment factory provider is set before any inject()
      // call builds the injector map.
      initialize(parkingHistoryActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Capacity 28 is the 27 app-wide entries plus the one ParkingHistoryListFragment entry at
      // the end, so adding or removing a binding should change this number too. The last entry
      // points at this activity's own provider, so the fragment's subcomponent is built with this
      // ParkingHistoryActivitySubcomponentImpl as its parent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28).put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(ParkingHistoryListFragment.class, parkingHistoryListFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // Only class keys are registered. The string-keyed map is empty, so lookups by class name
      // find nothing. This method builds a new map and injector each time it is called, so each
      // activity injection gets its own injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final ParkingHistoryActivity parkingHistoryActivityParam) {
      // Each get() returns a new factory, with no caching. The factory takes this activity
      // subcomponent so fragment graphs hang under the activity that created them.
      this.parkingHistoryListFragmentSubcomponentFactoryProvider = new Provider<ParkingHistoryModule_ProvideHistoryListFragment$app_release.ParkingHistoryListFragmentSubcomponent.Factory>() {
        @Override
        public ParkingHistoryModule_ProvideHistoryListFragment$app_release.ParkingHistoryListFragmentSubcomponent.Factory get() {
          return new ParkingHistoryListFragmentSubcomponentFactory(appComponentImpl, parkingHistoryActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ParkingHistoryActivity parkingHistoryActivity) {
      injectParkingHistoryActivity(parkingHistoryActivity);
    }

    private ParkingHistoryActivity injectParkingHistoryActivity(
        ParkingHistoryActivity instance) {
      // Gives the activity a dispatching injector. Its fragments later look themselves up in it by
      // class.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class OnStreetQrActivitySubcomponentFactory implements ActivityBuilder_BindOnStreetQrActivity$app_release.OnStreetQrActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnStreetQrActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ActivityBuilder_BindOnStreetQrActivity$app_release.OnStreetQrActivitySubcomponent create(OnStreetQrActivity onStreetQrActivity) {
      // Rejects a null activity with NullPointerException. The activity is kept and later passed
      // to the presenter, so it must not be null.
      Preconditions.checkNotNull(onStreetQrActivity);
      // A new OnStreetQrModule is made per activity instance.
      return new OnStreetQrActivitySubcomponentImpl(appComponentImpl, new OnStreetQrModule(), onStreetQrActivity);
    }
  }

  /**
   * Keeps the activity it was created for. Presenters from this subcomponent always receive that
   * same activity, not the one given to inject().
   */
  private static final class OnStreetQrActivitySubcomponentImpl implements ActivityBuilder_BindOnStreetQrActivity$app_release.OnStreetQrActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnStreetQrActivitySubcomponentImpl onStreetQrActivitySubcomponentImpl = this;

    private final OnStreetQrModule onStreetQrModule;

    private final OnStreetQrActivity activity;

    private OnStreetQrActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnStreetQrModule onStreetQrModuleParam, OnStreetQrActivity onStreetQrActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.onStreetQrModule = onStreetQrModuleParam;
      this.activity = onStreetQrActivityParam;

    }

    /**
     * Builds a new presenter on each call from the location manager provider and the stored
     * activity.
     */
    private OnStreetQrContract.Presenter presenter() {
      return OnStreetQrModule_ProvideOnStreetQrPresenterFactory
          .provideOnStreetQrPresenter(
              onStreetQrModule,
              appComponentImpl.provideLocationManager$app_releaseProvider
                  .get(),
              activity);
    }

    @Override
    public void inject(OnStreetQrActivity onStreetQrActivity) {
      injectOnStreetQrActivity(onStreetQrActivity);
    }

    private OnStreetQrActivity injectOnStreetQrActivity(OnStreetQrActivity instance) {
      // Overwrites the activity's presenter field each time inject() runs.
      OnStreetQrActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private static final class MyProfileActivitySubcomponentFactory implements ActivityBuilder_BindMyProfileActivity$app_release.MyProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ActivityBuilder_BindMyProfileActivity$app_release.MyProfileActivitySubcomponent create(MyProfileActivity myProfileActivity) {
      // Null check happens before the subcomponent is built, so a null activity never reaches
      // initialize().
      Preconditions.checkNotNull(myProfileActivity);
      return new MyProfileActivitySubcomponentImpl(appComponentImpl, myProfileActivity);
    }
  }

  /**
   * Parent for EditProfileFragment injection. Its only own binding is the edit profile fragment
   * factory provider; the rest comes from appComponentImpl.
   */
  private static final class MyProfileActivitySubcomponentImpl implements ActivityBuilder_BindMyProfileActivity$app_release.MyProfileActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Set before the constructor body runs, so the provider made in initialize() can pass it as
     * the parent.
     */
    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl = this;

    private Provider<MyProfileModule_ProvideEditProfileFragment$app_release.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider;

    private MyProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MyProfileActivity myProfileActivityParam) {
      this.appComponentImpl = appComponentImpl;

      // Sets the fragment factory provider. It must finish before inject() builds the map that
      // contains it.
      initialize(myProfileActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Same 27 app-wide entries as the parking history map, with EditProfileFragment as the 28th.
      // Any binding added to one of these maps usually needs adding to the other, and the capacity
      // here kept in step.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28).put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(EditProfileFragment.class, editProfileFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final MyProfileActivity myProfileActivityParam) {
      // Each get() builds a new EditProfileFragment factory linked to this activity subcomponent.
      // Nothing is cached between fragment injections.
      this.editProfileFragmentSubcomponentFactoryProvider = new Provider<MyProfileModule_ProvideEditProfileFragment$app_release.EditProfileFragmentSubcomponent.Factory>() {
        @Override
        public MyProfileModule_ProvideEditProfileFragment$app_release.EditProfileFragmentSubcomponent.Factory get() {
          return new EditProfileFragmentSubcomponentFactory(appComponentImpl, myProfileActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(MyProfileActivity myProfileActivity) {
      injectMyProfileActivity(myProfileActivity);
    }

    private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
      // Each injection installs a freshly built dispatching injector that includes the
      // EditProfileFragment entry.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
