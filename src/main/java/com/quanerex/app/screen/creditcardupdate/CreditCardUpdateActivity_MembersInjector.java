/*
 * Fills the injectable fields of a CreditCardUpdateActivity from two Dagger providers: the Android
 * injector used by its base activity and the screen's presenter. The constructor and create only
 * store the providers. Each injectMembers call pulls a value from both providers and writes them
 * into the activity.
 */
package com.quanerex.app.screen.creditcardupdate;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreditCardUpdateActivity_MembersInjector implements MembersInjector<CreditCardUpdateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CreditCardUpdateContract.Presenter> presenterProvider;

  public CreditCardUpdateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreditCardUpdateContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditCardUpdateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreditCardUpdateContract.Presenter> presenterProvider) {
    return new CreditCardUpdateActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreditCardUpdateActivity instance) {
    // The inherited androidInjector field is written through the base activity's own static
    // setter, so this class only assigns the field the activity declares itself.
    BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreditCardUpdateActivity instance,
      CreditCardUpdateContract.Presenter presenter) {
    // A plain field assignment with no null check. The activity's presenter field must be visible
    // from this package for this to compile.
    instance.presenter = presenter;
  }
}
