/*
 * Dagger module that builds the screen's presenter as a new CreditCardUpdatePresenter from the
 * payment and info managers. It is unscoped, so each injection gets its own instance.
 */
package com.quanerex.app.screen.creditcardupdate

import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.data.manager.PaymentManager

import dagger.Module
import dagger.Provides

@Module
class CreditCardUpdateModule {

    @Provides
    fun provideCreditCardUpdatePresenter(paymentManager: PaymentManager, infoManager: InfoManager): CreditCardUpdateContract.Presenter {
        return CreditCardUpdatePresenter(paymentManager, infoManager)
    }
}
