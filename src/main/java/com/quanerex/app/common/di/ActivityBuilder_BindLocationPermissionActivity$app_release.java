/*
 * Registers LocationPermissionActivity with dagger.android. The subcomponent declared below, with
 * LocationPermissionModule installed, injects the activity, and its factory is filed under the
 * activity's class in the map a DispatchingAndroidInjector reads.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.locationpermission.LocationPermissionActivity;
import com.quanerex.app.screen.locationpermission.LocationPermissionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindLocationPermissionActivity$app_release.LocationPermissionActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindLocationPermissionActivity$app_release {
  private ActivityBuilder_BindLocationPermissionActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(LocationPermissionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationPermissionActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LocationPermissionModule.class)
  public interface LocationPermissionActivitySubcomponent extends AndroidInjector<LocationPermissionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationPermissionActivity> {}
  }
}
