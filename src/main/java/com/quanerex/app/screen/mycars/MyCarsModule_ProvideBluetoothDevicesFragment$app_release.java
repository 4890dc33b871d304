/*
 * Registers how BluetoothDevicesFragment instances get injected: a subcomponent installing
 * BTDeviceListModule, whose factory is put into a map keyed by the fragment class.
 */
package com.quanerex.app.screen.mycars;

import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MyCarsModule_ProvideBluetoothDevicesFragment$app_release.BluetoothDevicesFragmentSubcomponent.class
)
public abstract class MyCarsModule_ProvideBluetoothDevicesFragment$app_release {
  private MyCarsModule_ProvideBluetoothDevicesFragment$app_release() {}

  /**
   * The map entry lets dagger-android look up this factory by the fragment's class and create a
   * subcomponent bound to that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(BluetoothDevicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BluetoothDevicesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      MyCarsModule.BTDeviceListModule.class
  })
  public interface BluetoothDevicesFragmentSubcomponent extends AndroidInjector<BluetoothDevicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BluetoothDevicesFragment> {}
  }
}
