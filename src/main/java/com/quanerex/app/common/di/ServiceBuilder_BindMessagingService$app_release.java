/*
 * Registers an injector for QuanerexMessagingService with dagger.android. The module declares a
 * subcomponent and binds its factory into a map keyed by the service's class. When the service
 * requests injection, its class selects this factory, which builds the subcomponent that sets the
 * service's dependencies.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.cloudmessaging.QuanerexMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ServiceBuilder_BindMessagingService$app_release.QuanerexMessagingServiceSubcomponent.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class ServiceBuilder_BindMessagingService$app_release {
  private ServiceBuilder_BindMessagingService$app_release() {
  }

  // Removing this entry would leave the messaging service without a factory, so its injection
  // would fail.
  @Binds
  @IntoMap
  @ClassKey(QuanerexMessagingService.class)
  abstract AndroidInjector.Factory<? extends Object> bindAndroidInjectorFactory(
      QuanerexMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface QuanerexMessagingServiceSubcomponent extends AndroidInjector<QuanerexMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuanerexMessagingService> {
    }
  }
}
