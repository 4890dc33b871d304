/*
 * Fills the presenter field of a CreatePasswordFragment: injectMembers asks the stored provider
 * for a presenter and passes it to injectPresenter, which assigns it directly to the fragment. The
 * fragment's presenter stays unset until injection runs.
 */
package com.quanerex.app.screen.authentication.registration.createpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordFragment_MembersInjector implements MembersInjector<CreatePasswordFragment> {
  private final Provider<CreatePasswordContract.Presenter> presenterProvider;

  public CreatePasswordFragment_MembersInjector(
      Provider<CreatePasswordContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreatePasswordFragment> create(
      Provider<CreatePasswordContract.Presenter> presenterProvider) {
    return new CreatePasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    // The provider is queried on every call, so each injection receives whatever instance the
    // provider yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreatePasswordFragment instance,
      CreatePasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
