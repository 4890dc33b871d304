/*
 * Supplies the Dagger binding for the screen's presenter. Because the method is unscoped, each
 * injection builds a new PrepaidTransactionsPresenter from the injected PaymentManager.
 */
package com.quanerex.app.screen.topup.prepaidtransactions

import com.quanerex.app.data.manager.PaymentManager
import dagger.Module
import dagger.Provides

@Module
class PrepaidTransactionsModule {

    @Provides
    fun providePrepaidTransactionsPresenter(paymentManager: PaymentManager): PrepaidTransactionsContract.Presenter {
        return PrepaidTransactionsPresenter(paymentManager)
    }

}
