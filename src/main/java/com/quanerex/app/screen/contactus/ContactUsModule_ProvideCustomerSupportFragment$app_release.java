/*
 * Binds the injector factory for CustomerSupportFragment into the class-keyed map that
 * dagger.android consults when injecting fragments. The subcomponent installs
 * ContactUsScreenModule, which supplies the customer support presenter. That presenter's factory
 * also needs a SupportManager, so one must be reachable from this subcomponent or its parents.
 */
package com.quanerex.app.screen.contactus;

import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ContactUsModule_ProvideCustomerSupportFragment$app_release.CustomerSupportFragmentSubcomponent.class)
public abstract class ContactUsModule_ProvideCustomerSupportFragment$app_release {
  private ContactUsModule_ProvideCustomerSupportFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(CustomerSupportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomerSupportFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ContactUsModule.ContactUsScreenModule.class
  })
  public interface CustomerSupportFragmentSubcomponent extends AndroidInjector<CustomerSupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerSupportFragment> {
    }
  }
}
