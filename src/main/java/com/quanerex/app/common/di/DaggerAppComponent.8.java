package com.quanerex.app.common.di;
import com.quanerex.app.common.web.activity.DynamicWebActivity;
import com.quanerex.app.common.web.activity.DynamicWebActivity_MembersInjector;
import com.quanerex.app.common.web.fragment.DynamicWebFragment;
import com.quanerex.app.common.web.fragment.DynamicWebFragment_MembersInjector;
import com.quanerex.app.screen.contactus.ContactUsModule;
import com.quanerex.app.screen.contactus.ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideCustomerSupportFragment$app_release;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportAppFeedbackFragment;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportContract;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment_MembersInjector;
import com.quanerex.app.screen.couponcode.CouponCodeModule_ProvideEnterCouponCodeFragment$app_release;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeContract;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment_MembersInjector;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeModule;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeModule_ProvideMainEnterCouponCodeModulePresenterFactory;
import com.quanerex.app.screen.main.MainModule_ProvideFavoriteLocationsFragment$app_release;
import com.quanerex.app.screen.main.MainModule_ProvideWebFragment$app_release;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsFragment;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsModule;
import com.quanerex.app.screen.mycars.MyCarsModule;
import com.quanerex.app.screen.mycars.MyCarsModule_EditCarListModule_ProvideEditCarListPresenterFactory;
import com.quanerex.app.screen.mycars.MyCarsModule_ProvideEditCarListFragment$app_release;
import com.quanerex.app.screen.mycars.editcarlist.EditCarListContract;
import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment;
import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment_MembersInjector;
import com.quanerex.app.screen.myprofile.MyProfileModule;
import com.quanerex.app.screen.myprofile.MyProfileModule_EditProfileModule_ProvideEditProfilePresenterFactory;
import com.quanerex.app.screen.myprofile.MyProfileModule_ProvideEditProfileFragment$app_release;
import com.quanerex.app.screen.myprofile.editprofile.EditProfileContract;
import com.quanerex.app.screen.myprofile.editprofile.EditProfileFragment;
import com.quanerex.app.screen.myprofile.editprofile.EditProfileFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the per-screen injectors that give each activity or fragment its dependencies. Every
 * fragment-level type keeps a reference to the app-level component, and most also keep one to the
 * activity-level component that owns them.
 */
public final class DaggerAppComponent {

    /**
     * Builds the injector for the favorite-locations screen. Each fragment gets its own
     * FavoriteLocationsModule, so no module state is shared between two fragment instances.
     */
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

        @Override
        public MainModule_ProvideFavoriteLocationsFragment$app_release.FavoriteLocationsFragmentSubcomponent create(
                FavoriteLocationsFragment instance) {
            // A null fragment fails here with a NullPointerException, before any module or
            // injector is built.
            Preconditions.checkNotNull(instance);
            return new FavoriteLocationsFragmentSubcomponentImpl(
                    appComponentImpl, mainActivitySubcomponentImpl, new FavoriteLocationsModule(), instance);
        }
    }

    /**
     * Injects EnterCouponCodeFragment. The fragment passed to the constructor is not stored, so
     * the presenter is built without a reference to its view.
     */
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
         * Builds a new presenter on every call. Each inject call therefore hands out a fresh
         * presenter rather than reusing an earlier one.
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
         * Sets only the presenter. Any other injectable members of the fragment are left as they
         * are.
         */
        private EnterCouponCodeFragment injectEnterCouponCodeFragment(
                EnterCouponCodeFragment instance) {
            EnterCouponCodeFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Creates one coupon-code injector per fragment, tied to the coupon-code activity component it
     * was made from.
     */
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

        @Override
        public CouponCodeModule_ProvideEnterCouponCodeFragment$app_release.EnterCouponCodeFragmentSubcomponent create(
                EnterCouponCodeFragment instance) {
            // Rejects a null fragment before the module is allocated.
            Preconditions.checkNotNull(instance);
            // A new EnterCouponCodeModule is made for every fragment, so module instances never
            // outlive a single screen.
            return new EnterCouponCodeFragmentSubcomponentImpl(
                    appComponentImpl, couponCodeActivitySubcomponentImpl, new EnterCouponCodeModule(),
                    instance);
        }
    }

    /**
     * Injects EditProfileFragment. Unlike the coupon and support screens, it keeps the fragment
     * because the presenter receives it as its view.
     */
    private static final class EditProfileFragmentSubcomponentImpl
            implements MyProfileModule_ProvideEditProfileFragment$app_release.EditProfileFragmentSubcomponent {
        private final DaggerAppComponent.EditProfileFragmentSubcomponentImpl
                editProfileFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MyProfileActivitySubcomponentImpl
                myProfileActivitySubcomponentImpl;

        /**
         * This is the fragment given to create(), not the one later passed to inject(). The
         * presenter talks to this instance, so both calls must use the same fragment.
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
         * Each call makes a new presenter. It reads the context, profile, app and info managers
         * from the app-level providers at that moment.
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
         * Hands the fragment a presenter bound to the fragment stored at creation, whatever
         * instance is being injected here.
         */
        private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
            EditProfileFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Creates one edit-profile injector per fragment, under the my-profile activity component.
     */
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

        @Override
        public MyProfileModule_ProvideEditProfileFragment$app_release
                .EditProfileFragmentSubcomponent create(EditProfileFragment fragment) {
            // A null fragment throws here. This matters because that same reference becomes the
            // presenter's view.
            Preconditions.checkNotNull(fragment);
            // A fresh EditProfileModule per fragment keeps module state from leaking between
            // profile screens.
            return new EditProfileFragmentSubcomponentImpl(
                    appComponentImpl, myProfileActivitySubcomponentImpl,
                    new MyProfileModule.EditProfileModule(), fragment);
        }
    }

    /**
     * Injects EditCarListFragment. It keeps the fragment so the presenter can be given it as its
     * view.
     */
    private static final class EditCarListFragmentSubcomponentImpl
            implements MyCarsModule_ProvideEditCarListFragment$app_release.EditCarListFragmentSubcomponent {
        private final DaggerAppComponent.EditCarListFragmentSubcomponentImpl
                editCarListFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MyCarsActivitySubcomponentImpl
                myCarsActivitySubcomponentImpl;

        /**
         * The presenter is bound to the instance given to create(), so inject() should receive
         * that same fragment.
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
         * Builds a new presenter per call from the context, the stored fragment, and the car,
         * account, parking-session and app managers. The arguments follow the order of the
         * module's provider method.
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
         * Sets only the presenter, and each call replaces any presenter set before.
         */
        private EditCarListFragment injectEditCarListFragment(EditCarListFragment instance) {
            EditCarListFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Creates one car-list injector per fragment, under the my-cars activity component.
     */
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

        @Override
        public MyCarsModule_ProvideEditCarListFragment$app_release
        .EditCarListFragmentSubcomponent create(EditCarListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each fragment gets its own EditCarListModule.
            return new EditCarListFragmentSubcomponentImpl(
                    appComponentImpl, myCarsActivitySubcomponentImpl,
                    new MyCarsModule.EditCarListModule(), fragment);
        }
    }

    /**
     * Injects DynamicWebFragment. It needs no module, only the URL manager from the app component.
     */
    private static final class DynamicWebFragmentSubcomponentImpl
            implements MainModule_ProvideWebFragment$app_release.DynamicWebFragmentSubcomponent {
        private final DaggerAppComponent.DynamicWebFragmentSubcomponentImpl
                dynamicWebFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MainActivitySubcomponentImpl
                mainActivitySubcomponentImpl;

        /**
         * The fragment is not kept, because nothing injected here depends on the fragment itself.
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

        private DynamicWebFragment injectDynamicWebFragment(DynamicWebFragment instance) {
            // The URL manager is read from the app-level component on each injection.
            DynamicWebFragment_MembersInjector.injectUrlManager(instance, appComponentImpl.urlManager());
            return instance;
        }
    }

    /**
     * Creates one web-fragment injector per fragment, under the main activity component.
     */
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

        @Override
        public MainModule_ProvideWebFragment$app_release.DynamicWebFragmentSubcomponent create(
                DynamicWebFragment instance) {
            // A null fragment fails here, even though the injector never stores it.
            Preconditions.checkNotNull(instance);
            return new DynamicWebFragmentSubcomponentImpl(
                    appComponentImpl, mainActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Injects DynamicWebActivity. It hangs directly off the app component, with no activity-level
     * parent.
     */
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
         * Uses the same app-level URL manager source as DynamicWebFragment. Both web screens get
         * their URL manager the same way.
         */
        private DynamicWebActivity injectDynamicWebActivity(DynamicWebActivity instance) {
            DynamicWebActivity_MembersInjector.injectUrlManager(instance, appComponentImpl.urlManager());
            return instance;
        }
    }

    /**
     * Creates the web-activity injector. It only needs the app component.
     */
    private static final class DynamicWebActivitySubcomponentFactory
            implements ActivityBuilder_BindDynamicWebActivity$app_release.DynamicWebActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private DynamicWebActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindDynamicWebActivity$app_release.DynamicWebActivitySubcomponent create(
                DynamicWebActivity instance) {
            // A null activity throws before the injector is built.
            Preconditions.checkNotNull(instance);
            return new DynamicWebActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Injects CustomerSupportFragment with a presenter built from ContactUsScreenModule and the
     * app's support manager.
     */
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
         * Each call makes a new presenter. Two support fragments never share one.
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

        private CustomerSupportFragment injectCustomerSupportFragment(
                CustomerSupportFragment instance) {
            CustomerSupportFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Creates one customer-support injector per fragment, under the contact-us activity component.
     */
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

        @Override
        public ContactUsModule_ProvideCustomerSupportFragment$app_release
                .CustomerSupportFragmentSubcomponent create(CustomerSupportFragment instance) {
            // Rejects a null fragment, then builds a ContactUsScreenModule for this fragment
            // alone.
            Preconditions.checkNotNull(instance);
            return new CustomerSupportFragmentSubcomponentImpl(
                    appComponentImpl, contactUsActivitySubcomponentImpl,
                    new ContactUsModule.ContactUsScreenModule(), instance);
        }
    }

    /**
     * Injects the feedback fragment using the same presenter setup as CustomerSupportFragment. It
     * is a separate instance with its own module.
     */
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
         * Follows the same steps as the customer-support presenter, so both screens get the same
         * kind of presenter. Changing one without the other makes them behave differently.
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

        private CustomerSupportAppFeedbackFragment injectCustomerSupportAppFeedbackFragment(
                CustomerSupportAppFeedbackFragment instance) {
            // CustomerSupportFragment's members injector is used here. That only compiles because
            // CustomerSupportAppFeedbackFragment is accepted where CustomerSupportFragment is
            // expected, so it gets the presenter through the same member.
            CustomerSupportFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Creates one feedback injector per fragment, under the contact-us activity component.
     */
    private static final class CustomerSupportAppFeedbackFragmentSubcomponentFactory
            implements
            ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release.CustomerSupportAppFeedbackFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.ContactUsActivitySubcomponentImpl
                contactUsActivitySubcomponentImpl;

        private CustomerSupportAppFeedbackFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                DaggerAppComponent.ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
        }

        @Override
        public ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release
                .CustomerSupportAppFeedbackFragmentSubcomponent create(CustomerSupportAppFeedbackFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new ContactUsScreenModule is built here too. The feedback and support fragments
            // never share module state, even within one contact-us activity.
            return new CustomerSupportAppFeedbackFragmentSubcomponentImpl(
                    appComponentImpl, contactUsActivitySubcomponentImpl,
                    new ContactUsModule.ContactUsScreenModule(), instance);
        }
    }

}
