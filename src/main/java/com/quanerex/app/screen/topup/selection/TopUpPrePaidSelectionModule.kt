/*
 * Supplies the screen's presenter to Dagger as a TopUpPrePaidSelectionPresenter built from the
 * injected PaymentManager.
 */
package com.quanerex.app.screen.topup.selection

import com.quanerex.app.data.manager.PaymentManager
import dagger.Module
import dagger.Provides

@Module
class TopUpPrePaidSelectionModule {

    @Provides
    fun provideTopUpPrePaidSelectionPresenter(paymentManager: PaymentManager): TopUpPrePaidSelectionContract.Presenter {
        return TopUpPrePaidSelectionPresenter(paymentManager)
    }
}
