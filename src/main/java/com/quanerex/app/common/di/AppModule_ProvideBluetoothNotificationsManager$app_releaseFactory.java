/*
 * Supplies BluetoothNotificationsManager to Dagger using an Android Context, Storage and
 * AccountManager; it takes no QuanerexApi. get() resolves the three providers and passes them to
 * the static helper, which invokes the module's method and refuses a null result.
 */
package com.quanerex.app.common.di;

import android.content.Context;

import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationsManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBluetoothNotificationsManager$app_releaseFactory implements Factory<BluetoothNotificationsManager> {
  private final AppModule module;

  /**
   * The Context is resolved on each get() call, so which Context is supplied depends entirely on
   * the binding behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvideBluetoothNotificationsManager$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider, Provider<Storage> storageProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public BluetoothNotificationsManager get() {
    // Evaluation runs context, then storage, then accountManager, matching the module method's
    // parameter order.
    return provideBluetoothNotificationsManager$app_release(module, contextProvider.get(), storageProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideBluetoothNotificationsManager$app_releaseFactory create(
      AppModule module, Provider<Context> contextProvider, Provider<Storage> storageProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideBluetoothNotificationsManager$app_releaseFactory(module, contextProvider, storageProvider, accountManagerProvider);
  }

  public static BluetoothNotificationsManager provideBluetoothNotificationsManager$app_release(
      AppModule instance, Context context, Storage storage, AccountManager accountManager) {
    // A null return is turned into an exception here rather than being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothNotificationsManager$app_release(context, storage, accountManager));
  }
}
