/*
 * Supplies an EnterCouponCodeContract.Presenter that EnterCouponCodeModule builds from a
 * BalanceManager. On each call, get resolves the BalanceManager from its provider and hands it,
 * with the module, to the static helper. The helper runs the module method and throws
 * NullPointerException if it returns null.
 */
package com.quanerex.app.screen.couponcode.entercouponcode;

import com.quanerex.app.data.manager.BalanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterCouponCodeModule_ProvideMainEnterCouponCodeModulePresenterFactory implements Factory<EnterCouponCodeContract.Presenter> {
  private final EnterCouponCodeModule module;

  private final Provider<BalanceManager> balanceManagerProvider;

  public EnterCouponCodeModule_ProvideMainEnterCouponCodeModulePresenterFactory(
      EnterCouponCodeModule module, Provider<BalanceManager> balanceManagerProvider) {
    this.module = module;
    this.balanceManagerProvider = balanceManagerProvider;
  }

  @Override
  public EnterCouponCodeContract.Presenter get() {
    return provideMainEnterCouponCodeModulePresenter(module, balanceManagerProvider.get());
  }

  /**
   * create and the public static helper let callers build the factory or get a presenter directly
   * without calling get; the helper still applies the null check.
   */
  public static EnterCouponCodeModule_ProvideMainEnterCouponCodeModulePresenterFactory create(
      EnterCouponCodeModule module, Provider<BalanceManager> balanceManagerProvider) {
    return new EnterCouponCodeModule_ProvideMainEnterCouponCodeModulePresenterFactory(module, balanceManagerProvider);
  }

  public static EnterCouponCodeContract.Presenter provideMainEnterCouponCodeModulePresenter(
      EnterCouponCodeModule instance, BalanceManager balanceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainEnterCouponCodeModulePresenter(balanceManager));
  }
}
