package com.quanerex.app.common.di;

import com.quanerex.app.logs.SendLogService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the {@link SendLogServiceSubcomponent} that injects {@link SendLogService}
 * and adds its factory to the service injector map.
 */
@Module(subcomponents =
    ServiceBuilder_BindSendLogService$app_release.SendLogServiceSubcomponent.class
)
public abstract class ServiceBuilder_BindSendLogService$app_release {
  /**
   * Private constructor: only read for its annotations and binding, never instantiated.
   */
  private ServiceBuilder_BindSendLogService$app_release() {}

  /**
   * No modules are listed, so every dependency must come from the parent component.
   */
  @Subcomponent
  public interface SendLogServiceSubcomponent
      extends AndroidInjector<SendLogService> {

    /**
     * Receives the service instance and creates its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendLogService> {}
  }

  // We bind the generated subcomponent Factory implementation to the service class it creates.
  @Binds
  @IntoMap
  @ClassKey(SendLogService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendLogServiceSubcomponent.Factory builder);
}
