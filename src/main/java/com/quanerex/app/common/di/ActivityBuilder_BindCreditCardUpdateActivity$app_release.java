/*
 * Registers CreditCardUpdateActivity with dagger.android. It declares the activity's subcomponent
 * as a child of whichever component installs this module and maps the activity class to that
 * subcomponent's factory.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindCreditCardUpdateActivity$app_release.CreditCardUpdateActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindCreditCardUpdateActivity$app_release {
  /**
   * The private constructor keeps this abstract holder from being subclassed or instantiated;
   * Dagger only reads its annotations and abstract declarations.
   */
  private ActivityBuilder_BindCreditCardUpdateActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CreditCardUpdateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditCardUpdateActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CreditCardUpdateModule.class)
  public interface CreditCardUpdateActivitySubcomponent extends AndroidInjector<CreditCardUpdateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditCardUpdateActivity> {}
  }
}
