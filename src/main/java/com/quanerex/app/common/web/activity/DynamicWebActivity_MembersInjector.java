/*
 * Gives a DynamicWebActivity its urlManager through Dagger's MembersInjector: create or the
 * constructor keeps a provider, injectMembers fetches one UrlManager from it per call, and
 * injectUrlManager assigns that object to the activity's field.
 */
package com.quanerex.app.common.web.activity;

import com.quanerex.app.data.manager.UrlManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicWebActivity_MembersInjector implements MembersInjector<DynamicWebActivity> {
  private final Provider<UrlManager> urlManagerProvider;

  public DynamicWebActivity_MembersInjector(Provider<UrlManager> urlManagerProvider) {
    this.urlManagerProvider = urlManagerProvider;
  }

  public static MembersInjector<DynamicWebActivity> create(Provider<UrlManager> urlManagerProvider) {
    return new DynamicWebActivity_MembersInjector(urlManagerProvider);
  }

  @Override
  public void injectMembers(DynamicWebActivity instance) {
    // Runs the provider each time this is called, so injecting twice may assign a different
    // object.
    injectUrlManager(instance, urlManagerProvider.get());
  }

  public static void injectUrlManager(DynamicWebActivity instance, UrlManager urlManager) {
    instance.urlManager = urlManager;
  }
}
