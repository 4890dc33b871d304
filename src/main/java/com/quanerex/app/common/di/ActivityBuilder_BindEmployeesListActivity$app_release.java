package com.quanerex.app.common.di;

import com.quanerex.app.screen.companymembers.CompanyMembersActivity;
import com.quanerex.app.screen.companymembers.CompanyMembersModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the {@link CompanyMembersActivitySubcomponent} that injects {@link CompanyMembersActivity}
 * and adds its factory to the activity injector map.
 */
@Module(subcomponents = ActivityBuilder_BindEmployeesListActivity$app_release.CompanyMembersActivitySubcomponent.class)
public abstract class ActivityBuilder_BindEmployeesListActivity$app_release {
  /**
   * Private constructor: this module is only read for its annotations and abstract binding, never
   * instantiated.
   */
  private ActivityBuilder_BindEmployeesListActivity$app_release() {}

  /**
   * Bindings from CompanyMembersModule are visible only inside this subcomponent, while injecting
   * this activity.
   */
  @Subcomponent(modules = CompanyMembersModule.class)
  public interface CompanyMembersActivitySubcomponent
      extends AndroidInjector<CompanyMembersActivity> {

    /**
     * The map key is CompanyMembersActivity; this module's own name plays no part in lookup.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyMembersActivity> {}
  }

  // We bind the generated subcomponent Factory implementation to the activity class it creates.
  @Binds
  @IntoMap
  @ClassKey(CompanyMembersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompanyMembersActivitySubcomponent.Factory builder);
}
