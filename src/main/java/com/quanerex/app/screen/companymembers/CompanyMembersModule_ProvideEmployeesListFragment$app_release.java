/*
 * Registers how CompanyMembersListFragment gets injected through dagger.android. The map entry
 * keyed by the fragment class points to the subcomponent factory. That subcomponent installs
 * ECompanyMembersListModule, which supplies the list presenter.
 */
package com.quanerex.app.screen.companymembers;

import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = CompanyMembersModule_ProvideEmployeesListFragment$app_release.CompanyMembersListFragmentSubcomponent.class
)
public abstract class CompanyMembersModule_ProvideEmployeesListFragment$app_release {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private CompanyMembersModule_ProvideEmployeesListFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CompanyMembersListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyMembersListFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is built for each fragment injection, and it can see only this module plus
   * the parent's bindings.
   */
  @Subcomponent(modules = CompanyMembersModule.ECompanyMembersListModule.class)
  public interface CompanyMembersListFragmentSubcomponent extends AndroidInjector<CompanyMembersListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyMembersListFragment> {}
  }
}
