/*
 * Adds CustomerSupportAppFeedbackFragment to the class-keyed map of injector factories. The entry
 * is bound to a subcomponent whose Factory creates an AndroidInjector for that fragment. The
 * subcomponent installs ContactUsScreenModule, so that module's presenter bindings are reachable
 * during injection.
 */
package com.quanerex.app.screen.contactus;

import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportAppFeedbackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release.CustomerSupportAppFeedbackFragmentSubcomponent.class)
public abstract class ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release {
  private ContactUsModule_ProvideCustomerSupportFeedBackFragment$app_release() {
  }

  /**
   * A second entry under the same class key would be a duplicate map key and make the object graph
   * fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerSupportAppFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomerSupportAppFeedbackFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ContactUsModule.ContactUsScreenModule.class
  })
  public interface CustomerSupportAppFeedbackFragmentSubcomponent extends AndroidInjector<CustomerSupportAppFeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerSupportAppFeedbackFragment> {
    }
  }
}
