/*
 * Registers a Dagger Android injector so CreditCardWebFragment instances receive their @Inject
 * fields.
 */
package com.quanerex.app.common.di

import com.quanerex.app.common.web.fragment.CreditCardWebFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuilder {
    @ContributesAndroidInjector
    internal abstract fun bindCreditCardWebFragment(): CreditCardWebFragment
}
