/*
 * Drives the credit card update screen, which is backed by a web view. When the view is created,
 * the content is hidden behind a loading indicator and the current payment method is requested.
 * The content appears only after both that request has finished and the web page has reported
 * loaded, which the two load flags track. When the web view returns card data, the card details
 * are fetched. The card type then decides the path: a plain card update, or a prepaid flow that
 * loads prices and a special message and later tops up the balance with the price the user picks.
 * Every callback uses the nullable view through ?.let, so results that arrive while no view is
 * attached change nothing on screen.
 */
package com.quanerex.app.screen.creditcardupdate

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.CreditCardDetails
import air.com.cellogroup.common.data.entity.GetCreditCardDetailsResult
import air.com.cellogroup.common.data.entity.PaymentMethod
import air.com.cellogroup.common.data.entity.PrePaidPrice
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.data.manager.PaymentManager

class CreditCardUpdatePresenter(
	private val paymentManager: PaymentManager,
	private val infoManager: InfoManager
) : CreditCardUpdateContract.Presenter() {

	companion object {
		private const val TAG = "CreditCardUpdatePresenter"
	}
	/**
	 * Set on the first page-load report and never cleared, so later reports of the same page do
	 * nothing.
	 */
	private var creditCardPageLoaded: Boolean = false
	/**
	 * Set whether the payment method request succeeds or fails, so a failure still lets the
	 * content appear.
	 */
	private var paymentMethodLoaded: Boolean = false
	// Card type that switches to the prepaid deposit flow
	private val prePaidCard: Int = 4
	private val prePaidSpecialMessage: String = "PrePaidDeposit"
	/**
	 * The content is hidden and the loader shown before the request starts, so a fast response
	 * cannot reveal a half-loaded screen; either async path may be the one that finally calls
	 * showWholeUI.
	 */
	override fun viewCreated(view: CreditCardUpdateContract.View) {
		super.viewCreated(view)
		view.hideWholeUI()
		view.showWholeContentLoading()
		view.showCreditCardUpdateWebView()
		this.getCurrentPaymentMethod()
	}
	override fun creditCardPageLoaded() {
		CLog.i(TAG, "creditCardPageLoaded", "enter")
		// Only the first call reaches showWholeUI.
		if(!this.creditCardPageLoaded) {
			this.creditCardPageLoaded = true
			this.showWholeUI()
		}
	}
	/**
	 * The full-content loader is swapped for the smaller loading indicator that checkCreditCard
	 * shows while the card is checked.
	 */
	override fun creditCardDetailsUpdatedInWebViewWithData(data: String) {
		CLog.i(TAG, "creditCardDetailsUpdatedInWebViewWithData", "enter")
		this.view?.let {
			it.hideWholeUI()
			it.hideWholeContentLoading()
		}
		this.checkCreditCard(data)
	}
	/**
	 * The view calls this with a price taken from the list shown by continuePrePaidFlow, together
	 * with the card data passed along with that list.
	 */
	override fun prepaidPriceSelected(price: Float, creditCardData: String) {
		this.view?.let {
			it.showLoading()
		}
		this.paymentManager.updatePrePaidBalance(creditCardData, price, object : AsyncOperationListener<String> {
			override fun onSuccess(result: String) {
				this@CreditCardUpdatePresenter.view?.let {
					it.hideLoading()
				}
				this@CreditCardUpdatePresenter.view?.let {
					it.showCreditCardUpdatedMessage(result)
				}
			}
			override fun opErrorOccurred(opError: OpError) {
				this@CreditCardUpdatePresenter.view?.let {
					it.hideLoading()
				}
				this@CreditCardUpdatePresenter.view?.let {
					it.showErrorMessage(opError)
				}
			}
		})
	}
	private fun checkCreditCard(creditCardData: String) {
		CLog.i(TAG, "checkCreditCard", "enter")
		this.view?.let {
			it.showLoading()
		}
		this.paymentManager.getCreditCardDetails(creditCardData, object : AsyncOperationListener<GetCreditCardDetailsResult> {
			override fun onSuccess(result: GetCreditCardDetailsResult) {
				// When the result has no details, the loader is only hidden: no message or error
				// is shown.
				result.details?.let {
					this@CreditCardUpdatePresenter.continueAfterCheckCreditCard(it, creditCardData)
				} ?: run {
					this@CreditCardUpdatePresenter.view?.let {
						it.hideLoading()
					}
				}
			}
			override fun opErrorOccurred(opError: OpError) {
				CLog.i(TAG, "checkCreditCard::opErrorOccurred", "enter")
				this@CreditCardUpdatePresenter.view?.let {
					it.hideLoading()
				}
				this@CreditCardUpdatePresenter.view?.let {
					it.showErrorMessage(opError)
				}
			}
		})
	}
	private fun continueAfterCheckCreditCard(creditCardDetails: CreditCardDetails, creditCardData: String) {
		CLog.i(TAG, "continueAfterCheckCreditCard", "type = ${creditCardDetails.type}")
		// Example: type null or 2 goes to updateCreditCard, and only type 4 goes to the prepaid
		// flow.
		if(creditCardDetails.type == null || creditCardDetails.type != this.prePaidCard) {
			this.updateCreditCard(creditCardData)
		} else {
			this.continuePrePaidFlow(creditCardData)
		}
	}
	private fun continuePrePaidFlow(creditCardData: String) {
		CLog.i(TAG, "continuePrePaidFlow", "enter")
		// The loader shown in checkCreditCard stays up through this request and the nested one,
		// and is hidden only in their final callbacks.
		this.paymentManager.getPrePaidPrices(object : AsyncOperationListener<List<PrePaidPrice>> {
			override fun onSuccess(result: List<PrePaidPrice>) {
				// The prices keep the order the server sent, for example values 10 and 25 give
				// [10.0, 25.0].
				val prices: MutableList<Float> = mutableListOf()
				for(price in result) {
					prices.add(price.value)
				}
				// The message request is nested inside the price callback, so the view receives
				// prices, message and card data together, or an error if either request fails.
				this@CreditCardUpdatePresenter.infoManager.getSpecialMessage(this@CreditCardUpdatePresenter.prePaidSpecialMessage, object: AsyncOperationListener<String> {
					override fun onSuccess(result: String) {
						this@CreditCardUpdatePresenter.view?.let {
							it.hideLoading()
						}
						this@CreditCardUpdatePresenter.view?.let {
							it.showPrePaidPrices(prices.toTypedArray(), result, creditCardData)
						}
					}
					override fun opErrorOccurred(opError: OpError) {
						this@CreditCardUpdatePresenter.view?.let {
							it.hideLoading()
						}
						this@CreditCardUpdatePresenter.view?.let {
							it.showErrorMessage(opError)
						}
					}
				})
			}
			override fun opErrorOccurred(opError: OpError) {
				this@CreditCardUpdatePresenter.view?.let {
					it.hideLoading()
				}
				this@CreditCardUpdatePresenter.view?.let {
					it.showErrorMessage(opError)
				}
			}
		})
	}
	private fun updateCreditCard(creditCardData: String) {
		CLog.i(TAG, "updateCreditCard", "enter")
		// The loader this callback hides was shown in checkCreditCard.
		this.paymentManager.updateCreditCard(creditCardData, object : AsyncOperationListener<String> {
			override fun onSuccess(result: String) {
				CLog.i(TAG, "updateCreditCard::onSuccess", "enter")
				this@CreditCardUpdatePresenter.view?.let {
					it.hideLoading()
				}
				this@CreditCardUpdatePresenter.view?.let {
					it.showCreditCardUpdatedMessage(result)
				}
			}
			override fun opErrorOccurred(opError: OpError) {
				CLog.i(TAG, "updateCreditCard::opErrorOccurred", "enter")
				this@CreditCardUpdatePresenter.view?.let {
					it.hideLoading()
				}
				this@CreditCardUpdatePresenter.view?.let {
					it.showErrorMessage(opError)
				}
			}
		})
	}
	private fun getCurrentPaymentMethod() {
		CLog.i(TAG, "getCurrentPaymentMethod", "enter")
		// On error the payment method area is hidden rather than filled, and the screen is still
		// revealed.
		this.paymentManager.getCurrentPaymentMethod(object: AsyncOperationListener<PaymentMethod> {
			override fun onSuccess(result: PaymentMethod) {
				CLog.i(TAG, "getCurrentPaymentMethod::onSuccess", "enter")
				this@CreditCardUpdatePresenter.paymentMethodLoaded = true
				this@CreditCardUpdatePresenter.view?.let {
					it.showCurrentPaymentMethod(result)
				}
				this@CreditCardUpdatePresenter.showWholeUI()
			}
			override fun opErrorOccurred(opError: OpError) {
				CLog.i(TAG, "getCurrentPaymentMethod::opErrorOccurred", "error - $opError")
				this@CreditCardUpdatePresenter.paymentMethodLoaded = true
				this@CreditCardUpdatePresenter.view?.let {
					it.hidePaymentMethod()
				}
				this@CreditCardUpdatePresenter.showWholeUI()
			}
		})
	}
	// Shows the content only once both the payment method and the web page have loaded
	private fun showWholeUI() {
		CLog.i(TAG, "showWholeUi", "enter")
		// Example: if the payment method arrives first, the page flag is still false and nothing
		// happens; the later creditCardPageLoaded call then reveals the content.
		if(this.paymentMethodLoaded && this.creditCardPageLoaded) {
			this.view?.let {
				it.hideWholeContentLoading()
			}
			this.view?.let {
				it.showWholeUI()
			}
		}
	}
	private fun updatePrePaid(price: Float, creditCardData: String) {
		this.view?.let {
			it.showLoading()
		}
		this.paymentManager.updatePrePaidBalance(creditCardData, price, object : AsyncOperationListener<String> {
			override fun onSuccess(result: String) {
				this@CreditCardUpdatePresenter.view?.let {
					it.hideLoading()
				}
				this@CreditCardUpdatePresenter.view?.let {
					it.showCreditCardUpdatedMessage(result)
				}
			}
			override fun opErrorOccurred(opError: OpError) {
				this@CreditCardUpdatePresenter.view?.let {
					it.hideLoading()
				}
				this@CreditCardUpdatePresenter.view?.let {
					it.showErrorMessage(opError)
				}
			}
		})
	}
}
