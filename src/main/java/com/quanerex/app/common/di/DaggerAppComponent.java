/*
 * Wires the app's object graph with dagger.android. Builder takes the Application and builds
 * AppComponentImpl, whose initialize creates memoized providers for the shared managers and one
 * factory provider per injectable activity, service, receiver and app-level fragment.
 * BaseApplication receives a DispatchingAndroidInjector backed by the app-level class map. A
 * lookup in that map yields a factory; create(instance) null-checks the instance and builds a
 * subcomponent; inject(instance) then sets that object's fields. Activities that host fragments
 * get their own dispatcher, which repeats the app-level entries and adds fragment factories bound
 * to that activity subcomponent. Presenters and unscoped managers are rebuilt on every call.
 */
package com.quanerex.app.common.di;
import android.app.Application;
import android.content.Context;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.base.BaseApplication;
import com.quanerex.app.base.BaseApplication_MembersInjector;
import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.bl.startupmessage.manager.PromotionManager;
import com.quanerex.app.cloudmessaging.QuanerexMessagingService;
import com.quanerex.app.cloudmessaging.QuanerexMessagingService_MembersInjector;
import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver;
import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver_MembersInjector;
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver;
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver_MembersInjector;
import com.quanerex.app.common.web.activity.CommonWebActivity;
import com.quanerex.app.common.web.activity.DynamicWebActivity;
import com.quanerex.app.common.web.activity.DynamicWebActivity_MembersInjector;
import com.quanerex.app.common.web.fragment.CreditCardWebFragment;
import com.quanerex.app.common.web.fragment.CreditCardWebFragment_MembersInjector;
import com.quanerex.app.common.web.fragment.DynamicWebFragment;
import com.quanerex.app.common.web.fragment.DynamicWebFragment_MembersInjector;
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
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationActionBroadcastReceiver_MembersInjector;
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationsManager;
import com.quanerex.app.logs.SendLogService;
import com.quanerex.app.logs.SendLogService_MembersInjector;
import com.quanerex.app.parkingtermination.AutoTerminationJobService;
import com.quanerex.app.parkingtermination.AutoTerminationJobService_MembersInjector;
import com.quanerex.app.parkingtermination.CPParkingTerminationManager;
import com.quanerex.app.parkingtermination.ParkingTerminationService;
import com.quanerex.app.parkingtermination.ParkingTerminationService_MembersInjector;
import com.quanerex.app.parkingtermination.motion.DrivingLocationDetectorService;
import com.quanerex.app.parkingtermination.motion.DrivingLocationDetectorService_MembersInjector;
import com.quanerex.app.parkingtermination.motion.MotionParkingTerminationManager;
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity;
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity_MembersInjector;
import com.quanerex.app.screen.authentication.login.LoginActivity;
import com.quanerex.app.screen.authentication.login.LoginActivity_MembersInjector;
import com.quanerex.app.screen.authentication.login.LoginContract;
import com.quanerex.app.screen.authentication.login.LoginModule;
import com.quanerex.app.screen.authentication.login.LoginModule_ProvideLoginModulePresenterFactory;
import com.quanerex.app.screen.authentication.registration.RegistrationActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationModule;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_CreatePasswordModule_ProvideCreatePasswordPresenterFactory;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideCreatePasswordFragment$app_release;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideRegistrationMandatoryFragment$app_release;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_RegistrationMandatoryModule_ProvideRegistrationMandatoryPresenterFactory;
import com.quanerex.app.screen.authentication.registration.createpassword.CreatePasswordContract;
import com.quanerex.app.screen.authentication.registration.createpassword.CreatePasswordFragment;
import com.quanerex.app.screen.authentication.registration.createpassword.CreatePasswordFragment_MembersInjector;
import com.quanerex.app.screen.authentication.registration.mandatory.RegistrationMandatoryContract;
import com.quanerex.app.screen.authentication.registration.mandatory.RegistrationMandatoryFragment;
import com.quanerex.app.screen.authentication.registration.mandatory.RegistrationMandatoryFragment_MembersInjector;
import com.quanerex.app.screen.bluetoothmigration.BTMigrationActivity;
import com.quanerex.app.screen.bluetoothmigration.BTMigrationActivity_MembersInjector;
import com.quanerex.app.screen.bluetoothmigration.BTMigrationContract;
import com.quanerex.app.screen.bluetoothmigration.BTMigrationModule;
import com.quanerex.app.screen.bluetoothmigration.BTMigrationModule_ProvideBtMigrationPresenterFactory;
import com.quanerex.app.screen.companymembers.CompanyMembersActivity;
import com.quanerex.app.screen.companymembers.CompanyMembersModule;
import com.quanerex.app.screen.companymembers.CompanyMembersModule_ECompanyMembersListModule_ProvideEmployeesListPresenterFactory;
import com.quanerex.app.screen.companymembers.CompanyMembersModule_ProvideEmployeesListFragment$app_release;
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersListFragment;
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersListFragment_MembersInjector;
import com.quanerex.app.screen.contactus.ContactUsActivity;
import com.quanerex.app.screen.contactus.ContactUsModule;
import com.quanerex.app.screen.contactus.ContactUsModule_ContactUsScreenModule_ProvideContactUsPresenterFactory;
import com.quanerex.app.screen.contactus.ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideContactUsFragment$app_release;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideCustomerSupportFragment$app_release;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportAppFeedbackFragment;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportContract;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment_MembersInjector;
import com.quanerex.app.screen.contactus.contactusselection.ContactUsSelectionFragment;
import com.quanerex.app.screen.contactus.contactusselection.ContactUsSelectionFragment_MembersInjector;
import com.quanerex.app.screen.couponcode.CouponCodeActivity;
import com.quanerex.app.screen.couponcode.CouponCodeModule_ProvideEnterCouponCodeFragment$app_release;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeContract;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment_MembersInjector;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeModule;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeModule_ProvideMainEnterCouponCodeModulePresenterFactory;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity_MembersInjector;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateContract;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateModule;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateModule_ProvideCreditCardUpdatePresenterFactory;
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
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsContract;
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsFragment;
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsFragment_MembersInjector;
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsModule;
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory;
import com.quanerex.app.screen.main.cars.MainCarsContract;
import com.quanerex.app.screen.main.cars.MainCarsFragment;
import com.quanerex.app.screen.main.cars.MainCarsFragment_MembersInjector;
import com.quanerex.app.screen.main.cars.MainCarsModule;
import com.quanerex.app.screen.main.cars.MainCarsModule_ProvideMainCarsPresenterFactory;
import com.quanerex.app.screen.main.destinations.MainDestinationsContract;
import com.quanerex.app.screen.main.destinations.MainDestinationsFragment;
import com.quanerex.app.screen.main.destinations.MainDestinationsFragment_MembersInjector;
import com.quanerex.app.screen.main.destinations.MainDestinationsModule;
import com.quanerex.app.screen.main.destinations.MainDestinationsModule_ProvideMainDestinationsPresenterFactory;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsContract;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsFragment;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsFragment_MembersInjector;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsModule;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsModule_ProvideFavoriteLocationsPresenterFactory;
import com.quanerex.app.screen.main.manager.account.MainAccountManager;
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayersManager;
import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetManager;
import com.quanerex.app.screen.main.manager.parkinglots.MainParkingLotsManager;
import com.quanerex.app.screen.main.manager.sync.MainSyncManager;
import com.quanerex.app.screen.main.manager.userlocation.MainUserLocationManager;
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryContract;
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryFragment;
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryFragment_MembersInjector;
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryModule;
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryModule_ProvideMainParkingSummaryPresenterFactory;
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionContract;
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment;
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment_MembersInjector;
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionModule;
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionModule_ProvideMainProfileSelectionPresenterFactory;
import com.quanerex.app.screen.main.sidemenu.SideMenuContract;
import com.quanerex.app.screen.main.sidemenu.SideMenuFragment;
import com.quanerex.app.screen.main.sidemenu.SideMenuFragment_MembersInjector;
import com.quanerex.app.screen.main.sidemenu.SideMenuModule;
import com.quanerex.app.screen.main.sidemenu.SideMenuModule_ProvideSideMenuPresenterFactory;
import com.quanerex.app.screen.mycars.MyCarsActivity;
import com.quanerex.app.screen.mycars.MyCarsModule;
import com.quanerex.app.screen.mycars.MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory;
import com.quanerex.app.screen.mycars.MyCarsModule_EditCarListModule_ProvideEditCarListPresenterFactory;
import com.quanerex.app.screen.mycars.MyCarsModule_ProvideBluetoothDevicesFragment$app_release;
import com.quanerex.app.screen.mycars.MyCarsModule_ProvideEditCarListFragment$app_release;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesContract;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment_MembersInjector;
import com.quanerex.app.screen.mycars.editcarlist.EditCarListContract;
import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment;
import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment_MembersInjector;
import com.quanerex.app.screen.myprofile.MyProfileActivity;
import com.quanerex.app.screen.myprofile.MyProfileModule;
import com.quanerex.app.screen.myprofile.MyProfileModule_EditProfileModule_ProvideEditProfilePresenterFactory;
import com.quanerex.app.screen.myprofile.MyProfileModule_ProvideEditProfileFragment$app_release;
import com.quanerex.app.screen.myprofile.editprofile.EditProfileContract;
import com.quanerex.app.screen.myprofile.editprofile.EditProfileFragment;
import com.quanerex.app.screen.myprofile.editprofile.EditProfileFragment_MembersInjector;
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
import com.quanerex.app.screen.settings.SettingsModule;
import com.quanerex.app.screen.settings.SettingsModule_ProvideSettingsAdvancedFragment$app_release;
import com.quanerex.app.screen.settings.SettingsModule_ProvideSettingsGeneralFragment$app_release;
import com.quanerex.app.screen.settings.SettingsModule_ProvideSettingsServicesFragment$app_release;
import com.quanerex.app.screen.settings.SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory;
import com.quanerex.app.screen.settings.SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory;
import com.quanerex.app.screen.settings.SettingsModule_SettingsServicesModule_ProvideSettingsServicesPresenterFactory;
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedContract;
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment;
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment_MembersInjector;
import com.quanerex.app.screen.settings.general.SettingsGeneralContract;
import com.quanerex.app.screen.settings.general.SettingsGeneralFragment;
import com.quanerex.app.screen.settings.general.SettingsGeneralFragment_MembersInjector;
import com.quanerex.app.screen.settings.services.SettingsServicesContract;
import com.quanerex.app.screen.settings.services.SettingsServicesFragment;
import com.quanerex.app.screen.settings.services.SettingsServicesFragment_MembersInjector;
import com.quanerex.app.screen.splash.SplashActivity;
import com.quanerex.app.screen.splash.SplashActivity_MembersInjector;
import com.quanerex.app.screen.splash.SplashContract;
import com.quanerex.app.screen.splash.SplashModule;
import com.quanerex.app.screen.splash.SplashModule_ProvideSplashPresenterFactory;
import com.quanerex.app.screen.topup.TopUpPrePaidActivity;
import com.quanerex.app.screen.topup.TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release;
import com.quanerex.app.screen.topup.TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release;
import com.quanerex.app.screen.topup.TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release;
import com.quanerex.app.screen.topup.pin.TopUpWithPinContract;
import com.quanerex.app.screen.topup.pin.TopUpWithPinFragment;
import com.quanerex.app.screen.topup.pin.TopUpWithPinFragment_MembersInjector;
import com.quanerex.app.screen.topup.pin.TopUpWithPinModule;
import com.quanerex.app.screen.topup.pin.TopUpWithPinModule_ProvideTopUpWithPinPresenterFactory;
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsContract;
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsFragment;
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsFragment_MembersInjector;
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsModule;
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsModule_ProvidePrepaidTransactionsPresenterFactory;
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
import com.quanerex.app.storage.Storage;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import air.com.cellogroup.common.permission.PermissionHandler;
import air.com.cellogroup.common.userlocation.UserLocationManager;

/**
 * Holds the component implementation and all its subcomponents. Every nested type is private, so
 * callers reach the graph only through builder(). The injector maps cast typed providers to raw
 * Provider: under Java's invariant generics a Provider of one concrete subcomponent factory is not
 * a Provider<AndroidInjector.Factory<?>>, even though the factory implements that interface. Those
 * casts are why unchecked and rawtypes warnings are silenced for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Private and empty, and no code calls it, so no object of the outer class exists. All state
  // lives in AppComponentImpl and the subcomponents.
  private DaggerAppComponent() {
  }

  // Returns a new Builder on each call. Each build() on a builder makes a separate
  // AppComponentImpl with its own DoubleCheck providers. Two built components would therefore hold
  // two Storage objects, two AccountManagers and so on, never one shared set. The app is expected
  // to build one component and keep it.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Subcomponent for UpsellActivity, which gets a presenter and no fragment dispatcher. It holds
  // the app component, for the shared AppManager and InfoManager, and the UpsellModule made in
  // create. Each launch of the activity therefore works with a module instance of its own rather
  // than one kept across launches.
  private static final class UpsellActivitySubcomponentImpl implements ActivityBuilder_BindGenericActivity$app_release.UpsellActivitySubcomponent {
    private final UpsellActivitySubcomponentImpl upsellActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UpsellModule upsellModule;

    /**
     * Only the parent and the module are kept. The activity argument matches the shape of
     * create(instance) but is not stored, because the upsell presenter is built without it.
     */
    private UpsellActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UpsellModule upsellModule, UpsellActivity upsellActivity) {
      this.appComponentImpl = appComponentImpl;
      this.upsellModule = upsellModule;
    }

    /**
     * Builds a new presenter on every call from the module and two app-scoped managers. The get()
     * calls return the same AppManager and InfoManager for the whole component lifetime, because
     * AppComponentImpl.initialize wraps both providers in DoubleCheck. Calling this twice gives
     * two presenters sharing those two managers.
     */
    private UpsellContract.Presenter presenter() {
      return UpsellModule_ProvideGenericPresenterFactory.provideGenericPresenter(upsellModule,
          appComponentImpl.provideAppManager$app_releaseProvider.get(),
          appComponentImpl.provideInfoManager$app_releaseProvider.get());
    }

    /**
     * Called by the dispatcher right after create, with the same activity instance. It only
     * delegates to the private helper and drops its return value.
     */
    @Override
    public void inject(UpsellActivity upsellActivity) {
      injectUpsellActivity(upsellActivity);
    }

    /**
     * Writes the activity's presenter field through its members injector. presenter() is not
     * cached, so a second inject on the same activity replaces the field with a fresh presenter.
     * The returned instance is the argument itself, which inject ignores.
     */
    private UpsellActivity injectUpsellActivity(UpsellActivity instance) {
      UpsellActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory that the app-level provider hands out. That provider builds a new one on each get(),
  // so factories hold no state beyond the app component they pass into create.
  private static final class UpsellActivitySubcomponentFactory implements ActivityBuilder_BindGenericActivity$app_release.UpsellActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpsellActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null activity makes Preconditions.checkNotNull throw NullPointerException before any
     * subcomponent exists. Otherwise the activity is paired with a new UpsellModule, so two
     * activity instances never share a module object.
     */
    @Override
    public ActivityBuilder_BindGenericActivity$app_release.UpsellActivitySubcomponent create(UpsellActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UpsellActivitySubcomponentImpl(appComponentImpl, new UpsellModule(), instance);
    }
  }

  // Subcomponent for the PIN top-up fragment, created under the top-up activity subcomponent. Its
  // presenter takes a PaymentManager from paymentManager(), which is unscoped. Every presenter
  // built here therefore gets its own PaymentManager, built over the shared API client,
  // AccountManager and Storage, rather than one shared manager.
  private static final class TopUpWithPinFragmentSubcomponentImpl implements TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release.TopUpWithPinFragmentSubcomponent {
    private final TopUpWithPinFragmentSubcomponentImpl topUpWithPinFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl;

    private final TopUpWithPinModule topUpWithPinModule;

    /**
     * Keeps the app component, the parent activity subcomponent and the per-fragment module. The
     * fragment itself is not stored, because the presenter does not take it as an input.
     */
    private TopUpWithPinFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl,
        TopUpWithPinModule topUpWithPinModule, TopUpWithPinFragment topUpWithPinFragment) {
      this.appComponentImpl = appComponentImpl;
      this.topUpPrePaidActivitySubcomponentImpl = topUpPrePaidActivitySubcomponentImpl;
      this.topUpWithPinModule = topUpWithPinModule;
    }

    /**
     * Passes the module first and the payment manager second, in the order the module's provide
     * method declares. Each call yields both a new presenter and a new PaymentManager, since
     * paymentManager() builds one per call.
     */
    private TopUpWithPinContract.Presenter presenter() {
      return TopUpWithPinModule_ProvideTopUpWithPinPresenterFactory.provideTopUpWithPinPresenter(topUpWithPinModule,
          appComponentImpl.paymentManager());
    }

    @Override
    public void inject(TopUpWithPinFragment topUpWithPinFragment) {
      injectTopUpWithPinFragment(topUpWithPinFragment);
    }

    /**
     * Assigns the presenter through the fragment's members injector and hands back the same
     * fragment. Nothing else on the fragment is set by this subcomponent.
     */
    private TopUpWithPinFragment injectTopUpWithPinFragment(TopUpWithPinFragment instance) {
      TopUpWithPinFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Built by the top-up activity subcomponent's provider, once per lookup. As a result, every
  // fragment subcomponent it creates points at the activity subcomponent whose dispatcher served
  // the lookup, not at some other top-up activity.
  private static final class TopUpWithPinFragmentSubcomponentFactory implements TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release.TopUpWithPinFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl;

    private TopUpWithPinFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.topUpPrePaidActivitySubcomponentImpl = topUpPrePaidActivitySubcomponentImpl;
    }

    /**
     * A null fragment fails here with NullPointerException rather than later inside inject.
     * Otherwise a subcomponent is built with a fresh TopUpWithPinModule plus the two parent links.
     */
    @Override
    public TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release.TopUpWithPinFragmentSubcomponent create(TopUpWithPinFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TopUpWithPinFragmentSubcomponentImpl(appComponentImpl, topUpPrePaidActivitySubcomponentImpl, new TopUpWithPinModule(), instance);
    }
  }

  // Subcomponent for the top-up amount selection fragment under the top-up activity. Like the PIN
  // fragment, it injects only a presenter, built from its own module and an unscoped
  // PaymentManager.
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
     * When both the selection and the PIN fragments are injected, two PaymentManager objects
     * exist, because paymentManager() constructs one per call. Whatever a PaymentManager keeps
     * internally is therefore not shared between these two presenters. Only the API client,
     * AccountManager and Storage beneath them are common.
     */
    private TopUpPrePaidSelectionContract.Presenter presenter() {
      return TopUpPrePaidSelectionModule_ProvideTopUpPrePaidSelectionPresenterFactory.provideTopUpPrePaidSelectionPresenter(topUpPrePaidSelectionModule,
          appComponentImpl.paymentManager());
    }

    @Override
    public void inject(TopUpPrePaidSelectionFragment topUpPrePaidSelectionFragment) {
      injectTopUpPrePaidSelectionFragment(topUpPrePaidSelectionFragment);
    }

    /**
     * Writes the presenter into the fragment and returns it. The fragment's other fields are left
     * alone.
     */
    private TopUpPrePaidSelectionFragment injectTopUpPrePaidSelectionFragment(
        TopUpPrePaidSelectionFragment instance) {
      TopUpPrePaidSelectionFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Holds the app component and the top-up activity subcomponent that created it, and passes both
  // into each fragment subcomponent it builds.
  private static final class TopUpPrePaidSelectionFragmentSubcomponentFactory implements TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release.TopUpPrePaidSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl;

    private TopUpPrePaidSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.topUpPrePaidActivitySubcomponentImpl = topUpPrePaidActivitySubcomponentImpl;
    }

    /**
     * Rejects a null fragment with NullPointerException. Otherwise it creates a subcomponent with
     * a new TopUpPrePaidSelectionModule for this fragment instance.
     */
    @Override
    public TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release.TopUpPrePaidSelectionFragmentSubcomponent create(
        TopUpPrePaidSelectionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TopUpPrePaidSelectionFragmentSubcomponentImpl(appComponentImpl, topUpPrePaidActivitySubcomponentImpl, new TopUpPrePaidSelectionModule(), instance);
    }
  }

  // Subcomponent for the top-up activity. It sets no presenter. Instead it gives the activity a
  // dispatcher that can inject the three top-up fragments as well as the app-level classes, and
  // each fragment factory is bound to this subcomponent.
  private static final class TopUpPrePaidActivitySubcomponentImpl implements ActivityBuilder_BindTopUpPrepaidActivity$app_release.TopUpPrePaidActivitySubcomponent {
    /**
     * Self-reference kept as a field because the anonymous Provider classes in initialize need to
     * pass this subcomponent along, and inside them the keyword this names the provider, not the
     * subcomponent.
     */
    private final TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment provider fields are not final because initialize assigns them, and a method
     * other than the constructor cannot assign a final field. They are read only when the map is
     * built during inject, which happens after initialize has run.
     */
    private Provider<TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release.PrepaidTransactionsFragmentSubcomponent.Factory> prepaidTransactionsFragmentSubcomponentFactoryProvider;

    private Provider<TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release.TopUpPrePaidSelectionFragmentSubcomponent.Factory> topUpPrePaidSelectionFragmentSubcomponentFactoryProvider;

    private Provider<TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release.TopUpWithPinFragmentSubcomponent.Factory> topUpWithPinFragmentSubcomponentFactoryProvider;

    /**
     * Stores the parent and then calls initialize. The activity argument is forwarded, but
     * initialize does not keep it.
     */
    private TopUpPrePaidActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TopUpPrePaidActivity topUpPrePaidActivity) {
      this.appComponentImpl = appComponentImpl;
      initialize(topUpPrePaidActivity);
    }

    /**
     * Builds a new map on each call. It holds 27 class keys copied from the app component's
     * providers plus this activity's three fragment factories, 30 in all, matching the size hint
     * passed to newMapBuilder. The map objects are new each time, but the providers inside them
     * are the same objects on every call.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(TopUpWithPinFragment.class, (Provider) topUpWithPinFragmentSubcomponentFactoryProvider).put(TopUpPrePaidSelectionFragment.class, (Provider) topUpPrePaidSelectionFragmentSubcomponentFactoryProvider).put(PrepaidTransactionsFragment.class, (Provider) prepaidTransactionsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the map in a new DispatchingAndroidInjector. The empty second argument means there are
     * no string-keyed entries, so a lookup succeeds only for a class listed above. dagger.android
     * matches the instance's exact runtime class, so a subclass of a listed fragment has no entry
     * of its own here.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Creates one provider per top-up fragment type. Each get() returns a new factory holding the
     * app component and this subcomponent, so any fragment injected through this activity's
     * dispatcher gets a subcomponent whose parent is this one.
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

    /**
     * Entry point used by the dispatcher after create; it delegates to the helper below.
     */
    @Override
    public void inject(TopUpPrePaidActivity topUpPrePaidActivity) {
      injectTopUpPrePaidActivity(topUpPrePaidActivity);
    }

    /**
     * Sets only the androidInjector member declared through BaseFragmentInjectionActivity. The
     * dispatcher is built fresh for every inject, so a repeated inject replaces it with a new one
     * over an identical map.
     */
    private TopUpPrePaidActivity injectTopUpPrePaidActivity(TopUpPrePaidActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for the top-up activity subcomponent, created afresh by the app-level provider on each
  // lookup.
  private static final class TopUpPrePaidActivitySubcomponentFactory implements ActivityBuilder_BindTopUpPrepaidActivity$app_release.TopUpPrePaidActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TopUpPrePaidActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Fails fast with NullPointerException on a null activity. No module is created, because this
     * activity subcomponent binds no presenter of its own.
     */
    @Override
    public ActivityBuilder_BindTopUpPrepaidActivity$app_release.TopUpPrePaidActivitySubcomponent create(
        TopUpPrePaidActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TopUpPrePaidActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }
  // Factory for the splash activity subcomponent. The app-level provider builds one per lookup,
  // and it creates the SplashModule that carries the splash presenter binding.
  private static final class SplashActivitySubcomponentFactory
      implements ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null-checks the activity, then creates a new SplashModule and a subcomponent that keeps the
     * activity for its presenter.
     */
    @Override
    public ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appComponentImpl, new SplashModule(), activity);
    }
  }

  // Subcomponent for the splash activity. Its presenter has the most inputs of any activity
  // presenter here: auth, account, sync data and promotion managers, the activity itself, and
  // storage.
  private static final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SplashModule splashModule;

    /**
     * The activity passed to create. presenter() hands it to the splash presenter as one of its
     * inputs.
     */
    private final SplashActivity arg0;

    /**
     * Stores the parent, module and activity. All three are needed later, because presenter() runs
     * only at inject time, not during construction.
     */
    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
         SplashModule splashModule, SplashActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.splashModule = splashModule;

      this.arg0 = activity;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets the presenter on the activity. Because presenter() is evaluated here, the
     * syncDataManager() call inside it builds a new SyncDataManager at inject time rather than at
     * construction.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Argument order follows the module's provide method: auth manager, account manager, a new
     * SyncDataManager from the unscoped syncDataManager(), promotion manager, the activity kept in
     * arg0, then storage. The providers return the component's shared instances, so only the
     * presenter and the sync manager are new per call.
     */
    private SplashContract.Presenter presenter() {
      return SplashModule_ProvideSplashPresenterFactory.provideSplashPresenter(splashModule, appComponentImpl.provideAuthManager$app_releaseProvider.get(), appComponentImpl.provideAccountManager$app_releaseProvider.get(), appComponentImpl.syncDataManager(), appComponentImpl.providePromotionManager$app_releaseProvider.get(), arg0, appComponentImpl.provideStorage$app_releaseProvider.get());
    }
  }

  // Factory for the side menu fragment subcomponent. The main activity subcomponent's provider
  // creates one per lookup, and it carries that parent into every subcomponent it builds.
  private static final class SideMenuFragmentSubcomponentFactory
      implements MainModule_ProvideSideMenuFragment$app_release.SideMenuFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SideMenuFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Throws NullPointerException for a null fragment. Otherwise it builds a subcomponent with a
     * new SideMenuModule.
     */
    @Override
    public MainModule_ProvideSideMenuFragment$app_release.SideMenuFragmentSubcomponent create(
        SideMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SideMenuFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new SideMenuModule(), fragment);
    }
  }

  // Subcomponent for the side menu fragment inside the main activity. It sets only the presenter,
  // which is built from three app-scoped managers.
  private static final class SideMenuFragmentSubcomponentImpl
      implements MainModule_ProvideSideMenuFragment$app_release.SideMenuFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final SideMenuFragmentSubcomponentImpl sideMenuFragmentSubcomponentImpl = this;

    private final SideMenuModule sideMenuModule;

    /**
     * The fragment argument is not stored; the presenter is built from the module and the app
     * component alone.
     */
    private SideMenuFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
         SideMenuModule sideMenuModule,
        SideMenuFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.sideMenuModule = sideMenuModule;

    }

    @Override
    public void inject(SideMenuFragment fragment) {
      injectSideMenuFragment(fragment);
    }

    /**
     * Calls presenter() at inject time and stores the result in the fragment. Injecting again
     * yields a new presenter over the same managers.
     */
    private SideMenuFragment injectSideMenuFragment(SideMenuFragment instance) {
      SideMenuFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Passes the profile, account and app managers in that order. All three come from DoubleCheck
     * providers, so the side menu presenter shares them with every other consumer of this
     * component.
     */
    private SideMenuContract.Presenter presenter() {
      return SideMenuModule_ProvideSideMenuPresenterFactory.provideSideMenuPresenter(sideMenuModule, appComponentImpl.provideProfileManager$app_releaseProvider.get(), appComponentImpl.provideAccountManager$app_releaseProvider.get(), appComponentImpl.provideAppManager$app_releaseProvider.get());
    }
  }

  // Factory for the general settings fragment subcomponent, bound to the settings activity
  // subcomponent that created it.
  private static final class SettingsGeneralFragmentSubcomponentFactory
      implements SettingsModule_ProvideSettingsGeneralFragment$app_release.SettingsGeneralFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private SettingsGeneralFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    /**
     * Creates the SettingsGeneralModule nested inside SettingsModule. A null fragment stops here
     * with NullPointerException.
     */
    @Override
    public SettingsModule_ProvideSettingsGeneralFragment$app_release.SettingsGeneralFragmentSubcomponent create(
        SettingsGeneralFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsGeneralFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, new SettingsModule.SettingsGeneralModule(), fragment);
    }
  }

  // Subcomponent for the general settings fragment. Its presenter gets the shared InfoManager and
  // a LogoutManager that the app component builds fresh.
  private static final class SettingsGeneralFragmentSubcomponentImpl
      implements SettingsModule_ProvideSettingsGeneralFragment$app_release.SettingsGeneralFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final SettingsGeneralFragmentSubcomponentImpl settingsGeneralFragmentSubcomponentImpl = this;

    private final SettingsModule.SettingsGeneralModule settingsGeneralModule;

    private SettingsGeneralFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
         SettingsModule.SettingsGeneralModule settingsGeneralModule,
        SettingsGeneralFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.settingsGeneralModule = settingsGeneralModule;

    }

    @Override
    public void inject(SettingsGeneralFragment fragment) {
      injectSettingsGeneralFragment(fragment);
    }

    /**
     * Stores the presenter built at this moment into the fragment and returns the fragment.
     */
    private SettingsGeneralFragment injectSettingsGeneralFragment(SettingsGeneralFragment instance) {
      SettingsGeneralFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * logoutManager() is unscoped, so each general settings presenter receives its own
     * LogoutManager, assembled from the shared account, location and parking session managers.
     * That LogoutManager is a different object from the ones BaseApplication and MainActivity
     * receive.
     */
    private SettingsGeneralContract.Presenter presenter() {
      return SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory.provideSettingsGeneralPresenter(settingsGeneralModule, appComponentImpl.provideInfoManager$app_releaseProvider.get(), appComponentImpl.logoutManager());
    }
  }

  // Factory for the services settings fragment subcomponent. The settings activity subcomponent's
  // provider creates one per lookup.
  private static final class SettingsServicesFragmentSubcomponentFactory
      implements SettingsModule_ProvideSettingsServicesFragment$app_release.SettingsServicesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private SettingsServicesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    /**
     * Null-checks the fragment and creates a new SettingsServicesModule for it.
     */
    @Override
    public SettingsModule_ProvideSettingsServicesFragment$app_release.SettingsServicesFragmentSubcomponent create(
        SettingsServicesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsServicesFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, new SettingsModule.SettingsServicesModule(), fragment);
    }
  }

  // Subcomponent for the services settings fragment. Its presenter reads the shared AppManager and
  // AccountServicesManager.
  private static final class SettingsServicesFragmentSubcomponentImpl
      implements SettingsModule_ProvideSettingsServicesFragment$app_release.SettingsServicesFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final SettingsServicesFragmentSubcomponentImpl settingsServicesFragmentSubcomponentImpl = this;

    private final SettingsModule.SettingsServicesModule settingsServicesModule;

    private SettingsServicesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
         SettingsModule.SettingsServicesModule settingsServicesModule,
        SettingsServicesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.settingsServicesModule = settingsServicesModule;

    }

    @Override
    public void inject(SettingsServicesFragment fragment) {
      injectSettingsServicesFragment(fragment);
    }

    /**
     * Injects the presenter field and nothing else.
     */
    private SettingsServicesFragment injectSettingsServicesFragment(
        SettingsServicesFragment instance) {
      SettingsServicesFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Both managers come from memoized providers, so this presenter sees the same
     * AccountServicesManager that injectBaseApplication sets on the application.
     */
    private SettingsServicesContract.Presenter presenter() {
      return SettingsModule_SettingsServicesModule_ProvideSettingsServicesPresenterFactory.provideSettingsServicesPresenter(settingsServicesModule, appComponentImpl.provideAppManager$app_releaseProvider.get(), appComponentImpl.provideAccountServicesManager$app_releaseProvider.get());
    }
  }

  // Factory for the advanced settings fragment subcomponent, carrying the settings activity
  // subcomponent into create.
  private static final class SettingsAdvancedFragmentSubcomponentFactory
      implements SettingsModule_ProvideSettingsAdvancedFragment$app_release.SettingsAdvancedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private SettingsAdvancedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    /**
     * Throws NullPointerException on a null fragment, then builds the subcomponent with a new
     * SettingsAdvancedModule.
     */
    @Override
    public SettingsModule_ProvideSettingsAdvancedFragment$app_release.SettingsAdvancedFragmentSubcomponent create(
        SettingsAdvancedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsAdvancedFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, new SettingsModule.SettingsAdvancedModule(), fragment);
    }
  }

  // Subcomponent for the advanced settings fragment. Of the three settings fragments, its
  // presenter has the fewest inputs: just the module and AppManager.
  private static final class SettingsAdvancedFragmentSubcomponentImpl
      implements SettingsModule_ProvideSettingsAdvancedFragment$app_release.SettingsAdvancedFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final SettingsAdvancedFragmentSubcomponentImpl settingsAdvancedFragmentSubcomponentImpl = this;

    private final SettingsModule.SettingsAdvancedModule settingsAdvancedModule;

    private SettingsAdvancedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
         SettingsModule.SettingsAdvancedModule settingsAdvancedModule,
        SettingsAdvancedFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.settingsAdvancedModule = settingsAdvancedModule;

    }

    @Override
    public void inject(SettingsAdvancedFragment fragment) {
      injectSettingsAdvancedFragment(fragment);
    }

    /**
     * Sets the presenter and leaves the fragment otherwise unchanged.
     */
    private SettingsAdvancedFragment injectSettingsAdvancedFragment(
        SettingsAdvancedFragment instance) {
      SettingsAdvancedFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Single dependency: the shared AppManager from the component's DoubleCheck provider.
     */
    private SettingsAdvancedContract.Presenter presenter() {
      return SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory.provideSettingsAdvancedPresenter(settingsAdvancedModule, appComponentImpl.provideAppManager$app_releaseProvider.get());
    }
  }

  // Factory for the settings activity subcomponent. The activity gets a fragment dispatcher rather
  // than a presenter, so no module is created.
  private static final class SettingsActivitySubcomponentFactory implements ActivityBuilder_BindSettingsActivity$app_release.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null activity raises NullPointerException. Otherwise the new subcomponent runs initialize
     * inside its constructor before create returns.
     */
    @Override
    public ActivityBuilder_BindSettingsActivity$app_release.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Subcomponent for the mandatory registration fragment, created under the registration activity
  // subcomponent. Its presenter uses the shared account and info managers.
  private static final class RegistrationMandatoryFragmentSubcomponentImpl implements RegistrationModule_ProvideRegistrationMandatoryFragment$app_release.RegistrationMandatoryFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private final RegistrationMandatoryFragmentSubcomponentImpl
        registrationMandatoryFragmentSubcomponentImpl = this;

    private final RegistrationModule.RegistrationMandatoryModule registrationMandatoryModule;

    /**
     * The fragment parameter only matches create(instance) and is not kept. The constructor keeps
     * the parent links and the module.
     */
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
     * Module first, then AccountManager and InfoManager. Both getters return the component-wide
     * instances, so the create password presenter later works with the same AccountManager object.
     */
    private RegistrationMandatoryContract.Presenter presenter() {
      return RegistrationModule_RegistrationMandatoryModule_ProvideRegistrationMandatoryPresenterFactory.provideRegistrationMandatoryPresenter(registrationMandatoryModule, appComponentImpl.provideAccountManager$app_releaseProvider.get(), appComponentImpl.provideInfoManager$app_releaseProvider.get());
    }

    @Override
    public void inject(RegistrationMandatoryFragment fragment) {
      injectRegistrationMandatoryFragment(fragment);
    }

    /**
     * Sets the presenter on the fragment; no other field is touched.
     */
    private RegistrationMandatoryFragment injectRegistrationMandatoryFragment(
        RegistrationMandatoryFragment instance) {
      RegistrationMandatoryFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory that the registration activity's provider builds per lookup. It binds mandatory-step
  // fragments to that activity subcomponent.
  private static final class RegistrationMandatoryFragmentSubcomponentFactory implements RegistrationModule_ProvideRegistrationMandatoryFragment$app_release.RegistrationMandatoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationMandatoryFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    /**
     * Null-checks the fragment and creates the nested RegistrationMandatoryModule for it.
     */
    @Override
    public RegistrationModule_ProvideRegistrationMandatoryFragment$app_release.RegistrationMandatoryFragmentSubcomponent create(
        RegistrationMandatoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationMandatoryFragmentSubcomponentImpl(appComponentImpl, registrationActivitySubcomponentImpl, new RegistrationModule.RegistrationMandatoryModule(), fragment);
    }
  }

  // Subcomponent for the registration activity. It gives the activity a dispatcher that knows the
  // mandatory details and create password fragments in addition to the app-level entries.
  private static final class RegistrationActivitySubcomponentImpl implements ActivityBuilder_BindRegistrationActivity$app_release.RegistrationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl = this;

    /**
     * Assigned in initialize, hence not final. It is read each time the map is rebuilt during
     * inject.
     */
    private Provider<RegistrationModule_ProvideRegistrationMandatoryFragment$app_release.RegistrationMandatoryFragmentSubcomponent.Factory> registrationMandatoryFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationModule_ProvideCreatePasswordFragment$app_release.CreatePasswordFragmentSubcomponent.Factory> createPasswordFragmentSubcomponentFactoryProvider;

    /**
     * Stores the parent, then fills the two fragment provider fields. The activity argument is
     * forwarded to initialize, which does not keep it.
     */
    private RegistrationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RegistrationActivity registrationActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(registrationActivityParam);

    }

    /**
     * 29 entries: the 27 class keys shared with the other activity maps plus the two registration
     * fragments, matching the size hint. A new map is built on each call, but it holds the same
     * provider objects every time.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(RegistrationMandatoryFragment.class, (Provider) registrationMandatoryFragmentSubcomponentFactoryProvider).put(CreatePasswordFragment.class, (Provider) createPasswordFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Same construction as the other dispatchers, written without explicit type arguments; the
     * empty string-keyed map is inferred, and lookups go by class only.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each get() returns a new factory bound to this registration subcomponent. The two fragment
     * types share no state through these providers; their presenters share only the app-scoped
     * AccountManager.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationActivity registrationActivityParam) {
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
     * Injects only the fragment dispatcher; the registration activity has no presenter binding
     * here.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Subcomponent for the settings activity. Its dispatcher adds the general, services and advanced
  // settings fragments to the shared keys.
  private static final class SettingsActivitySubcomponentImpl implements ActivityBuilder_BindSettingsActivity$app_release.SettingsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    /**
     * The three provider fields are null until initialize runs. inject builds the map from them
     * and is reachable only once construction has finished, so they are always assigned by then.
     */
    private Provider<SettingsModule_ProvideSettingsGeneralFragment$app_release.SettingsGeneralFragmentSubcomponent.Factory> settingsGeneralFragmentSubcomponentFactoryProvider;

    private Provider<SettingsModule_ProvideSettingsServicesFragment$app_release.SettingsServicesFragmentSubcomponent.Factory> settingsServicesFragmentSubcomponentFactoryProvider;

    private Provider<SettingsModule_ProvideSettingsAdvancedFragment$app_release.SettingsAdvancedFragmentSubcomponent.Factory> settingsAdvancedFragmentSubcomponentFactoryProvider;

    /**
     * Stores the parent and fills the three provider fields. The activity parameter only passes
     * through to initialize.
     */
    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivity settingsActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(settingsActivityParam);

    }

    /**
     * 30 entries: 27 shared class keys plus three settings fragments, matching the size hint.
     * Adding a settings fragment means adding a put here and raising the hint to 31.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(SettingsGeneralFragment.class, (Provider) settingsGeneralFragmentSubcomponentFactoryProvider).put(SettingsServicesFragment.class, (Provider) settingsServicesFragmentSubcomponentFactoryProvider).put(SettingsAdvancedFragment.class, (Provider) settingsAdvancedFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new dispatcher over a new map on every call. A fragment subclass not listed by its exact
     * class cannot be injected through it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Three providers, one per settings fragment. Each hands out a new factory bound to this
     * activity subcomponent, so all three settings fragments resolve to the same parent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivity settingsActivityParam) {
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

    /**
     * Sets the androidInjector member declared through BaseFragmentInjectionActivity. Nothing else
     * is injected into the settings activity.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for the registration activity subcomponent, created per lookup by the app-level
  // provider.
  private static final class RegistrationActivitySubcomponentFactory implements ActivityBuilder_BindRegistrationActivity$app_release.RegistrationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Throws NullPointerException on null. Otherwise it constructs the subcomponent, whose
     * constructor runs initialize.
     */
    @Override
    public ActivityBuilder_BindRegistrationActivity$app_release.RegistrationActivitySubcomponent create(
        RegistrationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegistrationActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Subcomponent for the push notification activity. It injects a presenter built from its module
  // and the shared AppManager.
  private static final class PushNotificationActivitySubcomponentImpl implements ActivityBuilder_BingPushNotificationActivity$app_release.PushNotificationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PushNotificationActivitySubcomponentImpl pushNotificationActivitySubcomponentImpl = this;

    private final PushNotificationModule pushNotificationModule;

    /**
     * Keeps the parent and module. The activity is not needed by the presenter and is not stored.
     */
    private PushNotificationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PushNotificationModule pushNotificationModule, PushNotificationActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.pushNotificationModule = pushNotificationModule;
    }

    /**
     * Returns a new presenter on each call, always over the same AppManager instance.
     */
    private PushNotificationContract.Presenter presenter() {
      return PushNotificationModule_ProvidePushNotificationPresenterFactory.providePushNotificationPresenter(pushNotificationModule, appComponentImpl.provideAppManager$app_releaseProvider.get());
    }

    @Override
    public void inject(PushNotificationActivity activity) {
      injectPushNotificationActivity(activity);
    }

    /**
     * Sets the presenter field and returns the activity.
     */
    private PushNotificationActivity injectPushNotificationActivity(PushNotificationActivity instance) {
      PushNotificationActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory for the push notification activity subcomponent, made per lookup by the app-level
  // provider.
  private static final class PushNotificationActivitySubcomponentFactory implements ActivityBuilder_BingPushNotificationActivity$app_release.PushNotificationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PushNotificationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null-checks the activity and supplies a new PushNotificationModule.
     */
    @Override
    public ActivityBuilder_BingPushNotificationActivity$app_release.PushNotificationActivitySubcomponent create(
        PushNotificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PushNotificationActivitySubcomponentImpl(appComponentImpl, new PushNotificationModule(), activity);
    }
  }

  // Subcomponent for the prepaid transactions fragment under the top-up activity. As with the
  // other two top-up fragments, its presenter takes an unscoped PaymentManager.
  private static final class PrepaidTransactionsFragmentSubcomponentImpl implements TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release.PrepaidTransactionsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl;

    private final PrepaidTransactionsFragmentSubcomponentImpl prepaidTransactionsFragmentSubcomponentImpl = this;

    private final PrepaidTransactionsModule prepaidTransactionsModule;

    /**
     * Keeps both parent links and the module; the fragment is not stored.
     */
    private PrepaidTransactionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl,
        PrepaidTransactionsModule prepaidTransactionsModule, PrepaidTransactionsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.topUpPrePaidActivitySubcomponentImpl = topUpPrePaidActivitySubcomponentImpl;
      this.prepaidTransactionsModule = prepaidTransactionsModule;
    }

    /**
     * Each call constructs a new PaymentManager through the app component. With all three top-up
     * fragments injected, three separate PaymentManagers exist, one per presenter.
     */
    private PrepaidTransactionsContract.Presenter presenter() {
      return PrepaidTransactionsModule_ProvidePrepaidTransactionsPresenterFactory.providePrepaidTransactionsPresenter(prepaidTransactionsModule, appComponentImpl.paymentManager());
    }

    @Override
    public void inject(PrepaidTransactionsFragment fragment) {
      injectPrepaidTransactionsFragment(fragment);
    }

    /**
     * Sets the presenter on the fragment and returns it.
     */
    private PrepaidTransactionsFragment injectPrepaidTransactionsFragment(
        PrepaidTransactionsFragment instance) {
      PrepaidTransactionsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory bound to the top-up activity subcomponent. Its two sibling factories are built the
  // same way in that subcomponent's initialize.
  private static final class PrepaidTransactionsFragmentSubcomponentFactory implements TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release.PrepaidTransactionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl;

    private PrepaidTransactionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TopUpPrePaidActivitySubcomponentImpl topUpPrePaidActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.topUpPrePaidActivitySubcomponentImpl = topUpPrePaidActivitySubcomponentImpl;
    }

    /**
     * NullPointerException on a null fragment. Otherwise a new PrepaidTransactionsModule goes into
     * the subcomponent.
     */
    @Override
    public TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release.PrepaidTransactionsFragmentSubcomponent create(
        PrepaidTransactionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PrepaidTransactionsFragmentSubcomponentImpl(appComponentImpl, topUpPrePaidActivitySubcomponentImpl, new PrepaidTransactionsModule(), fragment);
    }
  }

  // Subcomponent for ParkingTerminationService. It has no module and injects only the shared
  // ParkingSessionManager.
  private static final class ParkingTerminationServiceSubcomponentImpl implements ServiceBuilder_BindBluetoothService$app_release.ParkingTerminationServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ParkingTerminationServiceSubcomponentImpl parkingTerminationServiceSubcomponentImpl = this;

    /**
     * The service argument is checked for null by the factory and is not kept here.
     */
    private ParkingTerminationServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingTerminationService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ParkingTerminationService service) {
      injectParkingTerminationService(service);
    }

    /**
     * The same ParkingSessionManager object is also set on BaseApplication, MainActivity and
     * AutoTerminationJobService, because all of them read it from the single DoubleCheck provider.
     * A session state change made through one is therefore seen by the others.
     */
    private ParkingTerminationService injectParkingTerminationService(
        ParkingTerminationService instance) {
      ParkingTerminationService_MembersInjector.injectParkingSessionManager(instance, appComponentImpl.provideParkingSessionManager$app_releaseProvider.get());
      return instance;
    }
  }

  // Factory for the termination service subcomponent, created per lookup by the app-level
  // provider.
  private static final class ParkingTerminationServiceSubcomponentFactory implements ServiceBuilder_BindBluetoothService$app_release.ParkingTerminationServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ParkingTerminationServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects a null service with NullPointerException before building the subcomponent.
     */
    @Override
    public ServiceBuilder_BindBluetoothService$app_release.ParkingTerminationServiceSubcomponent create(
        ParkingTerminationService service) {
      Preconditions.checkNotNull(service);
      return new ParkingTerminationServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  // Subcomponent for the parking lot payment activity. It keeps the activity because the
  // pay-by-scan fragment's presenter needs it, and its dispatcher adds that fragment to the shared
  // keys.
  private static final class ParkingLotPaymentActivitySubcomponentImpl implements ActivityBuilder_BindParkingLotPaymentActivity$app_release.ParkingLotPaymentActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl = this;

    /**
     * Read directly by ParkingLotPayByScanFragmentSubcomponentImpl.presenter(). Java lets nested
     * classes of one outer class read each other's private fields, so no getter is needed.
     */
    private final ParkingLotPaymentActivity arg0;

    private Provider<ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release.ParkingLotPayByScanFragmentSubcomponent.Factory> parkingLotPayByScanFragmentSubcomponentFactoryProvider;

    /**
     * arg0 is assigned before initialize. Both happen before any child subcomponent can exist, so
     * a child never sees it unset.
     */
    private ParkingLotPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      initialize(arg0);
    }

    /**
     * 28 entries: 27 shared class keys plus the pay-by-scan fragment, matching the size hint.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(ParkingLotPayByScanFragment.class, (Provider) parkingLotPayByScanFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new dispatcher per call, with no string-keyed entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The single provider hands out a new pay-by-scan factory bound to this subcomponent. That
     * binding is how the fragment's presenter reaches arg0.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ParkingLotPaymentActivity activity) {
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

    /**
     * Injects only the dispatcher; the activity's other fields are not set here.
     */
    private ParkingLotPaymentActivity injectParkingLotPaymentActivity(
        ParkingLotPaymentActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for the parking lot payment activity subcomponent, built per lookup.
  private static final class ParkingLotPaymentActivitySubcomponentFactory implements ActivityBuilder_BindParkingLotPaymentActivity$app_release.ParkingLotPaymentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ParkingLotPaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null-checks the activity, which the subcomponent then keeps as arg0.
     */
    @Override
    public ActivityBuilder_BindParkingLotPaymentActivity$app_release.ParkingLotPaymentActivitySubcomponent create(
        ParkingLotPaymentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ParkingLotPaymentActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Subcomponent for the pay-by-scan fragment. Its presenter combines two shared managers with the
  // host activity taken from the parent subcomponent.
  private static final class ParkingLotPayByScanFragmentSubcomponentImpl implements ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release.ParkingLotPayByScanFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;

    private final ParkingLotPayByScanFragmentSubcomponentImpl parkingLotPayByScanFragmentSubcomponentImpl = this;

    private final ParkingLotPaymentModule.ParkingLotPayByQrModule parkingLotPayByQrModule;

    /**
     * The fragment itself is not stored; the presenter receives the activity instead.
     */
    private ParkingLotPayByScanFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl,
        ParkingLotPaymentModule.ParkingLotPayByQrModule parkingLotPayByQrModule,
        ParkingLotPayByScanFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotPaymentActivitySubcomponentImpl = parkingLotPaymentActivitySubcomponentImpl;
      this.parkingLotPayByQrModule = parkingLotPayByQrModule;
    }

    /**
     * Order is module, ParkingLotsManager, the payment activity held by the parent as arg0, then
     * LocationManager. The activity is the one given to the parent's create call.
     */
    private ParkingLotPayByScanContract.Presenter presenter() {
      return ParkingLotPaymentModule_ParkingLotPayByQrModule_ProvideParkingLotPaymentQrPresenterFactory.provideParkingLotPaymentQrPresenter(parkingLotPayByQrModule, appComponentImpl.provideParkingLotsManager$app_releaseProvider.get(), parkingLotPaymentActivitySubcomponentImpl.arg0, appComponentImpl.provideLocationManager$app_releaseProvider.get());
    }

    @Override
    public void inject(ParkingLotPayByScanFragment fragment) {
      injectParkingLotPayByScanFragment(fragment);
    }

    /**
     * Stores the presenter in the fragment and returns it.
     */
    private ParkingLotPayByScanFragment injectParkingLotPayByScanFragment(
        ParkingLotPayByScanFragment instance) {
      ParkingLotPayByScanFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory bound to the payment activity subcomponent. It passes that parent on, which is what
  // lets the fragment's presenter reach the activity.
  private static final class ParkingLotPayByScanFragmentSubcomponentFactory implements ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release.ParkingLotPayByScanFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;

    private ParkingLotPayByScanFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotPaymentActivitySubcomponentImpl = parkingLotPaymentActivitySubcomponentImpl;
    }

    /**
     * Throws NullPointerException on a null fragment. Otherwise it creates a new
     * ParkingLotPayByQrModule, the nested module whose provide method builds this presenter.
     */
    @Override
    public ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release.ParkingLotPayByScanFragmentSubcomponent create(
        ParkingLotPayByScanFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ParkingLotPayByScanFragmentSubcomponentImpl(appComponentImpl, parkingLotPaymentActivitySubcomponentImpl, new ParkingLotPaymentModule.ParkingLotPayByQrModule(), fragment);
    }
  }
  // Factory for the parking history list fragment subcomponent, carrying the history activity
  // subcomponent that created it.
  private static final class ParkingHistoryListFragmentSubcomponentFactory implements ParkingHistoryModule_ProvideHistoryListFragment$app_release.ParkingHistoryListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingHistoryActivitySubcomponentImpl parkingHistoryActivitySubcomponentImpl;

    private ParkingHistoryListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ParkingHistoryActivitySubcomponentImpl parkingHistoryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingHistoryActivitySubcomponentImpl = parkingHistoryActivitySubcomponentImpl;

    }

    /**
     * Null-checks the fragment and creates a new ParkingHistoryListModule.
     */
    @Override
    public ParkingHistoryModule_ProvideHistoryListFragment$app_release.ParkingHistoryListFragmentSubcomponent create(
        ParkingHistoryListFragment parkingHistoryListFragment) {
      Preconditions.checkNotNull(parkingHistoryListFragment);
      return new ParkingHistoryListFragmentSubcomponentImpl(appComponentImpl, parkingHistoryActivitySubcomponentImpl, new ParkingHistoryListModule(), parkingHistoryListFragment);
    }
  }

  // Subcomponent for the parking history list fragment. Its presenter reads the shared info and
  // profile managers.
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
     * Module, InfoManager, ProfileManager, in that order. Both managers are component-wide
     * singletons; only the presenter is new per call.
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

    /**
     * Sets the presenter only.
     */
    private ParkingHistoryListFragment injectParkingHistoryListFragment(
        ParkingHistoryListFragment instance) {
      ParkingHistoryListFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory for the parking history activity subcomponent, created per lookup.
  private static final class ParkingHistoryActivitySubcomponentFactory implements ActivityBuilder_BindHistoryActivity$app_release.ParkingHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ParkingHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * A null activity raises NullPointerException. Otherwise it returns a subcomponent with its
     * own fragment provider.
     */
    @Override
    public ActivityBuilder_BindHistoryActivity$app_release.ParkingHistoryActivitySubcomponent create(ParkingHistoryActivity parkingHistoryActivity) {
      Preconditions.checkNotNull(parkingHistoryActivity);
      return new ParkingHistoryActivitySubcomponentImpl(appComponentImpl, parkingHistoryActivity);
    }
  }

  // Subcomponent for the parking history activity. Its dispatcher adds the history list fragment
  // to the shared keys.
  private static final class ParkingHistoryActivitySubcomponentImpl implements ActivityBuilder_BindHistoryActivity$app_release.ParkingHistoryActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ParkingHistoryActivitySubcomponentImpl parkingHistoryActivitySubcomponentImpl = this;

    private Provider<ParkingHistoryModule_ProvideHistoryListFragment$app_release.ParkingHistoryListFragmentSubcomponent.Factory> parkingHistoryListFragmentSubcomponentFactoryProvider;

    /**
     * Stores the parent and runs initialize; the activity parameter is not kept.
     */
    private ParkingHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingHistoryActivity parkingHistoryActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(parkingHistoryActivityParam);

    }

    /**
     * 27 shared class keys plus the list fragment, 28 in total, matching the hint.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(ParkingHistoryListFragment.class, (Provider) parkingHistoryListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a fresh dispatcher. The explicit type argument on emptyMap only fixes the generic
     * type of the empty string-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The provider returns a new list fragment factory on each get(), each tied to this activity
     * subcomponent.
     */
    private void initialize(final ParkingHistoryActivity parkingHistoryActivityParam) {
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

    /**
     * Gives the activity its fragment dispatcher and nothing else.
     */
    private ParkingHistoryActivity injectParkingHistoryActivity(
        ParkingHistoryActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for the on-street QR activity subcomponent, created per lookup.
  private static final class OnStreetQrActivitySubcomponentFactory implements ActivityBuilder_BindOnStreetQrActivity$app_release.OnStreetQrActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnStreetQrActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Null-checks the activity and creates a new OnStreetQrModule.
     */
    @Override
    public ActivityBuilder_BindOnStreetQrActivity$app_release.OnStreetQrActivitySubcomponent create(OnStreetQrActivity onStreetQrActivity) {
      Preconditions.checkNotNull(onStreetQrActivity);
      return new OnStreetQrActivitySubcomponentImpl(appComponentImpl, new OnStreetQrModule(), onStreetQrActivity);
    }
  }

  // Subcomponent for the on-street QR activity. It keeps the activity because the presenter takes
  // it directly.
  private static final class OnStreetQrActivitySubcomponentImpl implements ActivityBuilder_BindOnStreetQrActivity$app_release.OnStreetQrActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnStreetQrActivitySubcomponentImpl onStreetQrActivitySubcomponentImpl = this;

    private final OnStreetQrModule onStreetQrModule;

    /**
     * The activity passed to create, handed to the presenter on every presenter() call.
     */
    private final OnStreetQrActivity activity;

    private OnStreetQrActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnStreetQrModule onStreetQrModuleParam, OnStreetQrActivity onStreetQrActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.onStreetQrModule = onStreetQrModuleParam;
      this.activity = onStreetQrActivityParam;

    }

    /**
     * Module, the shared LocationManager, then the activity. Only the presenter itself is new per
     * call.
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

    /**
     * Sets the presenter field and returns the activity.
     */
    private OnStreetQrActivity injectOnStreetQrActivity(OnStreetQrActivity instance) {
      OnStreetQrActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory for the profile activity subcomponent, created per lookup.
  private static final class MyProfileActivitySubcomponentFactory implements ActivityBuilder_BindMyProfileActivity$app_release.MyProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Rejects null with NullPointerException before building the subcomponent.
     */
    @Override
    public ActivityBuilder_BindMyProfileActivity$app_release.MyProfileActivitySubcomponent create(MyProfileActivity myProfileActivity) {
      Preconditions.checkNotNull(myProfileActivity);
      return new MyProfileActivitySubcomponentImpl(appComponentImpl, myProfileActivity);
    }
  }

  // Subcomponent for the profile activity. Its dispatcher adds the edit profile fragment to the
  // shared keys.
  private static final class MyProfileActivitySubcomponentImpl implements ActivityBuilder_BindMyProfileActivity$app_release.MyProfileActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl = this;

    private Provider<MyProfileModule_ProvideEditProfileFragment$app_release.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider;

    private MyProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MyProfileActivity myProfileActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(myProfileActivityParam);

    }

    /**
     * 28 entries: 27 shared keys and the edit profile fragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(EditProfileFragment.class, (Provider) editProfileFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * One provider, returning a new edit profile factory bound to this subcomponent on each get().
     */
    private void initialize(final MyProfileActivity myProfileActivityParam) {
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

    /**
     * Sets only the fragment dispatcher on the activity.
     */
    private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for the cars activity subcomponent, created per lookup.
  private static final class MyCarsActivitySubcomponentFactory implements ActivityBuilder_BindMyCarsActivity$app_release.MyCarsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyCarsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * NullPointerException on null. The activity then passes to initialize, which does not store
     * it.
     */
    @Override
    public ActivityBuilder_BindMyCarsActivity$app_release.MyCarsActivitySubcomponent create(
        MyCarsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyCarsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for the cars activity. Its dispatcher adds the Bluetooth devices and edit car
  // list fragments.
  private static final class MyCarsActivitySubcomponentImpl implements ActivityBuilder_BindMyCarsActivity$app_release.MyCarsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl = this;

    /**
     * Provider fields for the two car fragments, assigned in initialize and read whenever the map
     * is built.
     */
    private Provider<MyCarsModule_ProvideBluetoothDevicesFragment$app_release.BluetoothDevicesFragmentSubcomponent.Factory> bluetoothDevicesFragmentSubcomponentFactoryProvider;

    private Provider<MyCarsModule_ProvideEditCarListFragment$app_release.EditCarListFragmentSubcomponent.Factory> editCarListFragmentSubcomponentFactoryProvider;

    private MyCarsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MyCarsActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Param);

    }

    /**
     * 27 shared keys plus two car fragments, 29 entries, matching the size hint.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothDevicesFragment.class, (Provider) bluetoothDevicesFragmentSubcomponentFactoryProvider).put(EditCarListFragment.class, (Provider) editCarListFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Creates both fragment providers. Each get() yields a new factory bound to this subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MyCarsActivity arg0Param) {
      this.bluetoothDevicesFragmentSubcomponentFactoryProvider = new Provider<MyCarsModule_ProvideBluetoothDevicesFragment$app_release.BluetoothDevicesFragmentSubcomponent.Factory>() {
        @Override
        public MyCarsModule_ProvideBluetoothDevicesFragment$app_release.BluetoothDevicesFragmentSubcomponent.Factory get() {
          return new BluetoothDevicesFragmentSubcomponentFactory(appComponentImpl, myCarsActivitySubcomponentImpl);
        }
      };
      this.editCarListFragmentSubcomponentFactoryProvider = new Provider<MyCarsModule_ProvideEditCarListFragment$app_release.EditCarListFragmentSubcomponent.Factory>() {
        @Override
        public MyCarsModule_ProvideEditCarListFragment$app_release.EditCarListFragmentSubcomponent.Factory get() {
          return new EditCarListFragmentSubcomponentFactory(appComponentImpl, myCarsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(MyCarsActivity arg0) {
      injectMyCarsActivity(arg0);
    }

    /**
     * Sets the fragment dispatcher only.
     */
    private MyCarsActivity injectMyCarsActivity(MyCarsActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for the motion activity broadcast receiver subcomponent, created per lookup.
  private static final class MotionActivityBroadcastReceiverSubcomponentFactory implements BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app_release.MotionActivityBroadcastReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MotionActivityBroadcastReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null-checks the receiver. No module is needed, because the receiver only gets a shared
     * manager.
     */
    @Override
    public BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app_release.MotionActivityBroadcastReceiverSubcomponent create(
        MotionActivityBroadcastReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new MotionActivityBroadcastReceiverSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for MotionActivityBroadcastReceiver. It sets one member, the parking termination
  // manager.
  private static final class MotionActivityBroadcastReceiverSubcomponentImpl implements BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app_release.MotionActivityBroadcastReceiverSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MotionActivityBroadcastReceiverSubcomponentImpl motionActivityBroadcastReceiverSubcomponentImpl = this;

    private MotionActivityBroadcastReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        MotionActivityBroadcastReceiver arg0Param) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MotionActivityBroadcastReceiver arg0) {
      injectMotionActivityBroadcastReceiver(arg0);
    }

    /**
     * Injects the CPParkingTerminationManager from the termination starter provider. That provider
     * is DoubleCheck-wrapped, so this receiver, BluetoothBroadcastReceiver and BaseApplication all
     * hold the same instance.
     */
    private MotionActivityBroadcastReceiver injectMotionActivityBroadcastReceiver(
        MotionActivityBroadcastReceiver instance) {
      MotionActivityBroadcastReceiver_MembersInjector.injectParkingTerminationManager(instance, appComponentImpl.provideTerminationStarter$app_releaseProvider.get());
      return instance;
    }
  }

  // Factory for the profile selection fragment under the main activity.
  private static final class MainProfileSelectionFragmentSubcomponentFactory implements MainModule_ProvideMainProfileSelectionFragment$app_release.MainProfileSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainProfileSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Throws NullPointerException on null and creates a new MainProfileSelectionModule.
     */
    @Override
    public MainModule_ProvideMainProfileSelectionFragment$app_release.MainProfileSelectionFragmentSubcomponent create(
        MainProfileSelectionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainProfileSelectionFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MainProfileSelectionModule(), arg0);
    }
  }

  // Subcomponent for the main screen's profile selection fragment. Its presenter depends only on
  // the shared AccountManager.
  private static final class MainProfileSelectionFragmentSubcomponentImpl implements MainModule_ProvideMainProfileSelectionFragment$app_release.MainProfileSelectionFragmentSubcomponent {
    private final MainProfileSelectionModule mainProfileSelectionModule;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final MainProfileSelectionFragmentSubcomponentImpl mainProfileSelectionFragmentSubcomponentImpl = this;

    private MainProfileSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MainProfileSelectionModule mainProfileSelectionModuleParam, MainProfileSelectionFragment arg0Param) {
      this.mainProfileSelectionModule = mainProfileSelectionModuleParam;
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    /**
     * Builds a new presenter from the module and the component-wide AccountManager.
     */
    private MainProfileSelectionContract.Presenter presenter() {
      return MainProfileSelectionModule_ProvideMainProfileSelectionPresenterFactory.provideMainProfileSelectionPresenter(mainProfileSelectionModule, appComponentImpl.provideAccountManager$app_releaseProvider.get());
    }

    @Override
    public void inject(MainProfileSelectionFragment arg0) {
      injectMainProfileSelectionFragment(arg0);
    }

    /**
     * Sets the presenter and returns the fragment.
     */
    private MainProfileSelectionFragment injectMainProfileSelectionFragment(MainProfileSelectionFragment instance) {
      MainProfileSelectionFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory for the parking summary fragment under the main activity.
  private static final class MainParkingSummaryFragmentSubcomponentFactory implements MainModule_ProvideMainParkingSummaryFragment$app_release.MainParkingSummaryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainParkingSummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null-checks the fragment and creates a new MainParkingSummaryModule.
     */
    @Override
    public MainModule_ProvideMainParkingSummaryFragment$app_release.MainParkingSummaryFragmentSubcomponent create(
        MainParkingSummaryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainParkingSummaryFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MainParkingSummaryModule(), arg0);
    }
  }

  // Subcomponent for the main screen's parking summary fragment.
  private static final class MainParkingSummaryFragmentSubcomponentImpl implements MainModule_ProvideMainParkingSummaryFragment$app_release.MainParkingSummaryFragmentSubcomponent {
    private final MainParkingSummaryModule mainParkingSummaryModule;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final MainParkingSummaryFragmentSubcomponentImpl mainParkingSummaryFragmentSubcomponentImpl = this;

    private MainParkingSummaryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MainParkingSummaryModule mainParkingSummaryModuleParam, MainParkingSummaryFragment arg0Param) {
      this.mainParkingSummaryModule = mainParkingSummaryModuleParam;
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    /**
     * Takes no managers: the presenter is built from the module alone, so nothing from the app
     * component reaches it through this path.
     */
    private MainParkingSummaryContract.Presenter presenter() {
      return MainParkingSummaryModule_ProvideMainParkingSummaryPresenterFactory.provideMainParkingSummaryPresenter(mainParkingSummaryModule);
    }

    @Override
    public void inject(MainParkingSummaryFragment arg0) {
      injectMainParkingSummaryFragment(arg0);
    }

    /**
     * Stores the module-built presenter in the fragment.
     */
    private MainParkingSummaryFragment injectMainParkingSummaryFragment(MainParkingSummaryFragment instance) {
      MainParkingSummaryFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory for the destinations fragment under the main activity.
  private static final class MainDestinationsFragmentSubcomponentFactory implements MainModule_ProvideMainDestinationsFragment$app_release.MainDestinationsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainDestinationsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * NullPointerException on null; otherwise a new MainDestinationsModule.
     */
    @Override
    public MainModule_ProvideMainDestinationsFragment$app_release.MainDestinationsFragmentSubcomponent create(
        MainDestinationsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainDestinationsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MainDestinationsModule(), arg0);
    }
  }

  // Subcomponent for the main screen's destinations fragment. Its presenter reads the shared
  // LocationManager.
  private static final class MainDestinationsFragmentSubcomponentImpl implements MainModule_ProvideMainDestinationsFragment$app_release.MainDestinationsFragmentSubcomponent {
    private final MainDestinationsModule mainDestinationsModule;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final MainDestinationsFragmentSubcomponentImpl mainDestinationsFragmentSubcomponentImpl = this;

    private MainDestinationsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MainDestinationsModule mainDestinationsModuleParam, MainDestinationsFragment arg0Param) {
      this.mainDestinationsModule = mainDestinationsModuleParam;
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    /**
     * Module plus the component-wide LocationManager. The favourite locations presenter gets this
     * same LocationManager instance.
     */
    private MainDestinationsContract.Presenter presenter() {
      return MainDestinationsModule_ProvideMainDestinationsPresenterFactory.provideMainDestinationsPresenter(mainDestinationsModule, appComponentImpl.provideLocationManager$app_releaseProvider.get());
    }

    @Override
    public void inject(MainDestinationsFragment arg0) {
      injectMainDestinationsFragment(arg0);
    }

    /**
     * Sets the presenter and returns the fragment.
     */
    private MainDestinationsFragment injectMainDestinationsFragment(MainDestinationsFragment instance) {
      MainDestinationsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

    // Subcomponent for the main activity, the largest one here. The activity receives a dispatcher
    // covering eight fragments plus the shared keys, seven objects built by main module methods at
    // inject time, one unscoped LogoutManager, and four shared managers from the app component.
    private static final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent {
        /**
         * Eight fragment factory providers, assigned in initialize. Each field becomes one extra
         * key in the map below.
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
         * Self-reference for the anonymous providers in initialize, where this would name the
         * provider.
         */
        private final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

        private final DaggerAppComponent.AppComponentImpl appComponentImpl;

        /**
         * The main activity from create. It is passed to the on-street manager, the user location
         * manager and the permission handler.
         */
        private final MainActivity arg0;

        /**
         * Stores the parent and the activity before initialize. Both are set well before inject,
         * which is the first point where arg0 is read.
         */
        private MainActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, MainActivity arg0) {
            this.appComponentImpl = appComponentImpl;

            this.arg0 = arg0;

            initialize(arg0);
        }

        /**
         * 35 entries: 27 shared class keys plus the eight main fragments, matching the hint.
         * Adding a main fragment requires a new provider field, a put here and a hint of 36.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(MainDestinationsFragment.class, (Provider) mainDestinationsFragmentSubcomponentFactoryProvider).put(MainCarsFragment.class, (Provider) mainCarsFragmentSubcomponentFactoryProvider).put(MainParkingSummaryFragment.class, (Provider) mainParkingSummaryFragmentSubcomponentFactoryProvider).put(ActiveParkingSessionsFragment.class, (Provider) activeParkingSessionsFragmentSubcomponentFactoryProvider).put(SideMenuFragment.class, (Provider) sideMenuFragmentSubcomponentFactoryProvider).put(MainProfileSelectionFragment.class, (Provider) mainProfileSelectionFragmentSubcomponentFactoryProvider).put(FavoriteLocationsFragment.class, (Provider) favoriteLocationsFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) dynamicWebFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Rebuilt on each call. The activity keeps whichever dispatcher the latest inject gave it.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * Returns a new MainSyncManager on each call, built from the shared AppManager only. It is
         * separate from the app component's syncDataManager(), which builds a different type from
         * four managers.
         */
        private MainSyncManager mainSyncManager() {
            return MainModule_ProvideSyncDataManagerFactory.provideSyncDataManager(appComponentImpl.provideAppManager$app_releaseProvider.get());
        }

        /**
         * New per call, from the shared Storage, AuthManager and AppManager, in that order.
         */
        private MainAccountManager mainAccountManager() {
            return MainModule_ProvideMainAccountManagerFactory.provideMainAccountManager(appComponentImpl.provideStorage$app_releaseProvider.get(), appComponentImpl.provideAuthManager$app_releaseProvider.get(), appComponentImpl.provideAppManager$app_releaseProvider.get());
        }

        /**
         * Six inputs in provide-method order: parking session, car, the activity, app, account
         * services and location managers. The activity is the only one not shared across the
         * component.
         */
        private MainOnStreetManager mainOnStreetManager() {
            return MainModule_ProvideOnStreetManagerFactory.provideOnStreetManager(appComponentImpl.provideParkingSessionManager$app_releaseProvider.get(), appComponentImpl.provideCarManager$app_releaseProvider.get(), arg0, appComponentImpl.provideAppManager$app_releaseProvider.get(), appComponentImpl.provideAccountServicesManager$app_releaseProvider.get(), appComponentImpl.provideLocationManager$app_releaseProvider.get());
        }

        /**
         * New per call, from the shared parking lots, account and parking session managers.
         */
        private MainParkingLotsManager mainParkingLotsManager() {
            return MainModule_ProvideMainParkingLotsManagerFactory.provideMainParkingLotsManager(appComponentImpl.provideParkingLotsManager$app_releaseProvider.get(), appComponentImpl.provideAccountManager$app_releaseProvider.get(), appComponentImpl.provideParkingSessionManager$app_releaseProvider.get());
        }

        /**
         * Wraps the activity and the shared UserLocationManager, the same instance
         * DrivingLocationDetectorService receives.
         */
        private MainUserLocationManager mainUserLocationManager() {
            return MainModule_ProvideMainLocationManagerFactory.provideMainLocationManager(arg0, appComponentImpl.provideUserLocationManager$app_releaseProvider.get());
        }

        /**
         * Built from the activity alone; a new handler on each call.
         */
        private PermissionHandler permissionHandler() {
            return MainModule_ProvideMainPermissionHandlerFactory.provideMainPermissionHandler(arg0);
        }

        /**
         * Built through the module's companion factory from the shared parking session, parking
         * lots and location managers plus storage.
         */
        private MainMapLayersManager mainMapLayersManager() {
            return MainModule_Companion_ProvideMainMapLayersManagerFactory.provideMainMapLayersManager(appComponentImpl.provideParkingSessionManager$app_releaseProvider.get(), appComponentImpl.provideParkingLotsManager$app_releaseProvider.get(), appComponentImpl.provideLocationManager$app_releaseProvider.get(), appComponentImpl.provideStorage$app_releaseProvider.get());
        }

        /**
         * Creates eight providers. Each get() returns a new factory for one fragment type, bound
         * to this subcomponent, so every main fragment subcomponent keeps a link back to it.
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

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Sets thirteen members, the dispatcher first. The main* helpers and logoutManager() build
         * new objects right here, while the provider get() calls return the component's
         * singletons. A second inject therefore replaces the built objects but keeps the shared
         * ones.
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
            MainActivity_MembersInjector.injectAppManager(instance, appComponentImpl.provideAppManager$app_releaseProvider.get());
            MainActivity_MembersInjector.injectLocationManager(instance, appComponentImpl.provideLocationManager$app_releaseProvider.get());
            MainActivity_MembersInjector.injectAccountManager(instance, appComponentImpl.provideAccountManager$app_releaseProvider.get());
            MainActivity_MembersInjector.injectParkingSessionManager(instance, appComponentImpl.provideParkingSessionManager$app_releaseProvider.get());
            MainActivity_MembersInjector.injectMainMapLayersManager(instance, mainMapLayersManager());
            return instance;
        }
    }

    // Factory for the cars fragment under the main activity.
    private static final class MainCarsFragmentSubcomponentFactory implements MainModule_ProvideMainCarsFragment$app_release.MainCarsFragmentSubcomponent.Factory {
        private final DaggerAppComponent.AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private MainCarsFragmentSubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;

            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Null-checks the fragment and creates a new MainCarsModule.
         */
        @Override
        public MainModule_ProvideMainCarsFragment$app_release.MainCarsFragmentSubcomponent create(MainCarsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MainCarsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MainCarsModule(), fragment);
        }
    }

    // Subcomponent for the main screen's cars fragment.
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
         * Sets the presenter; the inject method below calls this.
         */
        private MainCarsFragment injectMainCarsFragment(MainCarsFragment instance) {
            MainCarsFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }

        /**
         * Module, then the shared car, parking session and account managers.
         */
        private MainCarsContract.Presenter presenter() {
            return MainCarsModule_ProvideMainCarsPresenterFactory.provideMainCarsPresenter(mainCarsModule, appComponentImpl.provideCarManager$app_releaseProvider.get(), appComponentImpl.provideParkingSessionManager$app_releaseProvider.get(), appComponentImpl.provideAccountManager$app_releaseProvider.get());
        }

        @Override
        public void inject(MainCarsFragment mainCarsFragment) {
            injectMainCarsFragment(mainCarsFragment);
        }
    }

    // Factory for the main activity subcomponent, built per lookup by the app-level provider.
    private static final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Throws NullPointerException on null. The subcomponent keeps the activity for the
         * managers that need it.
         */
        @Override
        public ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent create(
            MainActivity mainActivity) {
            Preconditions.checkNotNull(mainActivity);
            return new MainActivitySubcomponentImpl(appComponentImpl, mainActivity);
        }
    }

    // Subcomponent for the login activity. Its presenter uses the shared AccountManager and
    // Storage.
    private static final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity$app_release.LoginActivitySubcomponent {
        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final LoginModule loginModule;

        
        /**
         * The activity is not stored; the presenter does not take it.
         */
        private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginModule loginModuleParam, LoginActivity loginActivity) {
            this.appComponentImpl = appComponentImpl;
            this.loginModule = loginModuleParam;
        
        }

        /**
         * Module, AccountManager, Storage: a new presenter per call over shared managers.
         */
        private LoginContract.Presenter presenter() {
            return LoginModule_ProvideLoginModulePresenterFactory.provideLoginModulePresenter(loginModule, appComponentImpl.provideAccountManager$app_releaseProvider.get(), appComponentImpl.provideStorage$app_releaseProvider.get());
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }
        
        /**
         * Sets the presenter and returns the activity.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LoginActivity_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
        
    }

    // Factory for the login activity subcomponent, created per lookup.
    private static final class LoginActivitySubcomponentFactory implements ActivityBuilder_BindLoginActivity$app_release.LoginActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Null-checks the activity and creates a new LoginModule for it.
         */
        @Override
        public ActivityBuilder_BindLoginActivity$app_release.LoginActivitySubcomponent create(
            LoginActivity loginActivity) {
            Preconditions.checkNotNull(loginActivity);
            return new LoginActivitySubcomponentImpl(appComponentImpl, new LoginModule(), loginActivity);
        }
    }

    // Subcomponent for the location permission activity. The presenter takes the activity and no
    // app-level managers.
    private static final class LocationPermissionActivitySubcomponentImpl implements ActivityBuilder_BindLocationPermissionActivity$app_release.LocationPermissionActivitySubcomponent {
        private final LocationPermissionActivitySubcomponentImpl locationPermissionActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final LocationPermissionModule locationPermissionModule;

        /**
         * Kept for presenter(); it is the presenter's only input besides the module.
         */
        private final LocationPermissionActivity arg0;

        
        private LocationPermissionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                LocationPermissionModule locationPermissionModuleParam,
                LocationPermissionActivity locationPermissionActivityParam) {
            this.appComponentImpl = appComponentImpl;
            this.locationPermissionModule = locationPermissionModuleParam;
            this.arg0 = locationPermissionActivityParam;
        
        }

        /**
         * Built from the module and the activity alone.
         */
        private LocationPermissionContract.Presenter presenter() {
            return LocationPermissionModule_ProvideLocationPermissionPresenterFactory.provideLocationPermissionPresenter(locationPermissionModule, arg0);
        }

        @Override
        public void inject(LocationPermissionActivity locationPermissionActivityParam) {
            injectLocationPermissionActivity(locationPermissionActivityParam);
        }
        
        /**
         * Sets the presenter and returns the activity.
         */
        private LocationPermissionActivity injectLocationPermissionActivity(
                LocationPermissionActivity instance) {
            LocationPermissionActivity_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
        
    }

    // Factory for the location permission activity subcomponent.
    private static final class LocationPermissionActivitySubcomponentFactory implements ActivityBuilder_BindLocationPermissionActivity$app_release.LocationPermissionActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private LocationPermissionActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * NullPointerException on null; otherwise a new LocationPermissionModule.
         */
        @Override
        public ActivityBuilder_BindLocationPermissionActivity$app_release.LocationPermissionActivitySubcomponent create(
            LocationPermissionActivity locationPermissionActivity) {
            Preconditions.checkNotNull(locationPermissionActivity);
            return new LocationPermissionActivitySubcomponentImpl(appComponentImpl, new LocationPermissionModule(), locationPermissionActivity);
        }
    }

    // Subcomponent for the invoices activity. It keeps the activity for the child list fragment's
    // presenter and gives the activity a dispatcher for that fragment.
    private static final class InvoicesActivitySubcomponentImpl implements ActivityBuilder_BindInvoicesActivity$app_release.InvoicesActivitySubcomponent {
        private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Read by InvoiceListFragmentSubcomponentImpl.presenter() through the parent link.
         */
        private final InvoicesActivity arg0;

        private Provider<InvoicesModule_ProvideInvoiceListFragment$app_release.InvoiceListFragmentSubcomponent.Factory> invoiceListFragmentSubcomponentFactoryProvider;

        
        /**
         * Sets the activity field before initialize. Child factories read it only later, during
         * fragment injection.
         */
        private InvoicesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                InvoicesActivity invoicesActivityParam) {
            this.appComponentImpl = appComponentImpl;
            this.arg0 = invoicesActivityParam;
            initialize(invoicesActivityParam);
        
        }

        /**
         * 28 entries: 27 shared class keys and the invoice list fragment.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(InvoiceListFragment.class, (Provider) invoiceListFragmentSubcomponentFactoryProvider).build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * One provider, giving a new invoice list factory on each get(), tied to this
         * subcomponent.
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
        
        /**
         * Injects only the dispatcher into the activity.
         */
        private InvoicesActivity injectInvoicesActivity(InvoicesActivity instance) {
            BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
        
    }

    // Factory for the invoices activity subcomponent.
    private static final class InvoicesActivitySubcomponentFactory implements ActivityBuilder_BindInvoicesActivity$app_release.InvoicesActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private InvoicesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Null-checks the activity, which the subcomponent stores as arg0.
         */
        @Override
        public ActivityBuilder_BindInvoicesActivity$app_release.InvoicesActivitySubcomponent create(
            InvoicesActivity invoicesActivity) {
            Preconditions.checkNotNull(invoicesActivity);
            return new InvoicesActivitySubcomponentImpl(appComponentImpl, invoicesActivity);
        }
    }

    // Subcomponent for the invoice list fragment. Its presenter receives the invoices activity
    // held by the parent.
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

        /**
         * Module, the shared InfoManager, then the parent's activity.
         */
        private InvoiceListContract.Presenter presenter() {
            return InvoiceListModule_ProvideInvoiceListPresenterFactory.provideInvoiceListPresenter(invoiceListModule, appComponentImpl.provideInfoManager$app_releaseProvider.get(), invoicesActivitySubcomponentImpl.arg0);
        }

        @Override
        public void inject(InvoiceListFragment invoiceListFragment) {
            injectInvoiceListFragment(invoiceListFragment);
        }
        
        /**
         * Sets the presenter field only.
         */
        private InvoiceListFragment injectInvoiceListFragment(InvoiceListFragment instance) {
            InvoiceListFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
        
    }

    // Factory bound to the invoices activity subcomponent; that binding gives child subcomponents
    // access to arg0.
    private static final class InvoiceListFragmentSubcomponentFactory implements InvoicesModule_ProvideInvoiceListFragment$app_release.InvoiceListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl;

        private InvoiceListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.invoicesActivitySubcomponentImpl = invoicesActivitySubcomponentImpl;
        }

        /**
         * NullPointerException on null; otherwise a new InvoiceListModule.
         */
        @Override
        public InvoicesModule_ProvideInvoiceListFragment$app_release.InvoiceListFragmentSubcomponent create(
            InvoiceListFragment invoiceListFragment) {
            Preconditions.checkNotNull(invoiceListFragment);
            return new InvoiceListFragmentSubcomponentImpl(appComponentImpl, invoicesActivitySubcomponentImpl, new InvoiceListModule(), invoiceListFragment);
        }
    }

    // Subcomponent for the favourite locations fragment under the main activity.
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

        /**
         * Module plus the shared LocationManager, the same instance the destinations presenter
         * gets.
         */
        private FavoriteLocationsContract.Presenter presenter() {
            return FavoriteLocationsModule_ProvideFavoriteLocationsPresenterFactory.provideFavoriteLocationsPresenter(favoriteLocationsModule, appComponentImpl.provideLocationManager$app_releaseProvider.get());
        }

        @Override
        public void inject(FavoriteLocationsFragment favoriteLocationsFragment) {
            injectFavoriteLocationsFragment(favoriteLocationsFragment);
        }
        
        /**
         * Sets the presenter and returns the fragment.
         */
        private FavoriteLocationsFragment injectFavoriteLocationsFragment(
                FavoriteLocationsFragment instance) {
            FavoriteLocationsFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
        
    }

    // Factory for favourite locations fragment subcomponents, carrying the main activity
    // subcomponent.
    private static final class FavoriteLocationsFragmentSubcomponentFactory
            implements MainModule_ProvideFavoriteLocationsFragment$app_release.FavoriteLocationsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private FavoriteLocationsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Throws NullPointerException for null; otherwise builds with a new
         * FavoriteLocationsModule.
         */
        @Override
        public MainModule_ProvideFavoriteLocationsFragment$app_release.FavoriteLocationsFragmentSubcomponent create(
                FavoriteLocationsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new FavoriteLocationsFragmentSubcomponentImpl(
                    appComponentImpl, mainActivitySubcomponentImpl, new FavoriteLocationsModule(), instance);
        }
    }

    // Subcomponent for the coupon code entry fragment under the coupon code activity.
    private static final class EnterCouponCodeFragmentSubcomponentImpl
            implements
            CouponCodeModule_ProvideEnterCouponCodeFragment$app_release.EnterCouponCodeFragmentSubcomponent {
        private final DaggerAppComponent.EnterCouponCodeFragmentSubcomponentImpl
                enterCouponCodeFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.CouponCodeActivitySubcomponentImpl
                couponCodeActivitySubcomponentImpl;

        private final EnterCouponCodeModule enterCouponCodeModule;

        private EnterCouponCodeFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                DaggerAppComponent.CouponCodeActivitySubcomponentImpl couponCodeActivitySubcomponentImpl,
                EnterCouponCodeModule enterCouponCodeModule,
                EnterCouponCodeFragment instance) {
            this.appComponentImpl = appComponentImpl;
            this.couponCodeActivitySubcomponentImpl = couponCodeActivitySubcomponentImpl;
            this.enterCouponCodeModule = enterCouponCodeModule;


        }

        /**
         * balanceManager() is unscoped, so every coupon presenter gets a new BalanceManager built
         * from the shared API client and AccountManager.
         */
        private EnterCouponCodeContract.Presenter presenter() {
            return EnterCouponCodeModule_ProvideMainEnterCouponCodeModulePresenterFactory
                    .provideMainEnterCouponCodeModulePresenter(enterCouponCodeModule,
                            appComponentImpl.balanceManager());
        }

        @Override
        public void inject(EnterCouponCodeFragment fragment) {
            injectEnterCouponCodeFragment(fragment);
        }

        /**
         * Sets the presenter and returns the fragment.
         */
        private EnterCouponCodeFragment injectEnterCouponCodeFragment(
                EnterCouponCodeFragment instance) {
            EnterCouponCodeFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    // Factory bound to the coupon code activity subcomponent.
    private static final class EnterCouponCodeFragmentSubcomponentFactory
            implements
            CouponCodeModule_ProvideEnterCouponCodeFragment$app_release.EnterCouponCodeFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.CouponCodeActivitySubcomponentImpl
                couponCodeActivitySubcomponentImpl;

        private EnterCouponCodeFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                DaggerAppComponent.CouponCodeActivitySubcomponentImpl couponCodeActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.couponCodeActivitySubcomponentImpl = couponCodeActivitySubcomponentImpl;

        }

        /**
         * Null-checks the fragment and creates a new EnterCouponCodeModule.
         */
        @Override
        public CouponCodeModule_ProvideEnterCouponCodeFragment$app_release.EnterCouponCodeFragmentSubcomponent create(
                EnterCouponCodeFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EnterCouponCodeFragmentSubcomponentImpl(
                    appComponentImpl, couponCodeActivitySubcomponentImpl, new EnterCouponCodeModule(),
                    instance);
        }
    }

    // Subcomponent for the edit profile fragment under the profile activity. It keeps the fragment
    // because the presenter receives it.
    private static final class EditProfileFragmentSubcomponentImpl
            implements MyProfileModule_ProvideEditProfileFragment$app_release.EditProfileFragmentSubcomponent {
        private final DaggerAppComponent.EditProfileFragmentSubcomponentImpl
                editProfileFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MyProfileActivitySubcomponentImpl
                myProfileActivitySubcomponentImpl;

        /**
         * The fragment from create, passed into every presenter built here.
         */
        private final EditProfileFragment fragment;

        private final MyProfileModule.EditProfileModule editProfileModule;

        private EditProfileFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                DaggerAppComponent.MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl,
                MyProfileModule.EditProfileModule editProfileModule,
                EditProfileFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
            this.fragment = fragment;
            this.editProfileModule = editProfileModule;
        }

        /**
         * Five inputs after the module: the shared Context, the fragment, then the shared profile,
         * app and info managers.
         */
        private EditProfileContract.Presenter presenter() {
            return MyProfileModule_EditProfileModule_ProvideEditProfilePresenterFactory
                    .provideEditProfilePresenter(
                            editProfileModule,
                            appComponentImpl.provideContext$app_releaseProvider.get(),
                            fragment,
                            appComponentImpl.provideProfileManager$app_releaseProvider.get(),
                            appComponentImpl.provideAppManager$app_releaseProvider.get(),
                            appComponentImpl.provideInfoManager$app_releaseProvider.get());
        }

        @Override
        public void inject(EditProfileFragment fragment) {
            injectEditProfileFragment(fragment);
        }

        /**
         * Sets the presenter only.
         */
        private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
            EditProfileFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    // Factory bound to the profile activity subcomponent.
    private static final class EditProfileFragmentSubcomponentFactory
            implements MyProfileModule_ProvideEditProfileFragment$app_release.EditProfileFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MyProfileActivitySubcomponentImpl
                myProfileActivitySubcomponentImpl;

        private EditProfileFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                DaggerAppComponent.MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
        }

        /**
         * NullPointerException on null. A nested EditProfileModule is created per fragment.
         */
        @Override
        public MyProfileModule_ProvideEditProfileFragment$app_release
                .EditProfileFragmentSubcomponent create(EditProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EditProfileFragmentSubcomponentImpl(
                    appComponentImpl, myProfileActivitySubcomponentImpl,
                    new MyProfileModule.EditProfileModule(), fragment);
        }
    }

    // Subcomponent for the edit car list fragment under the cars activity. It keeps the fragment
    // for the presenter.
    private static final class EditCarListFragmentSubcomponentImpl
            implements MyCarsModule_ProvideEditCarListFragment$app_release.EditCarListFragmentSubcomponent {
        private final DaggerAppComponent.EditCarListFragmentSubcomponentImpl
                editCarListFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MyCarsActivitySubcomponentImpl
                myCarsActivitySubcomponentImpl;

        /**
         * Stored so presenter() can pass the fragment itself as an input.
         */
        private final EditCarListFragment fragment;

        private final MyCarsModule.EditCarListModule editCarListModule;

        private EditCarListFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                DaggerAppComponent.MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl,
                MyCarsModule.EditCarListModule editCarListModule,
                EditCarListFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.myCarsActivitySubcomponentImpl = myCarsActivitySubcomponentImpl;
            this.fragment = fragment;
            this.editCarListModule = editCarListModule;
        }

        /**
         * Module, Context, the fragment, then the shared car, account, parking session and app
         * managers, in that order.
         */
        private EditCarListContract.Presenter presenter() {
            return MyCarsModule_EditCarListModule_ProvideEditCarListPresenterFactory
                    .provideEditCarListPresenter(
                            editCarListModule,
                            appComponentImpl.provideContext$app_releaseProvider.get(),
                            fragment,
                            appComponentImpl.provideCarManager$app_releaseProvider.get(),
                            appComponentImpl.provideAccountManager$app_releaseProvider.get(),
                            appComponentImpl.provideParkingSessionManager$app_releaseProvider.get(),
                            appComponentImpl.provideAppManager$app_releaseProvider.get());
        }

        @Override
        public void inject(EditCarListFragment fragment) {
            injectEditCarListFragment(fragment);
        }

        /**
         * Sets the presenter and returns the fragment.
         */
        private EditCarListFragment injectEditCarListFragment(EditCarListFragment instance) {
            EditCarListFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    // Factory bound to the cars activity subcomponent.
    private static final class EditCarListFragmentSubcomponentFactory
            implements MyCarsModule_ProvideEditCarListFragment$app_release.EditCarListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MyCarsActivitySubcomponentImpl
                myCarsActivitySubcomponentImpl;

        private EditCarListFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                DaggerAppComponent.MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.myCarsActivitySubcomponentImpl = myCarsActivitySubcomponentImpl;
        }

        /**
         * Rejects null with NullPointerException and creates a new nested EditCarListModule.
         */
        @Override
        public MyCarsModule_ProvideEditCarListFragment$app_release
        .EditCarListFragmentSubcomponent create(EditCarListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EditCarListFragmentSubcomponentImpl(
                    appComponentImpl, myCarsActivitySubcomponentImpl,
                    new MyCarsModule.EditCarListModule(), fragment);
        }
    }

    // Subcomponent for the dynamic web fragment under the main activity. It has no module and sets
    // only a UrlManager.
    private static final class DynamicWebFragmentSubcomponentImpl
            implements MainModule_ProvideWebFragment$app_release.DynamicWebFragmentSubcomponent {
        private final DaggerAppComponent.DynamicWebFragmentSubcomponentImpl
                dynamicWebFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MainActivitySubcomponentImpl
                mainActivitySubcomponentImpl;

        /**
         * Keeps the parents only; the fragment is not stored.
         */
        private DynamicWebFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                DynamicWebFragment instance) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


        }

        @Override
        public void inject(DynamicWebFragment fragment) {
            injectDynamicWebFragment(fragment);
        }

        /**
         * urlManager() is unscoped, so this fragment gets a new UrlManager over the shared API
         * client and AccountManager on each inject.
         */
        private DynamicWebFragment injectDynamicWebFragment(DynamicWebFragment instance) {
            DynamicWebFragment_MembersInjector.injectUrlManager(instance, appComponentImpl.urlManager());
            return instance;
        }
    }

    // Factory bound to the main activity subcomponent.
    private static final class DynamicWebFragmentSubcomponentFactory
            implements MainModule_ProvideWebFragment$app_release.DynamicWebFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MainActivitySubcomponentImpl
                mainActivitySubcomponentImpl;

        private DynamicWebFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Null-checks the fragment; no module instance is needed.
         */
        @Override
        public MainModule_ProvideWebFragment$app_release.DynamicWebFragmentSubcomponent create(
                DynamicWebFragment instance) {
            Preconditions.checkNotNull(instance);
            return new DynamicWebFragmentSubcomponentImpl(
                    appComponentImpl, mainActivitySubcomponentImpl, instance);
        }
    }

    // Subcomponent for the dynamic web activity: no fragment dispatcher, just a UrlManager.
    private static final class DynamicWebActivitySubcomponentImpl
            implements ActivityBuilder_BindDynamicWebActivity$app_release.DynamicWebActivitySubcomponent {
        private final DaggerAppComponent.DynamicWebActivitySubcomponentImpl
                dynamicWebActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private DynamicWebActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, DynamicWebActivity instance) {
            this.appComponentImpl = appComponentImpl;


        }

        @Override
        public void inject(DynamicWebActivity activity) {
            injectDynamicWebActivity(activity);
        }

        /**
         * Sets a new UrlManager on each inject, a separate object from the one any
         * DynamicWebFragment receives.
         */
        private DynamicWebActivity injectDynamicWebActivity(DynamicWebActivity instance) {
            DynamicWebActivity_MembersInjector.injectUrlManager(instance, appComponentImpl.urlManager());
            return instance;
        }
    }

    // Factory for the dynamic web activity subcomponent.
    private static final class DynamicWebActivitySubcomponentFactory
            implements ActivityBuilder_BindDynamicWebActivity$app_release.DynamicWebActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private DynamicWebActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * NullPointerException on null; otherwise a new subcomponent with no module.
         */
        @Override
        public ActivityBuilder_BindDynamicWebActivity$app_release.DynamicWebActivitySubcomponent create(
                DynamicWebActivity instance) {
            Preconditions.checkNotNull(instance);
            return new DynamicWebActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    // Subcomponent for the customer support fragment under the contact-us activity.
    private static final class CustomerSupportFragmentSubcomponentImpl
            implements
            ContactUsModule_ProvideCustomerSupportFragment$app_release.CustomerSupportFragmentSubcomponent {
        private final DaggerAppComponent.CustomerSupportFragmentSubcomponentImpl
                customerSupportFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.ContactUsActivitySubcomponentImpl
                contactUsActivitySubcomponentImpl;

        private final ContactUsModule.ContactUsScreenModule contactUsScreenModule;

        private CustomerSupportFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                DaggerAppComponent.ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl,
                ContactUsModule.ContactUsScreenModule contactUsScreenModule,
                CustomerSupportFragment instance) {
            this.appComponentImpl = appComponentImpl;
            this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
            this.contactUsScreenModule = contactUsScreenModule;


        }

        /**
         * supportManager() is unscoped, so each presenter gets a new SupportManager over the
         * shared API client and AccountManager.
         */
        private CustomerSupportContract.Presenter presenter() {
            return ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory
                    .provideCustomerSupportPresenter(contactUsScreenModule,
                            appComponentImpl.supportManager());
        }

        @Override
        public void inject(CustomerSupportFragment fragment) {
            injectCustomerSupportFragment(fragment);
        }

        /**
         * Sets the presenter and returns the fragment.
         */
        private CustomerSupportFragment injectCustomerSupportFragment(
                CustomerSupportFragment instance) {
            CustomerSupportFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    // Factory bound to the contact-us activity subcomponent.
    private static final class CustomerSupportFragmentSubcomponentFactory
            implements
            ContactUsModule_ProvideCustomerSupportFragment$app_release.CustomerSupportFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.ContactUsActivitySubcomponentImpl
                contactUsActivitySubcomponentImpl;

        private CustomerSupportFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                DaggerAppComponent.ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
        }

        /**
         * Null-checks the fragment and creates a new ContactUsScreenModule, the nested module used
         * by all three contact-us fragment bindings.
         */
        @Override
        public ContactUsModule_ProvideCustomerSupportFragment$app_release
                .CustomerSupportFragmentSubcomponent create(CustomerSupportFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CustomerSupportFragmentSubcomponentImpl(
                    appComponentImpl, contactUsActivitySubcomponentImpl,
                    new ContactUsModule.ContactUsScreenModule(), instance);
        }
    }

    // Subcomponent for the app feedback fragment. It builds the same presenter type as the
    // customer support fragment.
    private static final class CustomerSupportAppFeedbackFragmentSubcomponentImpl
            implements
            ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release.CustomerSupportAppFeedbackFragmentSubcomponent {
        private final DaggerAppComponent.CustomerSupportAppFeedbackFragmentSubcomponentImpl
                customerSupportAppFeedbackFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.ContactUsActivitySubcomponentImpl
                contactUsActivitySubcomponentImpl;

        private final ContactUsModule.ContactUsScreenModule contactUsScreenModule;

        private CustomerSupportAppFeedbackFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                DaggerAppComponent.ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl,
                ContactUsModule.ContactUsScreenModule contactUsScreenModule,
                CustomerSupportAppFeedbackFragment instance) {
            this.appComponentImpl = appComponentImpl;
            this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
            this.contactUsScreenModule = contactUsScreenModule;


        }

        /**
         * Same provide method and contract as the customer support fragment, with a SupportManager
         * of its own.
         */
        private CustomerSupportContract.Presenter presenter() {
            return ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory
                    .provideCustomerSupportPresenter(contactUsScreenModule,
                            appComponentImpl.supportManager());
        }

        @Override
        public void inject(CustomerSupportAppFeedbackFragment fragment) {
            injectCustomerSupportAppFeedbackFragment(fragment);
        }

        /**
         * The feedback fragment goes through CustomerSupportFragment's members injector. That call
         * compiles only if the feedback fragment type is assignable to CustomerSupportFragment.
         */
        private CustomerSupportAppFeedbackFragment injectCustomerSupportAppFeedbackFragment(
                CustomerSupportAppFeedbackFragment instance) {
            CustomerSupportFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }
  // Factory bound to the contact-us activity subcomponent.
  private static final class CustomerSupportAppFeedbackFragmentSubcomponentFactory implements ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release.CustomerSupportAppFeedbackFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private CustomerSupportAppFeedbackFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
    }

    /**
     * Null-checks the fragment and creates a new ContactUsScreenModule for it.
     */
    @Override
    public ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release.CustomerSupportAppFeedbackFragmentSubcomponent create(
        CustomerSupportAppFeedbackFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomerSupportAppFeedbackFragmentSubcomponentImpl(appComponentImpl, contactUsActivitySubcomponentImpl, new ContactUsModule.ContactUsScreenModule(), fragment);
    }
  }

  // Subcomponent for the credit card web fragment. Its factory is registered at app level rather
  // than under an activity, which is why every activity map includes its key.
  private static final class CreditCardWebFragmentSubcomponentImpl implements FragmentBuilder_BindCreditCardWebFragment$app_release.CreditCardWebFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CreditCardWebFragmentSubcomponentImpl creditCardWebFragmentSubcomponentImpl = this;

    /**
     * The fragment is not kept; the only member set is a UrlManager.
     */
    private CreditCardWebFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CreditCardWebFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CreditCardWebFragment fragment) {
      injectCreditCardWebFragment(fragment);
    }

    /**
     * A new UrlManager per inject, from the unscoped urlManager().
     */
    private CreditCardWebFragment injectCreditCardWebFragment(CreditCardWebFragment instance) {
      CreditCardWebFragment_MembersInjector.injectUrlManager(instance, appComponentImpl.urlManager());
      return instance;
    }
  }

  // Factory for the credit card web fragment subcomponent, holding only the app component.
  private static final class CreditCardWebFragmentSubcomponentFactory implements FragmentBuilder_BindCreditCardWebFragment$app_release.CreditCardWebFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreditCardWebFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * NullPointerException on null; no module is created.
     */
    @Override
    public FragmentBuilder_BindCreditCardWebFragment$app_release.CreditCardWebFragmentSubcomponent create(
        CreditCardWebFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreditCardWebFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for the credit card update activity. It sets both a presenter and a fragment
  // dispatcher.
  private static final class CreditCardUpdateActivitySubcomponentImpl implements ActivityBuilder_BindCreditCardUpdateActivity$app_release.CreditCardUpdateActivitySubcomponent {
    private final CreditCardUpdateModule creditCardUpdateModule;

    private final AppComponentImpl appComponentImpl;

    private final CreditCardUpdateActivitySubcomponentImpl creditCardUpdateActivitySubcomponentImpl = this;

    /**
     * Keeps the module and the parent; the activity is not stored.
     */
    private CreditCardUpdateActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CreditCardUpdateModule creditCardUpdateModule, CreditCardUpdateActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.creditCardUpdateModule = creditCardUpdateModule;
    }

    /**
     * Module, a new PaymentManager, then the shared InfoManager.
     */
    private CreditCardUpdateContract.Presenter presenter() {
      return CreditCardUpdateModule_ProvideCreditCardUpdatePresenterFactory.provideCreditCardUpdatePresenter(creditCardUpdateModule, appComponentImpl.paymentManager(), appComponentImpl.provideInfoManager$app_releaseProvider.get());
    }

    @Override
    public void inject(CreditCardUpdateActivity activity) {
      injectCreditCardUpdateActivity(activity);
    }

    /**
     * The dispatcher comes from the app component, so fragments in this activity resolve only
     * against the 32 app-level keys, among them CreditCardWebFragment. The presenter is set
     * second.
     */
    private CreditCardUpdateActivity injectCreditCardUpdateActivity(CreditCardUpdateActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CreditCardUpdateActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory for the credit card update activity subcomponent.
  private static final class CreditCardUpdateActivitySubcomponentFactory implements ActivityBuilder_BindCreditCardUpdateActivity$app_release.CreditCardUpdateActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreditCardUpdateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null-checks the activity and creates a new CreditCardUpdateModule.
     */
    @Override
    public ActivityBuilder_BindCreditCardUpdateActivity$app_release.CreditCardUpdateActivitySubcomponent create(
        CreditCardUpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreditCardUpdateActivitySubcomponentImpl(appComponentImpl, new CreditCardUpdateModule(), activity);
    }
  }

  // Subcomponent for the create password fragment under the registration activity.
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
     * Module plus the shared AccountManager, the same instance the mandatory registration
     * presenter uses.
     */
    private CreatePasswordContract.Presenter presenter() {
      return RegistrationModule_CreatePasswordModule_ProvideCreatePasswordPresenterFactory.provideCreatePasswordPresenter(createPasswordModule, appComponentImpl.provideAccountManager$app_releaseProvider.get());
    }

    @Override
    public void inject(CreatePasswordFragment fragment) {
      injectCreatePasswordFragment(fragment);
    }

    /**
     * Sets the presenter only.
     */
    private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
      CreatePasswordFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory bound to the registration activity subcomponent.
  private static final class CreatePasswordFragmentSubcomponentFactory implements RegistrationModule_ProvideCreatePasswordFragment$app_release.CreatePasswordFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private CreatePasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    /**
     * NullPointerException on null; otherwise the nested CreatePasswordModule is created.
     */
    @Override
    public RegistrationModule_ProvideCreatePasswordFragment$app_release.CreatePasswordFragmentSubcomponent create(
        CreatePasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreatePasswordFragmentSubcomponentImpl(appComponentImpl, registrationActivitySubcomponentImpl, new RegistrationModule.CreatePasswordModule(), fragment);
    }
  }

  // Subcomponent for the coupon code activity. Its dispatcher adds the coupon entry fragment.
  private static final class CouponCodeActivitySubcomponentImpl implements ActivityBuilder_BindCouponCodeActivity$app_release.CouponCodeActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CouponCodeActivitySubcomponentImpl couponCodeActivitySubcomponentImpl = this;

    private Provider<CouponCodeModule_ProvideEnterCouponCodeFragment$app_release.EnterCouponCodeFragmentSubcomponent.Factory> enterCouponCodeFragmentSubcomponentFactoryProvider;

    private CouponCodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CouponCodeActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);

    }

    /**
     * 28 entries: 27 shared keys plus the coupon entry fragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(EnterCouponCodeFragment.class, (Provider) enterCouponCodeFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * One provider, producing coupon entry factories bound to this subcomponent.
     */
    private void initialize(final CouponCodeActivity activity) {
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

    /**
     * Sets the fragment dispatcher only.
     */
    private CouponCodeActivity injectCouponCodeActivity(CouponCodeActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for the coupon code activity subcomponent.
  private static final class CouponCodeActivitySubcomponentFactory implements ActivityBuilder_BindCouponCodeActivity$app_release.CouponCodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CouponCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null-checks the activity before building.
     */
    @Override
    public ActivityBuilder_BindCouponCodeActivity$app_release.CouponCodeActivitySubcomponent create(
        CouponCodeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CouponCodeActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Subcomponent for the contact-us selection fragment.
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

    /**
     * Builds the presenter inline from the module alone, with no managers, and sets it on the
     * fragment.
     */
    private ContactUsSelectionFragment injectContactUsSelectionFragment(
        ContactUsSelectionFragment instance) {
      ContactUsSelectionFragment_MembersInjector.injectPresenter(instance, ContactUsModule_ContactUsScreenModule_ProvideContactUsPresenterFactory.provideContactUsPresenter(contactUsScreenModule));
      return instance;
    }
  }

  // Factory bound to the contact-us activity subcomponent.
  private static final class ContactUsSelectionFragmentSubcomponentFactory implements ContactUsModule_ProvideContactUsFragment$app_release.ContactUsSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private ContactUsSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
    }

    /**
     * NullPointerException on null; otherwise a new ContactUsScreenModule.
     */
    @Override
    public ContactUsModule_ProvideContactUsFragment$app_release.ContactUsSelectionFragmentSubcomponent create(
        ContactUsSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactUsSelectionFragmentSubcomponentImpl(appComponentImpl, contactUsActivitySubcomponentImpl, new ContactUsModule.ContactUsScreenModule(), fragment);
    }
  }

  // Subcomponent for the contact-us activity, with a dispatcher for its three fragments.
  private static final class ContactUsActivitySubcomponentImpl implements ActivityBuilder_BindContactUsActivity$app_release.ContactUsActivitySubcomponent {
    /**
     * Three fragment providers, assigned in initialize and read at inject time.
     */
    private Provider<ContactUsModule_ProvideContactUsFragment$app_release.ContactUsSelectionFragmentSubcomponent.Factory> contactUsSelectionFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release.CustomerSupportAppFeedbackFragmentSubcomponent.Factory> customerSupportAppFeedbackFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ProvideCustomerSupportFragment$app_release.CustomerSupportFragmentSubcomponent.Factory> customerSupportFragmentSubcomponentFactoryProvider;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Stores the parent and runs initialize.
     */
    private ContactUsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ContactUsActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    // App-wide injector factories plus the fragments hosted by the contact-us screen
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 27 shared class keys plus the selection, support and feedback fragments, 30 in total, as
      // the size hint says.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(ContactUsSelectionFragment.class, (Provider) contactUsSelectionFragmentSubcomponentFactoryProvider).put(CustomerSupportFragment.class, (Provider) customerSupportFragmentSubcomponentFactoryProvider).put(CustomerSupportAppFeedbackFragment.class, (Provider) customerSupportAppFeedbackFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Three providers. Each get() returns a new factory bound to this subcomponent.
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

    /**
     * Sets only the dispatcher.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity activity) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      return activity;
    }
  }

  // Factory for the contact-us activity subcomponent.
  private static final class ContactUsActivitySubcomponentFactory implements ActivityBuilder_BindContactUsActivity$app_release.ContactUsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContactUsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null-checks the activity before building.
     */
    @Override
    public ActivityBuilder_BindContactUsActivity$app_release.ContactUsActivitySubcomponent create(ContactUsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContactUsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Subcomponent for the common web activity; it injects nothing.
  private static final class CommonWebActivitySubcomponentImpl implements ActivityBuilder_BindCommonWebActivity$app_release.CommonWebActivitySubcomponent {
    private final CommonWebActivitySubcomponentImpl commonWebActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CommonWebActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CommonWebActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Leaves the activity untouched. Because a factory is registered, a dispatcher lookup for this
     * class still finds an entry, and inject returns normally instead of failing.
     */
    @Override
    public void inject(CommonWebActivity activity) {
    }
  }

  // Factory for the common web activity subcomponent.
  private static final class CommonWebActivitySubcomponentFactory implements ActivityBuilder_BindCommonWebActivity$app_release.CommonWebActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommonWebActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null-checks the activity even though injection sets nothing.
     */
    @Override
    public ActivityBuilder_BindCommonWebActivity$app_release.CommonWebActivitySubcomponent create(CommonWebActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommonWebActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Subcomponent for the messaging service. It sets the shared auth and account managers.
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

    /**
     * Auth manager first, account manager second; both are singletons also set on BaseApplication.
     */
    private QuanerexMessagingService injectQuanerexMessagingService(
        QuanerexMessagingService service) {
      QuanerexMessagingService_MembersInjector.injectAuthManager(service, appComponentImpl.provideAuthManager$app_releaseProvider.get());
      QuanerexMessagingService_MembersInjector.injectAccountManager(service, appComponentImpl.provideAccountManager$app_releaseProvider.get());
      return service;
    }
  }

  // Factory for the messaging service subcomponent.
  private static final class QuanerexMessagingServiceSubcomponentFactory implements ServiceBuilder_BindMessagingService$app_release.QuanerexMessagingServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuanerexMessagingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * NullPointerException on null; otherwise a new subcomponent.
     */
    @Override
    public ServiceBuilder_BindMessagingService$app_release.QuanerexMessagingServiceSubcomponent create(QuanerexMessagingService service) {
      Preconditions.checkNotNull(service);
      return new QuanerexMessagingServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  // Subcomponent for the Bluetooth migration activity. Its presenter uses the shared car manager
  // and storage.
  private static final class BTMigrationActivitySubcomponentImpl implements ActivityBuilder_BindBtMigrationActivity$app_release.BTMigrationActivitySubcomponent {
    private final BTMigrationActivitySubcomponentImpl bTMigrationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BTMigrationModule bTMigrationModule;

    private BTMigrationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BTMigrationModule bTMigrationModule, BTMigrationActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.bTMigrationModule = bTMigrationModule;
    }

    /**
     * Module, CarManager, Storage; a new presenter per call.
     */
    private BTMigrationContract.Presenter presenter() {
      return BTMigrationModule_ProvideBtMigrationPresenterFactory.provideBtMigrationPresenter(bTMigrationModule,
          appComponentImpl.provideCarManager$app_releaseProvider.get(),
          appComponentImpl.provideStorage$app_releaseProvider.get());
    }

    @Override
    public void inject(BTMigrationActivity activity) {
      injectBTMigrationActivity(activity);
    }

    /**
     * Sets the presenter and returns the activity.
     */
    private BTMigrationActivity injectBTMigrationActivity(BTMigrationActivity instance) {
      BTMigrationActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory for the migration activity subcomponent.
  private static final class BTMigrationActivitySubcomponentFactory implements ActivityBuilder_BindBtMigrationActivity$app_release.BTMigrationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BTMigrationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null-checks the activity and creates a new BTMigrationModule.
     */
    @Override
    public ActivityBuilder_BindBtMigrationActivity$app_release.BTMigrationActivitySubcomponent create(BTMigrationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BTMigrationActivitySubcomponentImpl(appComponentImpl, new BTMigrationModule(), instance);
    }
  }

  // Subcomponent for the company members list fragment under the company members activity.
  private static final class CompanyMembersListFragmentSubcomponentImpl implements CompanyMembersModule_ProvideEmployeesListFragment$app_release.CompanyMembersListFragmentSubcomponent {
    private final CompanyMembersModule.ECompanyMembersListModule eCompanyMembersListModule;

    private final AppComponentImpl appComponentImpl;

    private final CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl;

    private final CompanyMembersListFragmentSubcomponentImpl companyMembersListFragmentSubcomponentImpl = this;

    private CompanyMembersListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl,
        CompanyMembersModule.ECompanyMembersListModule eCompanyMembersListModule,
        CompanyMembersListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.companyMembersActivitySubcomponentImpl = companyMembersActivitySubcomponentImpl;
      this.eCompanyMembersListModule = eCompanyMembersListModule;
    }

    @Override
    public void inject(CompanyMembersListFragment fragment) {
      injectCompanyMembersListFragment(fragment);
    }

    /**
     * Builds the presenter inline from the nested list module and the shared AccountManager, then
     * sets it.
     */
    private CompanyMembersListFragment injectCompanyMembersListFragment(
        CompanyMembersListFragment instance) {
      CompanyMembersListFragment_MembersInjector.injectPresenter(instance, CompanyMembersModule_ECompanyMembersListModule_ProvideEmployeesListPresenterFactory.provideEmployeesListPresenter(eCompanyMembersListModule, appComponentImpl.provideAccountManager$app_releaseProvider.get()));
      return instance;
    }
  }

  // Factory bound to the company members activity subcomponent.
  private static final class CompanyMembersListFragmentSubcomponentFactory implements CompanyMembersModule_ProvideEmployeesListFragment$app_release.CompanyMembersListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl;

    private CompanyMembersListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.companyMembersActivitySubcomponentImpl = companyMembersActivitySubcomponentImpl;
    }

    /**
     * NullPointerException on null; otherwise a new nested ECompanyMembersListModule.
     */
    @Override
    public CompanyMembersModule_ProvideEmployeesListFragment$app_release.CompanyMembersListFragmentSubcomponent create(
        CompanyMembersListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CompanyMembersListFragmentSubcomponentImpl(appComponentImpl, companyMembersActivitySubcomponentImpl, new CompanyMembersModule.ECompanyMembersListModule(), fragment);
    }
  }

  // Subcomponent for the company members activity, with a dispatcher for the members list
  // fragment.
  private static final class CompanyMembersActivitySubcomponentImpl implements ActivityBuilder_BindEmployeesListActivity$app_release.CompanyMembersActivitySubcomponent {
    private Provider<CompanyMembersModule_ProvideEmployeesListFragment$app_release.CompanyMembersListFragmentSubcomponent.Factory> companyMembersListFragmentSubcomponentFactoryProvider;

    private final CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Stores the parent and runs initialize.
     */
    private CompanyMembersActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CompanyMembersActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    /**
     * 30 entries: 27 shared keys, the company members and migration activity keys, and the list
     * fragment, matching the hint.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(ParkingHistoryActivity.class, (Provider) appComponentImpl.parkingHistoryActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) appComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(OnStreetQrActivity.class, (Provider) appComponentImpl.onStreetQrActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(TopUpPrePaidActivity.class, (Provider) appComponentImpl.topUpPrePaidActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(BluetoothNotificationActionBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothNotificationActionBroadcastReceiverSubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(BTMigrationActivity.class, (Provider) appComponentImpl.bTMigrationActivitySubcomponentFactoryProvider).put(CompanyMembersListFragment.class, (Provider) companyMembersListFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * One provider, returning a list factory bound to this subcomponent.
     */
    private void initialize(final CompanyMembersActivity activity) {
      this.companyMembersListFragmentSubcomponentFactoryProvider = new Provider<CompanyMembersModule_ProvideEmployeesListFragment$app_release.CompanyMembersListFragmentSubcomponent.Factory>() {
        @Override
        public CompanyMembersModule_ProvideEmployeesListFragment$app_release.CompanyMembersListFragmentSubcomponent.Factory get() {
          return new CompanyMembersListFragmentSubcomponentFactory(appComponentImpl, companyMembersActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(CompanyMembersActivity activity) {
      injectCompanyMembersActivity(activity);
    }

    /**
     * Sets only the dispatcher.
     */
    private CompanyMembersActivity injectCompanyMembersActivity(CompanyMembersActivity activity) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      return activity;
    }
  }

  // Factory for the company members activity subcomponent.
  private static final class CompanyMembersActivitySubcomponentFactory implements ActivityBuilder_BindEmployeesListActivity$app_release.CompanyMembersActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CompanyMembersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null-checks the activity before building.
     */
    @Override
    public ActivityBuilder_BindEmployeesListActivity$app_release.CompanyMembersActivitySubcomponent create(CompanyMembersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CompanyMembersActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Subcomponent for the log sending service; it sets the shared InfoManager.
  private static final class SendLogServiceSubcomponentImpl implements ServiceBuilder_BindSendLogService$app_release.SendLogServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SendLogServiceSubcomponentImpl sendLogServiceSubcomponentImpl = this;

    private SendLogServiceSubcomponentImpl(AppComponentImpl appComponentImpl, SendLogService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SendLogService service) {
      injectSendLogService(service);
    }

    /**
     * Sets the one member. This service's key appears only in the app-level map.
     */
    private SendLogService injectSendLogService(SendLogService instance) {
      SendLogService_MembersInjector.injectInfoManager(instance, appComponentImpl.provideInfoManager$app_releaseProvider.get());
      return instance;
    }
  }

  // Factory for the log service subcomponent.
  private static final class SendLogServiceSubcomponentFactory implements ServiceBuilder_BindSendLogService$app_release.SendLogServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SendLogServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * NullPointerException on null.
     */
    @Override
    public ServiceBuilder_BindSendLogService$app_release.SendLogServiceSubcomponent create(SendLogService service) {
      Preconditions.checkNotNull(service);
      return new SendLogServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  // Subcomponent for the driving location detector service.
  private static final class DrivingLocationDetectorServiceSubcomponentImpl implements ServiceBuilder_BindDrivingLocationDetectorService$app_release.DrivingLocationDetectorServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DrivingLocationDetectorServiceSubcomponentImpl drivingLocationDetectorServiceSubcomponentImpl = this;

    private DrivingLocationDetectorServiceSubcomponentImpl(AppComponentImpl appComponentImpl, DrivingLocationDetectorService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DrivingLocationDetectorService service) {
      injectDrivingLocationDetectorService(service);
    }

    /**
     * Sets the shared UserLocationManager, the same instance MainUserLocationManager wraps on the
     * main screen.
     */
    private DrivingLocationDetectorService injectDrivingLocationDetectorService(DrivingLocationDetectorService instance) {
      DrivingLocationDetectorService_MembersInjector.injectUserLocationManager(instance, appComponentImpl.provideUserLocationManager$app_releaseProvider.get());
      return instance;
    }
  }

  // Factory for the driving location detector subcomponent.
  private static final class DrivingLocationDetectorServiceSubcomponentFactory implements ServiceBuilder_BindDrivingLocationDetectorService$app_release.DrivingLocationDetectorServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DrivingLocationDetectorServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * NullPointerException on null.
     */
    @Override
    public ServiceBuilder_BindDrivingLocationDetectorService$app_release.DrivingLocationDetectorServiceSubcomponent create(DrivingLocationDetectorService service) {
      Preconditions.checkNotNull(service);
      return new DrivingLocationDetectorServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  // Subcomponent for the auto-termination job service.
  private static final class AutoTerminationJobServiceSubcomponentImpl implements ServiceBuilder_BindAutoTerminationJobService$app_release.AutoTerminationJobServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AutoTerminationJobServiceSubcomponentImpl autoTerminationJobServiceSubcomponentImpl = this;

    private AutoTerminationJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl, AutoTerminationJobService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AutoTerminationJobService service) {
      injectAutoTerminationJobService(service);
    }

    /**
     * Sets the shared ParkingSessionManager.
     */
    private AutoTerminationJobService injectAutoTerminationJobService(AutoTerminationJobService instance) {
      AutoTerminationJobService_MembersInjector.injectParkingSessionManager(instance, appComponentImpl.provideParkingSessionManager$app_releaseProvider.get());
      return instance;
    }
  }

  // Factory for the auto-termination job subcomponent.
  private static final class AutoTerminationJobServiceSubcomponentFactory implements ServiceBuilder_BindAutoTerminationJobService$app_release.AutoTerminationJobServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutoTerminationJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * NullPointerException on null.
     */
    @Override
    public ServiceBuilder_BindAutoTerminationJobService$app_release.AutoTerminationJobServiceSubcomponent create(AutoTerminationJobService service) {
      Preconditions.checkNotNull(service);
      return new AutoTerminationJobServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  // Builder behind AppComponent.Builder. It collects the Application, the only required input, and
  // builds the component.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Null until application() is called; build() checks it.
     */
    private Application application;

    /**
     * Rejects null with NullPointerException and returns the builder for chaining. Calling it
     * twice keeps the last value.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Throws IllegalStateException when application() was never called. Otherwise it creates a new
     * AppModule and a new component, so each build() starts a separate graph.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(new AppModule(), application);
    }
  }

  // Subcomponent for the Bluetooth notification action receiver.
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

    /**
     * Sets the shared BluetoothNotificationsManager. Its provider is assigned near the end of
     * AppComponentImpl.initialize, before any receiver can be injected.
     */
    private BluetoothNotificationActionBroadcastReceiver injectBluetoothNotificationActionBroadcastReceiver(
        BluetoothNotificationActionBroadcastReceiver receiver) {
      BluetoothNotificationActionBroadcastReceiver_MembersInjector.injectBluetoothNotificationsManager(receiver, appComponentImpl.provideBluetoothNotificationsManager$app_releaseProvider.get());
      return receiver;
    }
  }

  // Factory for the notification action receiver subcomponent.
  private static final class BluetoothNotificationActionBroadcastReceiverSubcomponentFactory implements BroadcastReceiverBuilder_ProvideBluetoothNotificationActionBroadcastReceiver$app_release.BluetoothNotificationActionBroadcastReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BluetoothNotificationActionBroadcastReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * NullPointerException on null.
     */
    @Override
    public BroadcastReceiverBuilder_ProvideBluetoothNotificationActionBroadcastReceiver$app_release.BluetoothNotificationActionBroadcastReceiverSubcomponent create(
        BluetoothNotificationActionBroadcastReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new BluetoothNotificationActionBroadcastReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  // Subcomponent for the Bluetooth devices fragment under the cars activity. Its presenter takes
  // the fragment.
  private static final class BluetoothDevicesFragmentSubcomponentImpl implements MyCarsModule_ProvideBluetoothDevicesFragment$app_release.BluetoothDevicesFragmentSubcomponent {
    private final BluetoothDevicesFragmentSubcomponentImpl bluetoothDevicesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl;

    private final MyCarsModule.BTDeviceListModule bTDeviceListModule;

    /**
     * Kept because presenter() passes the fragment itself.
     */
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
     * Module and fragment only; no managers from the app component.
     */
    private BluetoothDevicesContract.Presenter presenter() {
      return MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory.provideBluetoothDevicesPresenter(bTDeviceListModule, bluetoothDevicesFragment);
    }

    @Override
    public void inject(BluetoothDevicesFragment fragment) {
      injectBluetoothDevicesFragment(fragment);
    }

    /**
     * Sets the presenter and returns the fragment.
     */
    private BluetoothDevicesFragment injectBluetoothDevicesFragment(BluetoothDevicesFragment fragment) {
      BluetoothDevicesFragment_MembersInjector.injectPresenter(fragment, presenter());
      return fragment;
    }
  }

  // Factory bound to the cars activity subcomponent.
  private static final class BluetoothDevicesFragmentSubcomponentFactory implements MyCarsModule_ProvideBluetoothDevicesFragment$app_release.BluetoothDevicesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl;

    private BluetoothDevicesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myCarsActivitySubcomponentImpl = myCarsActivitySubcomponentImpl;
    }

    /**
     * NullPointerException on null; otherwise a new nested BTDeviceListModule.
     */
    @Override
    public MyCarsModule_ProvideBluetoothDevicesFragment$app_release.BluetoothDevicesFragmentSubcomponent create(BluetoothDevicesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BluetoothDevicesFragmentSubcomponentImpl(appComponentImpl, myCarsActivitySubcomponentImpl, new MyCarsModule.BTDeviceListModule(), fragment);
    }
  }

    // Subcomponent for the Bluetooth broadcast receiver.
    private static final class BluetoothBroadcastReceiverSubcomponentImpl
            implements BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release.BluetoothBroadcastReceiverSubcomponent {
        private final BluetoothBroadcastReceiverSubcomponentImpl bluetoothBroadcastReceiverSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private BluetoothBroadcastReceiverSubcomponentImpl(
                AppComponentImpl appComponentImpl, BluetoothBroadcastReceiver receiver) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BluetoothBroadcastReceiver receiver) {
            injectBluetoothBroadcastReceiver(receiver);
        }

        /**
         * Sets the shared CPParkingTerminationManager from the termination starter provider.
         */
        private BluetoothBroadcastReceiver injectBluetoothBroadcastReceiver(BluetoothBroadcastReceiver receiver) {
            BluetoothBroadcastReceiver_MembersInjector.injectParkingTerminationManager(
                    receiver, appComponentImpl.provideTerminationStarter$app_releaseProvider.get());
            return receiver;
        }
    }

    // Factory for the Bluetooth receiver subcomponent.
    private static final class BluetoothBroadcastReceiverSubcomponentFactory
            implements BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release.BluetoothBroadcastReceiverSubcomponent
            .Factory {
        private final AppComponentImpl appComponentImpl;

        private BluetoothBroadcastReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * NullPointerException on null.
         */
        @Override
        public BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release.BluetoothBroadcastReceiverSubcomponent
                create(BluetoothBroadcastReceiver receiver) {
            Preconditions.checkNotNull(receiver);
            return new BluetoothBroadcastReceiverSubcomponentImpl(appComponentImpl, receiver);
        }
    }

    // Subcomponent for the blocked user activity; it sets Storage only.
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
         * The shared Storage instance, the same one every manager in the component was built with.
         */
        private BlockedUserActivity injectBlockedUserActivity(BlockedUserActivity instance) {
            BlockedUserActivity_MembersInjector.injectStorage(
                    instance, appComponentImpl.provideStorage$app_releaseProvider.get());
            return instance;
        }
    }

    // Factory for the blocked user activity subcomponent.
    private static final class BlockedUserActivitySubcomponentFactory
            implements ActivityBuilder_BindBlockedUserActivity$app_release.BlockedUserActivitySubcomponent
            .Factory {
        private final AppComponentImpl appComponentImpl;

        private BlockedUserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * NullPointerException on null.
         */
        @Override
        public ActivityBuilder_BindBlockedUserActivity$app_release.BlockedUserActivitySubcomponent
                create(BlockedUserActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BlockedUserActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    // Root component. It owns the singleton providers, one factory provider per app-level
    // injectable class, and the unscoped manager methods that subcomponents call. BaseApplication
    // is its only direct inject target.
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Self-reference used inside the anonymous providers of initialize.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Kept after construction because unscoped methods such as logoutManager() pass it to the
         * module's provide methods on every call.
         */
        private final AppModule appModule;

        /**
         * API client provider, memoized; a direct or indirect input to most managers.
         */
        private Provider<QuanerexApi> provideQuanerexApiProvider;

        /**
         * These fields, through the context provider, are assigned once in initialize. All are
         * DoubleCheck-wrapped except the motion termination provider and the application provider.
         */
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

        /**
         * Not memoized: each get() builds a new manager. It is read only as an input to the
         * termination starter factory.
         */
        private Provider<MotionParkingTerminationManager> provideMotionParkingTerminationManager$app_releaseProvider;

        /**
         * Holds the CPParkingTerminationManager that BaseApplication and both termination
         * receivers are injected with.
         */
        private Provider<CPParkingTerminationManager> provideTerminationStarter$app_releaseProvider;

        private Provider<AccountServicesManager> provideAccountServicesManager$app_releaseProvider;

        private Provider<UserLocationManager> provideUserLocationManager$app_releaseProvider;

        private Provider<PromotionManager> providePromotionManager$app_releaseProvider;

        /**
         * Returns the exact Application passed to the builder.
         */
        private Provider<Application> applicationProvider;

        private Provider<Context> provideContext$app_releaseProvider;

        /**
         * Per-class factory providers. Each must have a matching put in the app-level map to be
         * reachable through BaseApplication's dispatcher.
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

        private Provider<ActivityBuilder_BindEmployeesListActivity$app_release.CompanyMembersActivitySubcomponent.Factory>
                companyMembersActivitySubcomponentFactoryProvider;

        private Provider<ActivityBuilder_BindBtMigrationActivity$app_release.BTMigrationActivitySubcomponent.Factory>
                bTMigrationActivitySubcomponentFactoryProvider;

        private Provider<ServiceBuilder_BindSendLogService$app_release.SendLogServiceSubcomponent.Factory>
                sendLogServiceSubcomponentFactoryProvider;

        private Provider<ServiceBuilder_BindDrivingLocationDetectorService$app_release.DrivingLocationDetectorServiceSubcomponent.Factory>
                drivingLocationDetectorServiceSubcomponentFactoryProvider;

        private Provider<ServiceBuilder_BindAutoTerminationJobService$app_release.AutoTerminationJobServiceSubcomponent.Factory>
                autoTerminationJobServiceSubcomponentFactoryProvider;

        /**
         * Stores the module and runs initialize; the component is complete once the constructor
         * returns.
         */
        private AppComponentImpl(AppModule appModuleParam, Application applicationParam) {
            this.appModule = appModuleParam;
            initialize(appModuleParam, applicationParam);

        }

        /**
         * Unscoped: every call builds a new LogoutManager from the shared account, location and
         * parking session managers. BaseApplication, MainActivity and the general settings
         * presenter each receive a separate instance.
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
         * Used by BaseApplication's dispatcher and by the credit card update activity. It is the
         * only map holding SendLogService, DrivingLocationDetectorService and
         * AutoTerminationJobService, so those services can be injected only through a dispatcher
         * built from it.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
                mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The size hint of 32 matches the number of put calls below. Adding or removing a
            // binding means changing this number too, or the builder's capacity no longer fits the
            // entries.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(32)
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
                    .put(CompanyMembersActivity.class,
                            ((Provider) companyMembersActivitySubcomponentFactoryProvider))
                    .put(BTMigrationActivity.class,
                            ((Provider) bTMigrationActivitySubcomponentFactoryProvider))
                    .put(SendLogService.class,
                            ((Provider) sendLogServiceSubcomponentFactoryProvider))
                    .put(DrivingLocationDetectorService.class,
                            ((Provider) drivingLocationDetectorServiceSubcomponentFactoryProvider))
                    .put(AutoTerminationJobService.class,
                            ((Provider) autoTerminationJobServiceSubcomponentFactoryProvider))
                    .build();
        }

        /**
         * A new dispatcher over a new map on each call; the empty map means no string keys.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * A new SyncDataManager per call, from the shared car, location, parking lots and app
         * managers; the splash presenter uses it.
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
         * A new UrlManager per call from the API client and AccountManager; the two web fragments
         * and the dynamic web activity each get their own.
         */
        private UrlManager urlManager() {
            return AppModule_ProvideUrlManager$app_releaseFactory.provideUrlManager$app_release(
                    appModule,
                    provideQuanerexApiProvider.get(),
                    provideAccountManager$app_releaseProvider.get());
        }

        /**
         * A new BalanceManager per call; only the coupon presenter uses it.
         */
        private BalanceManager balanceManager() {
            return AppModule_ProvideBalanceManager$app_releaseFactory
                    .provideBalanceManager$app_release(
                            appModule,
                            provideQuanerexApiProvider.get(),
                            provideAccountManager$app_releaseProvider.get());
        }

        /**
         * A new PaymentManager per call, from the API client, AccountManager and Storage. The
         * three top-up presenters and the credit card update presenter use it.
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
         * A new SupportManager per call; both customer support presenters use it.
         */
        private SupportManager supportManager() {
            return AppModule_ProvideSupportManager$app_releaseFactory
                    .provideSupportManager$app_release(
                            appModule,
                            provideQuanerexApiProvider.get(),
                            provideAccountManager$app_releaseProvider.get());
        }

    /**
     * Fills every provider field. Each factory receives the current values of the provider fields
     * it depends on, so those fields must already be assigned above it. For example, storage comes
     * after context, and parking sessions come after the account, location, app, parking lots and
     * car providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final Application applicationParam) {
      // The API client depends on nothing but the module, so it comes first.
      this.provideQuanerexApiProvider = DoubleCheck.provider(AppModule_ProvideQuanerexApiFactory.create(appModuleParam));
      // Wraps the builder's Application, already null-checked by Builder.application, in a
      // provider that always returns that object.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Context derives from the Application provider assigned just above.
      this.provideContext$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideContext$app_releaseFactory.create(appModuleParam, applicationProvider));
      // Storage needs Context, which is why the line above must run first.
      this.provideStorage$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideStorage$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider));
      // AccountManager needs the API client and Storage; most managers below depend on it.
      this.provideAccountManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAccountManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideStorage$app_releaseProvider));
      // LocationManager draws on the API client, AccountManager and Storage.
      this.provideLocationManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideLocationManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideAccountManager$app_releaseProvider, provideStorage$app_releaseProvider));
      this.provideAppManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAppManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideStorage$app_releaseProvider, provideAccountManager$app_releaseProvider));
      this.provideInfoManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideInfoManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideAccountManager$app_releaseProvider, provideStorage$app_releaseProvider));
      // ParkingLotsManager needs the API, account, app, storage and info providers, all assigned
      // above.
      this.provideParkingLotsManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideParkingLotsManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideAccountManager$app_releaseProvider, provideAppManager$app_releaseProvider, provideStorage$app_releaseProvider, provideInfoManager$app_releaseProvider));
      this.provideCarManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideCarManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideAccountManager$app_releaseProvider, provideStorage$app_releaseProvider));
      // Parking sessions draw on seven providers, the most of any manager here, so this line must
      // come after all seven.
      this.provideParkingSessionManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideParkingSessionManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideAccountManager$app_releaseProvider, provideLocationManager$app_releaseProvider, provideAppManager$app_releaseProvider, provideParkingLotsManager$app_releaseProvider, provideCarManager$app_releaseProvider, provideStorage$app_releaseProvider));
      this.provideAuthManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAuthManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideStorage$app_releaseProvider, provideAccountManager$app_releaseProvider));
      // A plain factory, not wrapped, so each get() on it would build a new
      // MotionParkingTerminationManager.
      this.provideMotionParkingTerminationManager$app_releaseProvider = AppModule_ProvideMotionParkingTerminationManager$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider);
      // The termination starter takes context, parking sessions and the motion factory from the
      // line above. The cast back to that factory's class relies on the field still holding the
      // object assigned one line earlier.
      this.provideTerminationStarter$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideTerminationStarter$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider, provideParkingSessionManager$app_releaseProvider, (AppModule_ProvideMotionParkingTerminationManager$app_releaseFactory) provideMotionParkingTerminationManager$app_releaseProvider));
      // AccountServicesManager draws on the app, account, storage and API providers.
      this.provideAccountServicesManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAccountServicesManager$app_releaseFactory.create(appModuleParam, provideAppManager$app_releaseProvider, provideAccountManager$app_releaseProvider, provideStorage$app_releaseProvider, provideQuanerexApiProvider));
      // The activity, service, receiver and fragment factory providers follow. Each get() returns
      // a new factory holding this component, and no provider field is read until a subcomponent
      // injects. Their position relative to the remaining singletons therefore does not matter.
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
      this.companyMembersActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEmployeesListActivity$app_release.CompanyMembersActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindEmployeesListActivity$app_release.CompanyMembersActivitySubcomponent.Factory get() {
          return new CompanyMembersActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.bTMigrationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindBtMigrationActivity$app_release.BTMigrationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindBtMigrationActivity$app_release.BTMigrationActivitySubcomponent.Factory get() {
          return new BTMigrationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sendLogServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindSendLogService$app_release.SendLogServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilder_BindSendLogService$app_release.SendLogServiceSubcomponent.Factory get() {
          return new SendLogServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.drivingLocationDetectorServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindDrivingLocationDetectorService$app_release.DrivingLocationDetectorServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilder_BindDrivingLocationDetectorService$app_release.DrivingLocationDetectorServiceSubcomponent.Factory get() {
          return new DrivingLocationDetectorServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.autoTerminationJobServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindAutoTerminationJobService$app_release.AutoTerminationJobServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilder_BindAutoTerminationJobService$app_release.AutoTerminationJobServiceSubcomponent.Factory get() {
          return new AutoTerminationJobServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // These four providers are assigned after the factory providers. That works because
      // subcomponents read them only during inject, which cannot start before the constructor
      // returns.
      this.providePromotionManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePromotionManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideStorage$app_releaseProvider, provideAppManager$app_releaseProvider, provideAccountManager$app_releaseProvider));
      // UserLocationManager is built from Context only.
      this.provideUserLocationManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideUserLocationManager$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider));
      // ProfileManager draws on the API client, AccountManager and Storage.
      this.provideProfileManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideProfileManager$app_releaseFactory.create(appModuleParam, provideQuanerexApiProvider, provideAccountManager$app_releaseProvider, provideStorage$app_releaseProvider));
      // Bluetooth notifications draw on Context, Storage and AccountManager.
      this.provideBluetoothNotificationsManager$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideBluetoothNotificationsManager$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider, provideStorage$app_releaseProvider, provideAccountManager$app_releaseProvider));
    }

    /**
     * The component's single direct inject method. Activities and other classes are reached
     * through the dispatcher set on the application.
     */
    @Override
    public void inject(BaseApplication baseApplication) {
      injectBaseApplication(baseApplication);
    }

    /**
     * Sets eleven members on the application. logoutManager() builds a new instance; all the
     * others except the dispatcher are shared singletons. The dispatcher is set last and is built
     * over the app-level map.
     */
    private BaseApplication injectBaseApplication(BaseApplication instance) {
      BaseApplication_MembersInjector.injectLogoutManager(instance, logoutManager());
      BaseApplication_MembersInjector.injectAuthManager(instance, provideAuthManager$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectInfoManager(instance, provideInfoManager$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectLocationManager(instance, provideLocationManager$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectParkingSessionManager(instance, provideParkingSessionManager$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectTerminationStarter(instance, provideTerminationStarter$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectAccountManager(instance, provideAccountManager$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectStorage(instance, provideStorage$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectAccountServiceManager(instance, provideAccountServicesManager$app_releaseProvider.get());
      BaseApplication_MembersInjector.injectApi(instance, provideQuanerexApiProvider.get());
      BaseApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
    }

  // Factory for the active parking sessions fragment under the main activity.
  private static final class ActiveParkingSessionsFragmentSubcomponentFactory
      implements MainModule_ProvideActiveParkingSessionsFragment$app_release.ActiveParkingSessionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ActiveParkingSessionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null-checks the fragment and creates a new ActiveParkingSessionsModule.
     */
    @Override
    public MainModule_ProvideActiveParkingSessionsFragment$app_release.ActiveParkingSessionsFragmentSubcomponent create(
        ActiveParkingSessionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActiveParkingSessionsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ActiveParkingSessionsModule(), fragment);
    }
  }

  // Subcomponent for the active parking sessions fragment.
  private static final class ActiveParkingSessionsFragmentSubcomponentImpl implements MainModule_ProvideActiveParkingSessionsFragment$app_release.ActiveParkingSessionsFragmentSubcomponent {
    private final ActiveParkingSessionsModule activeParkingSessionsModule;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ActiveParkingSessionsFragmentSubcomponentImpl activeParkingSessionsFragmentSubcomponentImpl = this;

    private ActiveParkingSessionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ActiveParkingSessionsModule activeParkingSessionsModuleParam,
        ActiveParkingSessionsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.activeParkingSessionsModule = activeParkingSessionsModuleParam;
    }

    /**
     * Module plus the shared ParkingSessionManager, the same instance the termination services
     * hold.
     */
    private ActiveParkingSessionsContract.Presenter presenter() {
      return ActiveParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory.provideOnStreetActiveParkingSessionPresenter(activeParkingSessionsModule, appComponentImpl.provideParkingSessionManager$app_releaseProvider.get());
    }

    @Override
    public void inject(ActiveParkingSessionsFragment activeParkingSessionsFragment) {
      injectActiveParkingSessionsFragment(activeParkingSessionsFragment);
    }

    /**
     * Sets the presenter and returns the fragment.
     */
    private ActiveParkingSessionsFragment injectActiveParkingSessionsFragment(ActiveParkingSessionsFragment instance) {
      ActiveParkingSessionsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
