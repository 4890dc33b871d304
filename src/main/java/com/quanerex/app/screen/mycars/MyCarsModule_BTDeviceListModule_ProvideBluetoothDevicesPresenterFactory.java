/*
 * Supplies the Bluetooth-devices presenter by passing a BluetoothDevicesFragment, taken from its
 * provider, to BTDeviceListModule. The fragment comes from the subcomponent declared for
 * BluetoothDevicesFragment, which binds the fragment instance being injected, so the presenter is
 * built for that fragment.
 */
package com.quanerex.app.screen.mycars;

import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesContract;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory implements Factory<BluetoothDevicesContract.Presenter> {
  private final MyCarsModule.BTDeviceListModule module;

  private final Provider<BluetoothDevicesFragment> fragmentProvider;

  public MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory(
      MyCarsModule.BTDeviceListModule module, Provider<BluetoothDevicesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BluetoothDevicesContract.Presenter get() {
    // Every get() reads the fragment provider again and calls the module anew; no result is cached
    // here.
    return provideBluetoothDevicesPresenter(module, fragmentProvider.get());
  }

  public static MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory create(
      MyCarsModule.BTDeviceListModule module, Provider<BluetoothDevicesFragment> fragmentProvider) {
    return new MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory(module, fragmentProvider);
  }

  public static BluetoothDevicesContract.Presenter provideBluetoothDevicesPresenter(
      MyCarsModule.BTDeviceListModule instance, BluetoothDevicesFragment fragment) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothDevicesPresenter(fragment));
  }
}
