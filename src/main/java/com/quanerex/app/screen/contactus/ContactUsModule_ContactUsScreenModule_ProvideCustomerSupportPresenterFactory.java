/*
 * Builds a CustomerSupportContract.Presenter from a ContactUsScreenModule and a SupportManager.
 * get first resolves the SupportManager from its provider, then passes it to the static helper,
 * which calls the module's provideCustomerSupportPresenter and refuses a null result. Each call to
 * get repeats both steps.
 */
package com.quanerex.app.screen.contactus;

import com.quanerex.app.data.manager.SupportManager;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory implements Factory<CustomerSupportContract.Presenter> {
  private final ContactUsModule.ContactUsScreenModule module;

  /**
   * Held as a provider so the SupportManager is looked up only when a presenter is requested, not
   * when the factory is built.
   */
  private final Provider<SupportManager> supportManagerProvider;

  public ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory(
      ContactUsModule.ContactUsScreenModule module,
      Provider<SupportManager> supportManagerProvider) {
    this.module = module;
    this.supportManagerProvider = supportManagerProvider;
  }

  @Override
  public CustomerSupportContract.Presenter get() {
    return provideCustomerSupportPresenter(module, supportManagerProvider.get());
  }

  public static ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory create(
      ContactUsModule.ContactUsScreenModule module,
      Provider<SupportManager> supportManagerProvider) {
    return new ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory(module, supportManagerProvider);
  }

  public static CustomerSupportContract.Presenter provideCustomerSupportPresenter(
      ContactUsModule.ContactUsScreenModule instance, SupportManager supportManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerSupportPresenter(supportManager));
  }
}
