/*
 * Registers Dagger Android injectors for three broadcast receivers, so each receiver instance can
 * have its @Inject fields filled from the app graph. Only the return type decides which receiver
 * is bound; the method names do not.
 */
package com.quanerex.app.common.di

import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationActionBroadcastReceiver

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastReceiverBuilder {
    @ContributesAndroidInjector
    internal abstract fun provideBluetoothBroadcastReceiver(): BluetoothBroadcastReceiver

    @ContributesAndroidInjector
    internal abstract fun provideBluetoothNotificationActionBroadcastReceiver(): BluetoothNotificationActionBroadcastReceiver

    @ContributesAndroidInjector
    internal abstract fun provideMotionBroadcastReceiver(): MotionActivityBroadcastReceiver
}
