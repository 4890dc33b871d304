/*
 * Supplies a ContactUsSelectionContract.Presenter by delegating to the ContactUsScreenModule's
 * provideContactUsPresenter method and rejecting a null result. get calls the static helper, which
 * runs the module method afresh each time; nothing is cached here, so any sharing of instances
 * depends on the module or on whatever wraps this factory.
 */
package com.quanerex.app.screen.contactus;

import com.quanerex.app.screen.contactus.contactusselection.ContactUsSelectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactUsModule_ContactUsScreenModule_ProvideContactUsPresenterFactory implements Factory<ContactUsSelectionContract.Presenter> {
  private final ContactUsModule.ContactUsScreenModule module;

  public ContactUsModule_ContactUsScreenModule_ProvideContactUsPresenterFactory(
      ContactUsModule.ContactUsScreenModule module) {
    this.module = module;
  }

  @Override
  public ContactUsSelectionContract.Presenter get() {
    return provideContactUsPresenter(module);
  }

  public static ContactUsModule_ContactUsScreenModule_ProvideContactUsPresenterFactory create(
      ContactUsModule.ContactUsScreenModule module) {
    return new ContactUsModule_ContactUsScreenModule_ProvideContactUsPresenterFactory(module);
  }

  public static ContactUsSelectionContract.Presenter provideContactUsPresenter(
      ContactUsModule.ContactUsScreenModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsPresenter());
  }
}
