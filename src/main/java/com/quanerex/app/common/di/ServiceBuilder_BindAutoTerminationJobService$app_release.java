/*
 * Registers a factory under the AutoTerminationJobService class key. The factory builds a
 * subcomponent that injects that service, so a map-based Android injector can find it by the
 * service's class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.parkingtermination.AutoTerminationJobService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ServiceBuilder_BindAutoTerminationJobService$app_release.AutoTerminationJobServiceSubcomponent.class
)
public abstract class ServiceBuilder_BindAutoTerminationJobService$app_release {
  private ServiceBuilder_BindAutoTerminationJobService$app_release() {}

  /**
   * Binds places the subcomponent's factory into the multibound map as an AndroidInjector.Factory.
   * A second entry with the same ClassKey would collide in that map.
   */
  @Binds
  @IntoMap
  @ClassKey(AutoTerminationJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoTerminationJobServiceSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules of its own, so it injects the service using only bindings
   * visible from its parent component.
   */
  @Subcomponent
  public interface AutoTerminationJobServiceSubcomponent extends AndroidInjector<AutoTerminationJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutoTerminationJobService> {}
  }
}
