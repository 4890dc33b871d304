/*
 * Declares a Dagger module from which dagger.android generates an injector subcomponent for each
 * listed activity. The abstract methods are never called: Dagger reads each return type and the
 * modules named in its annotation when it compiles. An activity given a module gets that module's
 * bindings only inside its own subcomponent. The blocked-user activity and both web activities
 * have no module and receive only bindings from the enclosing component. Each new screen needs
 * another annotated method here returning the activity type. Without one, requesting injection for
 * that activity fails because no injector factory is bound for it.
 */
package com.quanerex.app.common.di

import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity
import com.quanerex.app.screen.authentication.login.LoginActivity
import com.quanerex.app.screen.authentication.login.LoginModule
import com.quanerex.app.screen.authentication.registration.RegistrationActivity
import com.quanerex.app.screen.authentication.registration.RegistrationModule
import com.quanerex.app.screen.bluetoothmigration.BTMigrationActivity
import com.quanerex.app.screen.bluetoothmigration.BTMigrationModule
import com.quanerex.app.screen.companymembers.CompanyMembersActivity
import com.quanerex.app.screen.companymembers.CompanyMembersModule
import com.quanerex.app.screen.contactus.ContactUsActivity
import com.quanerex.app.screen.contactus.ContactUsModule
import com.quanerex.app.screen.couponcode.CouponCodeActivity
import com.quanerex.app.screen.couponcode.CouponCodeModule
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateModule
import com.quanerex.app.screen.invoices.InvoicesActivity
import com.quanerex.app.screen.invoices.InvoicesModule
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity
import com.quanerex.app.screen.locationpermission.LocationPermissionModule
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.main.MainModule
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.mycars.MyCarsModule
import com.quanerex.app.screen.myprofile.MyProfileActivity
import com.quanerex.app.screen.myprofile.MyProfileModule
import com.quanerex.app.screen.onstreerqr.OnStreetQrActivity
import com.quanerex.app.screen.onstreerqr.OnStreetQrModule
import com.quanerex.app.screen.parkinghistory.ParkingHistoryActivity
import com.quanerex.app.screen.parkinghistory.ParkingHistoryModule
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule
import com.quanerex.app.screen.push.PushNotificationActivity
import com.quanerex.app.screen.push.PushNotificationModule
import com.quanerex.app.screen.settings.SettingsActivity
import com.quanerex.app.screen.settings.SettingsModule
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.splash.SplashModule
import com.quanerex.app.screen.topup.TopUpPrePaidActivity
import com.quanerex.app.screen.topup.TopUpPrepaidModule
import com.quanerex.app.screen.upsell.UpsellActivity
import com.quanerex.app.screen.upsell.UpsellModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The generated injectors are only reachable if the component that includes this module also
 * includes dagger.android's injection module.
 */
@Module
abstract class ActivityBuilder {

    /**
     * SplashModule's bindings are visible only within the splash activity's subcomponent and are
     * not shared with other activities.
     */
    @ContributesAndroidInjector(modules = [SplashModule::class])
    internal abstract fun bindSplashActivity(): SplashActivity

    /**
     * Dagger keys the injector on the return type, so the method name has no effect; this pairs
     * UpsellActivity with UpsellModule.
     */
    @ContributesAndroidInjector(modules = [UpsellModule::class])
    internal abstract fun bindGenericActivity(): UpsellActivity

    @ContributesAndroidInjector(modules = [LoginModule::class])
    internal abstract fun bindLoginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [RegistrationModule::class])
    internal abstract fun bindRegistrationActivity(): RegistrationActivity

    /**
     * With no modules listed, this activity can only be injected with bindings from the parent
     * component.
     */
    @ContributesAndroidInjector
    internal abstract fun bindBlockedUserActivity(): BlockedUserActivity

    @ContributesAndroidInjector(modules = [MainModule::class])
    internal abstract fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector(modules = [LocationPermissionModule::class])
    internal abstract fun bindLocationPermissionActivity(): LocationPermissionActivity

    @ContributesAndroidInjector(modules = [OnStreetQrModule::class])
    internal abstract fun bindOnStreetQrActivity(): OnStreetQrActivity

    /**
     * Only the return type ParkingHistoryActivity selects the activity; the method name is not
     * used.
     */
    @ContributesAndroidInjector(modules = [ParkingHistoryModule::class])
    internal abstract fun bindHistoryActivity(): ParkingHistoryActivity

    /**
     * Like the blocked-user activity, both web activities declare no activity-level module.
     */
    @ContributesAndroidInjector
    internal abstract fun bindCommonWebActivity(): CommonWebActivity

    @ContributesAndroidInjector
    internal abstract fun bindDynamicWebActivity(): DynamicWebActivity

    @ContributesAndroidInjector(modules = [InvoicesModule::class])
    internal abstract fun bindInvoicesActivity(): InvoicesActivity

    @ContributesAndroidInjector(modules = [CreditCardUpdateModule::class])
    internal abstract fun bindCreditCardUpdateActivity(): CreditCardUpdateActivity

    @ContributesAndroidInjector(modules = [ContactUsModule::class])
    internal abstract fun bindContactUsActivity(): ContactUsActivity

    @ContributesAndroidInjector(modules = [TopUpPrepaidModule::class])
    internal abstract fun bindTopUpPrepaidActivity(): TopUpPrePaidActivity

    @ContributesAndroidInjector(modules = [CouponCodeModule::class])
    internal abstract fun bindCouponCodeActivity(): CouponCodeActivity

    @ContributesAndroidInjector(modules = [MyCarsModule::class])
    internal abstract fun bindMyCarsActivity(): MyCarsActivity

    @ContributesAndroidInjector(modules = [SettingsModule::class])
    internal abstract fun bindSettingsActivity(): SettingsActivity

    /**
     * Dagger ignores the method name here too, and the injector is bound for
     * PushNotificationActivity.
     */
    @ContributesAndroidInjector(modules = [PushNotificationModule::class])
    internal abstract fun bingPushNotificationActivity(): PushNotificationActivity

    @ContributesAndroidInjector(modules = [ParkingLotPaymentModule::class])
    internal abstract fun bindParkingLotPaymentActivity(): ParkingLotPaymentActivity

    /**
     * CompanyMembersModule's bindings reach only CompanyMembersActivity, the type this method
     * returns.
     */
    @ContributesAndroidInjector(modules = [CompanyMembersModule::class])
    internal abstract fun bindEmployeesListActivity(): CompanyMembersActivity

    /**
     * Each activity type may appear as a return type only once in this module. A repeated type
     * would make Dagger report a duplicate binding at compile time.
     */
    @ContributesAndroidInjector(modules = [BTMigrationModule::class])
    internal abstract fun bindBtMigrationActivity(): BTMigrationActivity

    /**
     * MyProfileModule applies only to MyProfileActivity's subcomponent.
     */
    @ContributesAndroidInjector(modules = [MyProfileModule::class])
    internal abstract fun bindMyProfileActivity(): MyProfileActivity
}
