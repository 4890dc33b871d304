/*
 * Splits the credit card update screen into a View and a Presenter. The View methods are calls the
 * presenter makes to change what is shown. The Presenter methods are events the view forwards: the
 * web page finishing loading, card data arriving from that page, and a confirmed prepaid price
 * sent with the card data string the view received earlier.
 */
package com.quanerex.app.screen.creditcardupdate

import air.com.cellogroup.common.data.entity.CreditCardDetails
import air.com.cellogroup.common.data.entity.PaymentMethod

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface CreditCardUpdateContract {

    interface View: BaseView {
        /**
         * Show webView with the credit card page
         */
        fun showCreditCardUpdateWebView()

        /**
         * Show current payment method
         */
        fun showCurrentPaymentMethod(method: PaymentMethod)

        /**
         * The view stores creditCardData and returns it unchanged in prepaidPriceSelected.
         */
        fun showPrePaidPrices(prices: Array<Float>, message: String, creditCardData: String)


        /**
         * Hide current payment method
         */
        fun hidePaymentMethod()

        fun showWholeUI()

        fun hideWholeUI()

        fun showWholeContentLoading()

        fun hideWholeContentLoading()

        fun showCreditCardUpdatedMessage(message: String)

        fun showCreditCardUpdateFailed(message: String, creditCardDetails: CreditCardDetails)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun creditCardPageLoaded()

        abstract fun creditCardDetailsUpdatedInWebViewWithData(data: String)

        abstract fun prepaidPriceSelected(price: Float, creditCardData: String)
    }
}
