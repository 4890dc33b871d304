/*
 * Supplies a QuanerexMessagingService with an AuthManager and an AccountManager through Dagger's
 * MembersInjector contract. create stores the two providers. Each injectMembers call then asks
 * each provider for one value and hands it to the static inject method that writes that field.
 */
package com.quanerex.app.cloudmessaging;

import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the auth and account managers of a QuanerexMessagingService. Both fields are assigned
 * directly, so they must stay visible to this package.
 */
public final class QuanerexMessagingService_MembersInjector implements MembersInjector<QuanerexMessagingService> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public QuanerexMessagingService_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Wraps the two providers without calling them, so no manager is built until injectMembers runs.
   */
  public static MembersInjector<QuanerexMessagingService> create(
      Provider<AuthManager> authManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new QuanerexMessagingService_MembersInjector(authManagerProvider, accountManagerProvider);
  }

  /**
   * The auth manager is set before the account manager. If the account provider throws, the
   * service is left with a new auth manager and its old account manager.
   */
  @Override
  public void injectMembers(QuanerexMessagingService instance) {
    injectAuthManager(instance, authManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without building the injector.
   */
  public static void injectAuthManager(QuanerexMessagingService instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAccountManager(QuanerexMessagingService instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
