/*
 * Sets a BluetoothDevicesFragment's presenter from a provider: injectMembers fetches the value and
 * injectPresenter assigns it to the fragment's field.
 */
package com.quanerex.app.screen.mycars.bluetoothdevices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothDevicesFragment_MembersInjector implements MembersInjector<BluetoothDevicesFragment> {
    private final Provider<BluetoothDevicesContract.Presenter> presenterProvider;

    public BluetoothDevicesFragment_MembersInjector(Provider<BluetoothDevicesContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BluetoothDevicesFragment> create(Provider<BluetoothDevicesContract.Presenter> presenterProvider) {
        return new BluetoothDevicesFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BluetoothDevicesFragment instance) {
        // Nothing is cached here. The presenter comes from presenterProvider at the moment of
        // injection.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(BluetoothDevicesFragment instance, BluetoothDevicesContract.Presenter presenter) {
        // Writes straight to the field, so that field cannot be private to the fragment.
        instance.presenter = presenter;
    }
}
