/*
 * Registers an injector for MotionActivityBroadcastReceiver with dagger.android. The module
 * declares a subcomponent and binds its factory into a multibound map under the receiver's class.
 * At injection, dagger.android looks up that class to build the subcomponent that fills the
 * receiver's dependencies.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app_release.MotionActivityBroadcastReceiverSubcomponent.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app_release {
  private BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app_release() {
  }

  // Binds, rather than provides, the subcomponent factory as the map value, so no extra object is
  // created for the entry.
  @Binds
  @IntoMap
  @ClassKey(MotionActivityBroadcastReceiver.class)
  abstract AndroidInjector.Factory<? extends Object> bindAndroidInjectorFactory(
      MotionActivityBroadcastReceiverSubcomponent.Factory builder);

  // The nested Factory interface is what the map entry above refers to.
  @Subcomponent
  public interface MotionActivityBroadcastReceiverSubcomponent extends AndroidInjector<MotionActivityBroadcastReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MotionActivityBroadcastReceiver> {
    }
  }
}
