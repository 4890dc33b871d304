/*
 * Sets the urlManager field of a CreditCardWebFragment via Dagger's MembersInjector. A provider
 * stored at construction is read on every injectMembers call, and its result is handed to the
 * static injectUrlManager, which only assigns the field.
 */
package com.quanerex.app.common.web.fragment;

import com.quanerex.app.data.manager.UrlManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardWebFragment_MembersInjector implements MembersInjector<CreditCardWebFragment> {
  private final Provider<UrlManager> urlManagerProvider;

  public CreditCardWebFragment_MembersInjector(Provider<UrlManager> urlManagerProvider) {
    this.urlManagerProvider = urlManagerProvider;
  }

  public static MembersInjector<CreditCardWebFragment> create(
      Provider<UrlManager> urlManagerProvider) {
    return new CreditCardWebFragment_MembersInjector(urlManagerProvider);
  }

  @Override
  public void injectMembers(CreditCardWebFragment instance) {
    injectUrlManager(instance, urlManagerProvider.get());
  }

  public static void injectUrlManager(CreditCardWebFragment instance, UrlManager urlManager) {
    // Overwrites any value already in the field.
    instance.urlManager = urlManager;
  }
}
