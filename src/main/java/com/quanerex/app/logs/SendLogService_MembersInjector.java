/*
 * Fills the infoManager field of a SendLogService. injectMembers takes one InfoManager from the
 * provider and hands it to the static setter, which assigns the field directly. For that
 * assignment to compile, the field must not be private.
 */
package com.quanerex.app.logs;

import com.quanerex.app.data.manager.InfoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendLogService_MembersInjector implements MembersInjector<SendLogService> {
  private final Provider<InfoManager> infoManagerProvider;

  public SendLogService_MembersInjector(Provider<InfoManager> infoManagerProvider) {
    this.infoManagerProvider = infoManagerProvider;
  }

  public static MembersInjector<SendLogService> create(
      Provider<InfoManager> infoManagerProvider) {
    return new SendLogService_MembersInjector(infoManagerProvider);
  }

  @Override
  public void injectMembers(SendLogService instance) {
    // get() runs on every injection, so whether services share one InfoManager depends on how the
    // provider is scoped.
    injectInfoManager(instance, infoManagerProvider.get());
  }

  public static void injectInfoManager(SendLogService instance, InfoManager infoManager) {
    instance.infoManager = infoManager;
  }
}
