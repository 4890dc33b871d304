/*
 * Injects an existing EditProfileFragment: injectMembers pulls one presenter from the stored
 * Provider and hands it to the static injectPresenter, which callers holding a presenter can also
 * use directly.
 */
package com.quanerex.app.screen.myprofile.editprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<EditProfileContract.Presenter> presenterProvider;

  public EditProfileFragment_MembersInjector(Provider<EditProfileContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<EditProfileContract.Presenter> presenterProvider) {
    return new EditProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditProfileFragment instance,
      EditProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
