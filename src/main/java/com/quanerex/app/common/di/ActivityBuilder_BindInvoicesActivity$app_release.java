/*
 * Makes InvoicesActivity injectable through dagger.android by mapping its class to the factory of
 * a child subcomponent that this module declares.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.invoices.InvoicesActivity;
import com.quanerex.app.screen.invoices.InvoicesModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindInvoicesActivity$app_release.InvoicesActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindInvoicesActivity$app_release {
  private ActivityBuilder_BindInvoicesActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(InvoicesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvoicesActivitySubcomponent.Factory builder);

  /**
   * InvoicesModule is installed only in this subcomponent's graph. Bindings it adds reach
   * InvoicesActivity but not the parent component or sibling activities.
   */
  @Subcomponent(modules = InvoicesModule.class)
  public interface InvoicesActivitySubcomponent extends AndroidInjector<InvoicesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvoicesActivity> {}
  }
}
