/*
 * Gives a BaseFragmentInjectionActivity its DispatchingAndroidInjector through Dagger's
 * MembersInjector contract. create wraps the provider, and each injectMembers call fetches one
 * injector from it and writes it straight into the activity's field, which therefore cannot be
 * private.
 */
package com.quanerex.app.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragmentInjectionActivity_MembersInjector implements MembersInjector<BaseFragmentInjectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseFragmentInjectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseFragmentInjectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseFragmentInjectionActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragmentInjectionActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Usable without an injector instance, and it overwrites any injector already on the activity.
   */
  public static void injectAndroidInjector(BaseFragmentInjectionActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
