/*
 * Adds TopUpPrePaidActivity to dagger.android injection: its subcomponent is built from
 * TopUpPrepaidModule and declared as a child here, and its factory is entered in the injector map
 * under TopUpPrePaidActivity's class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.topup.TopUpPrePaidActivity;
import com.quanerex.app.screen.topup.TopUpPrepaidModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindTopUpPrepaidActivity$app_release.TopUpPrePaidActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindTopUpPrepaidActivity$app_release {
  private ActivityBuilder_BindTopUpPrepaidActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(TopUpPrePaidActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopUpPrePaidActivitySubcomponent.Factory builder);

  @Subcomponent(modules = TopUpPrepaidModule.class)
  public interface TopUpPrePaidActivitySubcomponent extends AndroidInjector<TopUpPrePaidActivity> {
    /**
     * A new subcomponent is created from this factory for each activity instance passed to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopUpPrePaidActivity> {}
  }
}
