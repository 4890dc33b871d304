/*
 * Limits bad scratch card codes to three within a 24-hour window, keeping the count and the time
 * of its last change through PaymentManager. Codes are redeemed with PaymentManager's
 * callback-based activateScratchCard.
 */
package com.quanerex.app.screen.topup.pin

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.NumberAndSaveDate
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.data.manager.PaymentManager

class TopUpWithPinPresenter(private val paymentManager: PaymentManager) : TopUpWithPinContract.Presenter() {

    override fun isCodeAttemptsAvailable(): Boolean {
        val attemptsAndDate = paymentManager.totalNumberOfPrePaidCodeAttempts ?: return true

        // Elapsed whole hours, truncated by integer division: 24 hours 59 minutes still counts as
        // 24 and stays in the window, while 25 hours resets the count to 0 and allows another try.
        if ((System.currentTimeMillis() - attemptsAndDate.date) / 1000 / 3600 <= 24) {
            return attemptsAndDate.number < 3
        } else {
            paymentManager.setTotalNumberOfPrePaidCodeAttempts(NumberAndSaveDate(0, System.currentTimeMillis()))
            return true
        }
    }

    override fun useScratchCardCode(code: String) {
        getView()?.showLoading()
        paymentManager.activateScratchCard(code, object : EmptyOperation {

            override fun onSuccess(data: Unit) {
                paymentManager.setTotalNumberOfPrePaidCodeAttempts(NumberAndSaveDate(0, System.currentTimeMillis()))
                getView()?.hideLoading()
                getView()?.showSuccessPopup()
            }

            override fun opErrorOccurred(opError: OpError) {
                getView()?.hideLoading()
                // The limit is checked before this failure is counted, so the third bad code still
                // shows the server error and the next failed try shows the max-tries message.
                if (!isCodeAttemptsAvailable()) {
                    getView()?.showMaxTriesMessage()

                } else {
                    if (opError.isBadContentError) {
                        var attemptsAndDate = paymentManager.totalNumberOfPrePaidCodeAttempts
                        if (attemptsAndDate == null) {
                            attemptsAndDate = NumberAndSaveDate(1, System.currentTimeMillis())
                        }
                        // Each bad code rewrites the date to now, so the window runs from the
                        // latest bad attempt.
                        paymentManager.setTotalNumberOfPrePaidCodeAttempts(NumberAndSaveDate(attemptsAndDate.number + 1, System.currentTimeMillis()))
                    }
                    getView()?.showErrorMessage(opError)
                }


            }
        })
    }

}
