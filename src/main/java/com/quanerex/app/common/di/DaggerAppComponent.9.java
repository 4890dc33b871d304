package com.quanerex.app.common.di;
import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.cloudmessaging.QuanerexMessagingService;
import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver;
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver;
import com.quanerex.app.common.web.activity.CommonWebActivity;
import com.quanerex.app.common.web.activity.DynamicWebActivity;
import com.quanerex.app.common.web.fragment.CreditCardWebFragment;
import com.quanerex.app.common.web.fragment.CreditCardWebFragment_MembersInjector;
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationActionBroadcastReceiver;
import com.quanerex.app.parkingtermination.ParkingTerminationService;
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity;
import com.quanerex.app.screen.authentication.login.LoginActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationModule;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_CreatePasswordModule_ProvideCreatePasswordPresenterFactory;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideCreatePasswordFragment$app_release;
import com.quanerex.app.screen.authentication.registration.createpassword.CreatePasswordContract;
import com.quanerex.app.screen.authentication.registration.createpassword.CreatePasswordFragment;
import com.quanerex.app.screen.authentication.registration.createpassword.CreatePasswordFragment_MembersInjector;
import com.quanerex.app.screen.contactus.ContactUsActivity;
import com.quanerex.app.screen.contactus.ContactUsModule;
import com.quanerex.app.screen.contactus.ContactUsModule_ContactUsScreenModule_ProvideContactUsPresenterFactory;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideContactUsFragment$app_release;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportAppFeedbackFragment;
import com.quanerex.app.screen.contactus.contactusselection.ContactUsSelectionFragment;
import com.quanerex.app.screen.contactus.contactusselection.ContactUsSelectionFragment_MembersInjector;
import com.quanerex.app.screen.couponcode.CouponCodeActivity;
import com.quanerex.app.screen.couponcode.CouponCodeModule_ProvideEnterCouponCodeFragment$app_release;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity_MembersInjector;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateContract;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateModule;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateModule_ProvideCreditCardUpdatePresenterFactory;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the subcomponents and factories that wire activities, fragments, services and receivers to
 * the shared app-level objects in AppComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * Creates the subcomponent for one CustomerSupportAppFeedbackFragment, tied to the ContactUs
   * activity subcomponent that hosts it.
   */
  private static final class CustomerSupportAppFeedbackFragmentSubcomponentFactory implements ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release.CustomerSupportAppFeedbackFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private CustomerSupportAppFeedbackFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
    }

    @Override
    public ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release.CustomerSupportAppFeedbackFragmentSubcomponent create(
        CustomerSupportAppFeedbackFragment fragment) {
      // A null fragment fails here with NullPointerException; the fragment is only checked,
      // because inject receives its target again.
      Preconditions.checkNotNull(fragment);
      // Each fragment gets a new ContactUsScreenModule, so no module state is shared between
      // fragments.
      return new CustomerSupportAppFeedbackFragmentSubcomponentImpl(appComponentImpl, contactUsActivitySubcomponentImpl, new ContactUsModule.ContactUsScreenModule(), fragment);
    }
  }

  /**
   * Injects a CreditCardWebFragment using only app-level objects, with no activity subcomponent as
   * parent.
   */
  private static final class CreditCardWebFragmentSubcomponentImpl implements FragmentBuilder_BindCreditCardWebFragment$app_release.CreditCardWebFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CreditCardWebFragmentSubcomponentImpl creditCardWebFragmentSubcomponentImpl = this;

    private CreditCardWebFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CreditCardWebFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CreditCardWebFragment fragment) {
      injectCreditCardWebFragment(fragment);
    }

    private CreditCardWebFragment injectCreditCardWebFragment(CreditCardWebFragment instance) {
      CreditCardWebFragment_MembersInjector.injectUrlManager(instance, appComponentImpl.urlManager());
      return instance;
    }
  }

  /**
   * Creates the CreditCardWebFragment subcomponent from the app component alone, so it works under
   * any host activity.
   */
  private static final class CreditCardWebFragmentSubcomponentFactory implements FragmentBuilder_BindCreditCardWebFragment$app_release.CreditCardWebFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreditCardWebFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuilder_BindCreditCardWebFragment$app_release.CreditCardWebFragmentSubcomponent create(
        CreditCardWebFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreditCardWebFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects CreditCardUpdateActivity with the app-wide fragment injector and a presenter built
   * from this subcomponent's module.
   */
  private static final class CreditCardUpdateActivitySubcomponentImpl implements ActivityBuilder_BindCreditCardUpdateActivity$app_release.CreditCardUpdateActivitySubcomponent {
    private final CreditCardUpdateModule creditCardUpdateModule;

    private final AppComponentImpl appComponentImpl;

    private final CreditCardUpdateActivitySubcomponentImpl creditCardUpdateActivitySubcomponentImpl = this;

    private CreditCardUpdateActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CreditCardUpdateModule creditCardUpdateModule, CreditCardUpdateActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.creditCardUpdateModule = creditCardUpdateModule;
    }

    /**
     * Builds a new presenter on each call, so every inject hands the activity a fresh one, backed
     * by the payment manager and the info manager provider.
     */
    private CreditCardUpdateContract.Presenter presenter() {
      return CreditCardUpdateModule_ProvideCreditCardUpdatePresenterFactory.provideCreditCardUpdatePresenter(creditCardUpdateModule, appComponentImpl.paymentManager(), appComponentImpl.provideInfoManager$app_releaseProvider.get());
    }

    @Override
    public void inject(CreditCardUpdateActivity activity) {
      injectCreditCardUpdateActivity(activity);
    }

    private CreditCardUpdateActivity injectCreditCardUpdateActivity(CreditCardUpdateActivity instance) {
      // This activity gets the app-wide injector, so its fragments can only resolve through the
      // app-level class map, with no activity-specific entries.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CreditCardUpdateActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Creates one CreditCardUpdateActivity subcomponent per activity instance.
   */
  private static final class CreditCardUpdateActivitySubcomponentFactory implements ActivityBuilder_BindCreditCardUpdateActivity$app_release.CreditCardUpdateActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreditCardUpdateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindCreditCardUpdateActivity$app_release.CreditCardUpdateActivitySubcomponent create(
        CreditCardUpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh CreditCardUpdateModule per activity keeps presenter setup separate between
      // instances.
      return new CreditCardUpdateActivitySubcomponentImpl(appComponentImpl, new CreditCardUpdateModule(), activity);
    }
  }

  /**
   * Injects a CreatePasswordFragment under the registration activity subcomponent.
   */
  private static final class CreatePasswordFragmentSubcomponentImpl implements RegistrationModule_ProvideCreatePasswordFragment$app_release.CreatePasswordFragmentSubcomponent {
    private final RegistrationModule.CreatePasswordModule createPasswordModule;

    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private final CreatePasswordFragmentSubcomponentImpl createPasswordFragmentSubcomponentImpl = this;

    private CreatePasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationModule.CreatePasswordModule createPasswordModule, CreatePasswordFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
      this.createPasswordModule = createPasswordModule;
    }

    /**
     * Each call yields a new presenter, built from this fragment's module and the account manager
     * provider.
     */
    private CreatePasswordContract.Presenter presenter() {
      return RegistrationModule_CreatePasswordModule_ProvideCreatePasswordPresenterFactory.provideCreatePasswordPresenter(createPasswordModule, appComponentImpl.provideAccountManager$app_releaseProvider.get());
    }

    @Override
    public void inject(CreatePasswordFragment fragment) {
      injectCreatePasswordFragment(fragment);
    }

    private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
      CreatePasswordFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Keeps the registration activity subcomponent so each fragment subcomponent it creates stays
   * tied to that activity.
   */
  private static final class CreatePasswordFragmentSubcomponentFactory implements RegistrationModule_ProvideCreatePasswordFragment$app_release.CreatePasswordFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private CreatePasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationModule_ProvideCreatePasswordFragment$app_release.CreatePasswordFragmentSubcomponent create(
        CreatePasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each fragment gets its own CreatePasswordModule.
      return new CreatePasswordFragmentSubcomponentImpl(appComponentImpl, registrationActivitySubcomponentImpl, new RegistrationModule.CreatePasswordModule(), fragment);
    }
  }

  /**
   * Activity-level subcomponent that adds the EnterCouponCodeFragment binding to the app-wide
   * bindings.
   */
  private static final class CouponCodeActivitySubcomponentImpl implements ActivityBuilder_BindCouponCodeActivity$app_release.CouponCodeActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize captures it in the provider.
     */
    private final CouponCodeActivitySubcomponentImpl couponCodeActivitySubcomponentImpl = this;

    private Provider<CouponCodeModule_ProvideEnterCouponCodeFragment$app_release.EnterCouponCodeFragmentSubcomponent.Factory> enterCouponCodeFragmentSubcomponentFactoryProvider;

    private CouponCodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CouponCodeActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Must run in the constructor, before any inject call, or the map at 232 would hold a null
      // provider for EnterCouponCodeFragment.
      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The map keys are exact runtime classes, and the dispatching injector looks an object up by
      // its class, so a type missing from here cannot be injected through this activity. Of the 28
      // entries, 27 are the app-wide bindings and the last adds EnterCouponCodeFragment, which
      // only this activity's injector knows about; the size given to newMapBuilder matches that
      // count.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28).put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(EnterCouponCodeFragment.class, enterCouponCodeFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new dispatching injector and map are built on every call, so each inject sees the
      // bindings as they are at that moment. The second argument is the string-keyed map, which is
      // empty because every binding here is keyed by class.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final CouponCodeActivity activity) {
      // Each get returns a new factory, so every fragment injection gets its own subcomponent
      // factory tied to this activity subcomponent.
      this.enterCouponCodeFragmentSubcomponentFactoryProvider = new Provider<CouponCodeModule_ProvideEnterCouponCodeFragment$app_release.EnterCouponCodeFragmentSubcomponent.Factory>() {
        @Override
        public CouponCodeModule_ProvideEnterCouponCodeFragment$app_release.EnterCouponCodeFragmentSubcomponent.Factory get(
            ) {
          return new EnterCouponCodeFragmentSubcomponentFactory(appComponentImpl, couponCodeActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(CouponCodeActivity activity) {
      injectCouponCodeActivity(activity);
    }

    private CouponCodeActivity injectCouponCodeActivity(CouponCodeActivity instance) {
      // Fragments hosted in this activity resolve through this local injector rather than the
      // app-wide one, which is what lets EnterCouponCodeFragment be injected here.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates one CouponCodeActivity subcomponent per activity instance; a null activity fails the
   * check below.
   */
  private static final class CouponCodeActivitySubcomponentFactory implements ActivityBuilder_BindCouponCodeActivity$app_release.CouponCodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CouponCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindCouponCodeActivity$app_release.CouponCodeActivitySubcomponent create(
        CouponCodeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CouponCodeActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injects a ContactUsSelectionFragment under the ContactUs activity subcomponent.
   */
  private static final class ContactUsSelectionFragmentSubcomponentImpl implements ContactUsModule_ProvideContactUsFragment$app_release.ContactUsSelectionFragmentSubcomponent {
    private final ContactUsModule.ContactUsScreenModule contactUsScreenModule;

    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private final ContactUsSelectionFragmentSubcomponentImpl contactUsSelectionFragmentSubcomponentImpl = this;

    private ContactUsSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl,
        ContactUsModule.ContactUsScreenModule contactUsScreenModule,
        ContactUsSelectionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
      this.contactUsScreenModule = contactUsScreenModule;
    }

    @Override
    public void inject(ContactUsSelectionFragment fragment) {
      injectContactUsSelectionFragment(fragment);
    }

    private ContactUsSelectionFragment injectContactUsSelectionFragment(
        ContactUsSelectionFragment instance) {
      // The presenter depends only on this fragment's own ContactUsScreenModule, and a new one is
      // built on each injection.
      ContactUsSelectionFragment_MembersInjector.injectPresenter(instance, ContactUsModule_ContactUsScreenModule_ProvideContactUsPresenterFactory.provideContactUsPresenter(contactUsScreenModule));
      return instance;
    }
  }

  /**
   * Keeps the ContactUs activity subcomponent so each fragment subcomponent it creates stays tied
   * to that activity.
   */
  private static final class ContactUsSelectionFragmentSubcomponentFactory implements ContactUsModule_ProvideContactUsFragment$app_release.ContactUsSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private ContactUsSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
    }

    @Override
    public ContactUsModule_ProvideContactUsFragment$app_release.ContactUsSelectionFragmentSubcomponent create(
        ContactUsSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new ContactUsScreenModule per fragment, as with the feedback fragment at 80.
      return new ContactUsSelectionFragmentSubcomponentImpl(appComponentImpl, contactUsActivitySubcomponentImpl, new ContactUsModule.ContactUsScreenModule(), fragment);
    }
  }
}
