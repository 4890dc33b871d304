package com.quanerex.app.common.di;

import com.quanerex.app.parkingtermination.motion.DrivingLocationDetectorService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the {@link DrivingLocationDetectorServiceSubcomponent} that injects
 * {@link DrivingLocationDetectorService} and adds its factory to the service injector map.
 */
@Module(subcomponents =
    ServiceBuilder_BindDrivingLocationDetectorService$app_release.DrivingLocationDetectorServiceSubcomponent.class
)
public abstract class ServiceBuilder_BindDrivingLocationDetectorService$app_release {
  /**
   * Private constructor: this module is only read for its annotations and abstract binding, never
   * instantiated.
   */
  private ServiceBuilder_BindDrivingLocationDetectorService$app_release() {}

  /**
   * No modules are listed, so the service can be injected only with bindings its parent component
   * already has.
   */
  @Subcomponent
  public interface DrivingLocationDetectorServiceSubcomponent
      extends AndroidInjector<DrivingLocationDetectorService> {

    /**
     * Receives the service instance and creates the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DrivingLocationDetectorService> {}
  }

  // We bind the generated subcomponent Factory implementation to the service class it creates.
  @Binds
  @IntoMap
  @ClassKey(DrivingLocationDetectorService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DrivingLocationDetectorServiceSubcomponent.Factory builder);
}
