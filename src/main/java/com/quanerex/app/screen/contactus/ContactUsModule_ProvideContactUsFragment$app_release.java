/*
 * Registers a subcomponent that injects ContactUsSelectionFragment. The @Binds @IntoMap @ClassKey
 * method adds the subcomponent's factory to a map keyed by fragment class, which dagger.android
 * uses to find the injector for a fragment instance. The subcomponent installs
 * ContactUsScreenModule, so the fragment's presenter can be supplied from it.
 */
package com.quanerex.app.screen.contactus;

import com.quanerex.app.screen.contactus.contactusselection.ContactUsSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ContactUsModule_ProvideContactUsFragment$app_release.ContactUsSelectionFragmentSubcomponent.class)
public abstract class ContactUsModule_ProvideContactUsFragment$app_release {
  private ContactUsModule_ProvideContactUsFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(ContactUsSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactUsSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ContactUsModule.ContactUsScreenModule.class
  })
  public interface ContactUsSelectionFragmentSubcomponent extends AndroidInjector<ContactUsSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactUsSelectionFragment> {
    }
  }
}
