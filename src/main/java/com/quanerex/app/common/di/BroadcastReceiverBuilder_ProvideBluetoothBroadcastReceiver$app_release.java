/*
 * Registers an injector for BluetoothBroadcastReceiver with dagger.android. The module declares a
 * subcomponent and binds that subcomponent's factory into a map keyed by the receiver class. At
 * injection time, dagger.android looks up the receiver's class in that map to find the factory
 * that builds its injector.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release.BluetoothBroadcastReceiverSubcomponent.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release {
  // Private constructor, because the module holds only abstract bindings and is never
  // instantiated.
  private BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app_release() {
  }

  // Without this map entry, injecting a BluetoothBroadcastReceiver would find no factory for its
  // class and fail.
  @Binds
  @IntoMap
  @ClassKey(BluetoothBroadcastReceiver.class)
  abstract AndroidInjector.Factory<? extends Object> bindAndroidInjectorFactory(
      BluetoothBroadcastReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface BluetoothBroadcastReceiverSubcomponent extends AndroidInjector<BluetoothBroadcastReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BluetoothBroadcastReceiver> {
    }
  }
}
