/*
 * Fills the presenter field of a BTMigrationActivity. injectMembers takes a presenter from the
 * provider and passes it to the static setter, which assigns the field directly.
 */
package com.quanerex.app.screen.bluetoothmigration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BTMigrationActivity_MembersInjector implements MembersInjector<BTMigrationActivity> {
  private final Provider<BTMigrationContract.Presenter> presenterProvider;

  public BTMigrationActivity_MembersInjector(
      Provider<BTMigrationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BTMigrationActivity> create(
      Provider<BTMigrationContract.Presenter> presenterProvider) {
    return new BTMigrationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BTMigrationActivity instance) {
    // The provider is asked on every call, so a second injection may place a different presenter
    // instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BTMigrationActivity instance,
      BTMigrationContract.Presenter presenter) {
    // This replaces any presenter already set on the activity.
    instance.presenter = presenter;
  }
}
