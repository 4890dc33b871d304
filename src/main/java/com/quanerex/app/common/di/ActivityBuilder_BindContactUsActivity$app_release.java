/*
 * Makes ContactUsActivity injectable through dagger.android. It installs a subcomponent for the
 * activity and registers that subcomponent's factory under the activity's class in the map of
 * injector factories.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.contactus.ContactUsActivity;
import com.quanerex.app.screen.contactus.ContactUsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindContactUsActivity$app_release.ContactUsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindContactUsActivity$app_release {
  private ActivityBuilder_BindContactUsActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ContactUsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactUsActivitySubcomponent.Factory builder);

  /**
   * ContactUsModule is installed only here, so its bindings are visible to ContactUsActivity's
   * graph and not to the parent component.
   */
  @Subcomponent(modules = ContactUsModule.class)
  public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactUsActivity> {}
  }
}
