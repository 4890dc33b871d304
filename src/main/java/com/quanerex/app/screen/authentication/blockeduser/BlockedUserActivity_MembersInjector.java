/*
 * Dagger members injector for BlockedUserActivity: injectMembers obtains a Storage from the
 * provider and passes it to the static injectStorage, which assigns the activity's storage field.
 */
package com.quanerex.app.screen.authentication.blockeduser;

import com.quanerex.app.storage.Storage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUserActivity_MembersInjector implements MembersInjector<BlockedUserActivity> {
  private final Provider<Storage> storageProvider;

  public BlockedUserActivity_MembersInjector(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<BlockedUserActivity> create(Provider<Storage> storageProvider) {
    return new BlockedUserActivity_MembersInjector(storageProvider);
  }

  @Override
  public void injectMembers(BlockedUserActivity instance) {
    // The provider is queried only here, at injection time, not when the injector is built.
    injectStorage(instance, storageProvider.get());
  }

  public static void injectStorage(BlockedUserActivity instance, Storage storage) {
    instance.storage = storage;
  }
}
