/*
 * Provides the coupon-entry presenter for injection, building a new EnterCouponCodePresenter
 * around the injected BalanceManager on each request.
 */
package com.quanerex.app.screen.couponcode.entercouponcode

import com.quanerex.app.data.manager.BalanceManager
import dagger.Module
import dagger.Provides

@Module
class EnterCouponCodeModule {

    @Provides
    fun provideMainEnterCouponCodeModulePresenter(balanceManager: BalanceManager): EnterCouponCodeContract.Presenter {
        return EnterCouponCodePresenter(balanceManager)
    }
}
