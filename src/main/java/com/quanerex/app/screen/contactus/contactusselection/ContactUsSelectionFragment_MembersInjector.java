/*
 * Sets the presenter on a ContactUsSelectionFragment: injectMembers fetches one from the provider
 * and assigns it through injectPresenter. The field is set by plain assignment, so injection must
 * run before the fragment uses its presenter.
 */
package com.quanerex.app.screen.contactus.contactusselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsSelectionFragment_MembersInjector implements MembersInjector<ContactUsSelectionFragment> {
  private final Provider<ContactUsSelectionContract.Presenter> presenterProvider;

  public ContactUsSelectionFragment_MembersInjector(
      Provider<ContactUsSelectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactUsSelectionFragment> create(
      Provider<ContactUsSelectionContract.Presenter> presenterProvider) {
    return new ContactUsSelectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactUsSelectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContactUsSelectionFragment instance,
      ContactUsSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
