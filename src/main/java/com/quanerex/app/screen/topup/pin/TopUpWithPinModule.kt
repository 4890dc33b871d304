/*
 * Supplies the PIN screen's presenter, built around the injected PaymentManager and exposed as the
 * contract's abstract Presenter type.
 */
package com.quanerex.app.screen.topup.pin

import com.quanerex.app.data.manager.PaymentManager
import dagger.Provides

@dagger.Module
class TopUpWithPinModule {

    @Provides
    fun provideTopUpWithPinPresenter(paymentManager: PaymentManager): TopUpWithPinContract.Presenter {
        return TopUpWithPinPresenter(paymentManager)
    }
}
