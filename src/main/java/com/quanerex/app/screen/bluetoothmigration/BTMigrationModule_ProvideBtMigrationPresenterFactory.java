/*
 * Builds the BTMigrationContract.Presenter by asking BTMigrationModule for one. get() first pulls
 * a CarManager and then a Storage from their providers, and passes both with the module to the
 * static provide method. That method calls the module and rejects a null result.
 */
package com.quanerex.app.screen.bluetoothmigration;

import com.quanerex.app.data.manager.CarManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BTMigrationModule_ProvideBtMigrationPresenterFactory implements Factory<BTMigrationContract.Presenter> {
  private final BTMigrationModule module;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<Storage> storageProvider;

  /**
   * Holds the module and the two providers; they are read only when get() is called.
   */
  public BTMigrationModule_ProvideBtMigrationPresenterFactory(BTMigrationModule module,
      Provider<CarManager> carManagerProvider, Provider<Storage> storageProvider) {
    this.module = module;
    this.carManagerProvider = carManagerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public BTMigrationContract.Presenter get() {
    // Java evaluates the arguments left to right, so the CarManager is fetched before the Storage,
    // and both are fetched again on every call.
    return provideBtMigrationPresenter(module, carManagerProvider.get(), storageProvider.get());
  }

  public static BTMigrationModule_ProvideBtMigrationPresenterFactory create(BTMigrationModule module,
      Provider<CarManager> carManagerProvider, Provider<Storage> storageProvider) {
    return new BTMigrationModule_ProvideBtMigrationPresenterFactory(module, carManagerProvider, storageProvider);
  }

  public static BTMigrationContract.Presenter provideBtMigrationPresenter(BTMigrationModule instance,
      CarManager carManager, Storage storage) {
    // A null presenter from the module throws NullPointerException here, so injection never
    // receives null.
    return Preconditions.checkNotNull(instance.provideBtMigrationPresenter(carManager, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
