/*
 * Dagger members injector for LoginActivity that assigns its presenter field from a provider of
 * LoginContract.Presenter. injectMembers resolves the presenter and delegates to the static
 * injectPresenter.
 */
package com.quanerex.app.screen.authentication.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginContract.Presenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginContract.Presenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginContract.Presenter presenter) {
    // The field is set after the activity already exists, so presenter stays null until injection
    // has run.
    instance.presenter = presenter;
  }
}
