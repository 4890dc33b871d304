/*
 * Dagger module that generates an Android injector for EnterCouponCodeFragment and gives it
 * EnterCouponCodeModule's bindings, so the fragment's presenter field can be injected.
 */
package com.quanerex.app.screen.couponcode

import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CouponCodeModule {
    @ContributesAndroidInjector(modules = [EnterCouponCodeModule::class])
    internal abstract fun provideEnterCouponCodeFragment(): EnterCouponCodeFragment
}
