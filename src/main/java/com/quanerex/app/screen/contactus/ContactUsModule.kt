/*
 * Dagger-Android wiring for the contact-us fragments. Each @ContributesAndroidInjector method
 * makes a subcomponent for one fragment class, and each subcomponent includes
 * ContactUsScreenModule. The presenter providers are unscoped, so every injected fragment gets its
 * own new presenter. SupportManager is not made here and must come from the parent graph.
 */
package com.quanerex.app.screen.contactus

import com.quanerex.app.data.manager.SupportManager
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportAppFeedbackFragment
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportContract
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportPresenter
import com.quanerex.app.screen.contactus.contactusselection.ContactUsSelectionContract
import com.quanerex.app.screen.contactus.contactusselection.ContactUsSelectionFragment
import com.quanerex.app.screen.contactus.contactusselection.ContactUsSelectionPresenter
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class ContactUsModule {

    @ContributesAndroidInjector(modules = [ContactUsScreenModule::class])
    internal abstract fun provideContactUsFragment(): ContactUsSelectionFragment

    /**
     * The feedback fragment extends CustomerSupportFragment but still needs its own entry, because
     * injectors are looked up by the fragment's concrete class.
     */
    @ContributesAndroidInjector(modules = [ContactUsScreenModule::class])
    internal abstract fun provideCustomerSupportFeedBackFragment(): CustomerSupportAppFeedbackFragment

    @ContributesAndroidInjector(modules = [ContactUsScreenModule::class])
    internal abstract fun provideCustomerSupportFragment(): CustomerSupportFragment

    @Module
    class ContactUsScreenModule {

        @Provides
        fun provideContactUsPresenter(): ContactUsSelectionContract.Presenter {
            return ContactUsSelectionPresenter()
        }

        @Provides
        fun provideCustomerSupportPresenter(supportManager: SupportManager): CustomerSupportContract.Presenter {
            return CustomerSupportPresenter(supportManager)
        }
    }
}
