/*
 * Supplies a DynamicWebFragment's urlManager through Dagger's MembersInjector: the stored provider
 * is read once per injectMembers call, and the static injectUrlManager assigns the result to the
 * fragment's field.
 */
package com.quanerex.app.common.web.fragment;

import com.quanerex.app.data.manager.UrlManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicWebFragment_MembersInjector implements MembersInjector<DynamicWebFragment> {
  private final Provider<UrlManager> urlManagerProvider;

  public DynamicWebFragment_MembersInjector(Provider<UrlManager> urlManagerProvider) {
    this.urlManagerProvider = urlManagerProvider;
  }

  public static MembersInjector<DynamicWebFragment> create(Provider<UrlManager> urlManagerProvider) {
    return new DynamicWebFragment_MembersInjector(urlManagerProvider);
  }

  @Override
  public void injectMembers(DynamicWebFragment instance) {
    injectUrlManager(instance, urlManagerProvider.get());
  }

  public static void injectUrlManager(DynamicWebFragment instance, UrlManager urlManager) {
    // No check is made on either argument; a null instance throws NullPointerException here.
    instance.urlManager = urlManager;
  }
}
