/*
 * Declares, for Dagger's Android injection, one injector per top-up fragment, each built with its
 * own module, so that the selection, PIN and transactions fragments can have their @Inject fields
 * filled. The PIN injector, for example, uses TopUpWithPinModule, which supplies the presenter
 * that the PIN fragment injects.
 */
package com.quanerex.app.screen.topup

import com.quanerex.app.screen.topup.pin.TopUpWithPinFragment
import com.quanerex.app.screen.topup.pin.TopUpWithPinModule
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsFragment
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsModule
import com.quanerex.app.screen.topup.selection.TopUpPrePaidSelectionFragment
import com.quanerex.app.screen.topup.selection.TopUpPrePaidSelectionModule
import dagger.android.ContributesAndroidInjector

@dagger.Module
abstract class TopUpPrepaidModule {

    @ContributesAndroidInjector(modules = [TopUpPrePaidSelectionModule::class])
    internal abstract fun provideTopUpPrepaidSelectionFragment(): TopUpPrePaidSelectionFragment

    @ContributesAndroidInjector(modules = [TopUpWithPinModule::class])
    internal abstract fun provideTopUpWithPinFragment(): TopUpWithPinFragment

    @ContributesAndroidInjector(modules = [PrepaidTransactionsModule::class])
    internal abstract fun providePrepaidTransactionsFragment(): PrepaidTransactionsFragment
}
