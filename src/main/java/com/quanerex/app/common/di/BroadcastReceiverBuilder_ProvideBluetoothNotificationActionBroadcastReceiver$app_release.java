/*
 * Registers an injector for BluetoothNotificationActionBroadcastReceiver with dagger.android. The
 * module declares a subcomponent whose factory is bound into a map keyed by the receiver's class.
 * When a receiver of that class asks for injection, dagger.android finds this factory by the
 * receiver's class, builds the subcomponent and injects the receiver's fields.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationActionBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BroadcastReceiverBuilder_ProvideBluetoothNotificationActionBroadcastReceiver$app_release.BluetoothNotificationActionBroadcastReceiverSubcomponent.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class BroadcastReceiverBuilder_ProvideBluetoothNotificationActionBroadcastReceiver$app_release {
  private BroadcastReceiverBuilder_ProvideBluetoothNotificationActionBroadcastReceiver$app_release() {
  }

  // The ClassKey must match the exact runtime class being injected; a subclass would not match
  // this entry.
  @Binds
  @IntoMap
  @ClassKey(BluetoothNotificationActionBroadcastReceiver.class)
  abstract AndroidInjector.Factory<? extends Object> bindAndroidInjectorFactory(
      BluetoothNotificationActionBroadcastReceiverSubcomponent.Factory builder);

  // Extends AndroidInjector so the subcomponent can inject members into a given receiver; its
  // Factory creates one subcomponent per injected instance.
  @Subcomponent
  public interface BluetoothNotificationActionBroadcastReceiverSubcomponent extends AndroidInjector<BluetoothNotificationActionBroadcastReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BluetoothNotificationActionBroadcastReceiver> {
    }
  }
}
