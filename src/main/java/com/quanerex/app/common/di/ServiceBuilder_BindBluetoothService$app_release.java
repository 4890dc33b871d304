/*
 * Registers an injector for ParkingTerminationService with dagger.android, despite the class name
 * mentioning Bluetooth. The module declares a subcomponent and binds its factory into a map keyed
 * by the service's class. Injecting that service looks up this entry by its class to build the
 * subcomponent.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.parkingtermination.ParkingTerminationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ServiceBuilder_BindBluetoothService$app_release.ParkingTerminationServiceSubcomponent.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class ServiceBuilder_BindBluetoothService$app_release {
  private ServiceBuilder_BindBluetoothService$app_release() {
  }

  // The key is ParkingTerminationService, so only that exact service class is injected through
  // this entry.
  @Binds
  @IntoMap
  @ClassKey(ParkingTerminationService.class)
  abstract AndroidInjector.Factory<? extends Object> bindAndroidInjectorFactory(
      ParkingTerminationServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface ParkingTerminationServiceSubcomponent extends AndroidInjector<ParkingTerminationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingTerminationService> {
    }
  }
}
