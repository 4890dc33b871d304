/*
 * Runs the credit card update screen: it shows the current payment method, embeds a web page for
 * entering card details, and offers a list of prepaid amounts. The injected presenter drives the
 * screen by calling the View methods, which toggle the loading, details, prepaid and web sections.
 * Callbacks from the web fragment and the prepaid confirm button are passed back to the presenter.
 * The prepaid section keeps the card data string given in showPrePaidPrices and the price the
 * adapter last reported, and sends both on confirm. A successful update finishes with RESULT_OK
 * and a boolean extra, which the caller reads through didCreditCardUpdated.
 */
package com.quanerex.app.screen.creditcardupdate

import air.com.cellogroup.common.data.entity.CreditCardDetails
import air.com.cellogroup.common.data.entity.PaymentMethod
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.web.fragment.CreditCardWebFragment
import com.quanerex.app.databinding.ActivityCreditCardBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer

import javax.inject.Inject

class CreditCardUpdateActivity : BaseFragmentInjectionActivity(), CreditCardUpdateContract.View, CreditCardWebFragment.CreditCardWebFragmentListener {

    companion object {

        private const val TAG = "CreditCardUpdateActivity"

        private const val CREDIT_CARD_UPDATED = "CREDIT_CARD_UPDATED"

        fun getStartIntent(context: Context): Intent {
            return Intent(context, CreditCardUpdateActivity::class.java)
        }

        /**
         * Returns true only when the result is RESULT_OK and the intent carries the flag set by
         * the success dialog. A cancel button, an error dialog or the back key finishes without
         * setResult, so the caller gets RESULT_CANCELED and this returns false.
         */
        fun didCreditCardUpdated(resultCode: Int, intent: Intent): Boolean {
            if (resultCode == Activity.RESULT_OK)
                return intent.getBooleanExtra(CREDIT_CARD_UPDATED, false)

            return false
        }
    }

    private lateinit var binding: ActivityCreditCardBinding

    private var prepaidAdapter: PrePaidPricesRecyclerAdapter? = null

    @Inject
    lateinit var presenter: CreditCardUpdateContract.Presenter

    // region Life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and initUI runs before viewCreated, so any View method the
        // presenter calls from there finds the views and click listeners already in place.
        binding = ActivityCreditCardBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initUI()
        this.presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        CPLogger.log("Screen appear", "UpdateCreditCard")
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Screen disappear", "UpdateCreditCard")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told after super.onDestroy that this view is gone, which pairs with the
        // viewCreated call in onCreate.
        this.presenter.viewDestroyed()
    }
    // endregion

    // region UI methods
    private fun initUI() {
        title = getString(R.string.payment_credit_card_title)

        binding.prepaidCancelButton.setOnClickListener(prepaidClickListener)
        binding.prepaidConfirmButton.setOnClickListener(prepaidClickListener)
    }

    private fun showCreditCardWebFragment() {
        val creditCardWebFragment = CreditCardWebFragment.newInstance()
        // Uses the same container and tag on every call, so a second call (such as the retry in
        // the failure dialog) swaps in a new fragment and loads the page again.
        replaceFragment(R.id.webContainer, creditCardWebFragment, "CreditCardWebFragment")
    }

    override fun creditCardUpdated(data: String) {
        CLog.i(TAG, "creditCardUpdated", "enter")
        // The data string from the web page goes to the presenter unchanged; any parsing or server
        // call is the presenter's job.
        this.presenter.creditCardDetailsUpdatedInWebViewWithData(data)
    }

    override fun urlLoaded(url: String) {
        CLog.i(TAG, "urlLoaded", "enter")
        this.presenter.creditCardPageLoaded()
    }

    override fun urlLoadingFailed(error: OpError) {
        val builder = CPDialog.Builder(this)
                .type(CPDialog.Type.ERROR)

        builder.message("HTTP loading failed")

        builder.listener(object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                if (which == 1) {
                    dialog.dismiss()
                    finish()
                }
            }
        })

        // The dialog cannot be cancelled, so the screen stays until button 1 is pressed; that
        // press dismisses the dialog and finishes without a result.
        builder.cancelable(false)
        builder.show()
    }

    override fun showCurrentPaymentMethod(method: PaymentMethod) {
        CLog.i(TAG, "showCurrentPaymentMethod", "enter")

        binding.currentCreditCardDetails.visibility = View.VISIBLE
        binding.currentCreditCardTitle.visibility = View.VISIBLE

        binding.creditCardTitle.text = method.fullName

        binding.cardNumberValue.text = method.number

        binding.expiryDateValue.text = method.expirationDate

        // The balance is shown only for prepaid cards with a balance above -1, so -1 hides it. A
        // balance of 12.5 shows as "$12.5" through Float's toString. These balance views are never
        // hidden again here.
        if (method.type == PaymentMethod.CardType.PREPAID && method.balance > -1f) {
            binding.balance.visibility = View.VISIBLE
            binding.balanceValue.visibility = View.VISIBLE
            binding.balanceValue.text = "$" + method.balance
        }

    }

    override fun showPrePaidPrices(prices: Array<Float>, message : String, creditCardData : String) {
        CLog.i(TAG, "showPrePaidPrices", "prices - $prices, message: $message, data: $creditCardData")

        // Kept so the confirm click can send the same card data back to the presenter with the
        // chosen price.
        prepaidData = creditCardData

        initPrepaidRecycler(prices)

        binding.prePaidSpecialMessage.text = message

        // GONE removes the details block from the layout so the prepaid container takes its place.
        // hideWholeUI instead uses INVISIBLE, which keeps the space.
        binding.detailsContainer.visibility = View.GONE

        binding.prepaidContainer.visibility = View.VISIBLE
    }

    override fun hidePaymentMethod() {
        CLog.i(TAG, "hidePaymentMethod", "enter")

        binding.currentCreditCardDetails.visibility = View.GONE
        binding.currentCreditCardTitle.visibility = View.GONE
    }

    override fun showWholeUI() {
        CLog.i(TAG, "showWholeUI", "enter")
        binding.detailsContainer.visibility = View.VISIBLE
    }

    override fun hideWholeUI() {
        CLog.i(TAG, "hideWholeUI", "enter")
        binding.detailsContainer.visibility = View.INVISIBLE
    }

    override fun showCreditCardUpdateWebView() {
        CLog.i(TAG, "showCreditCardUpdateWebView", "enter")
        // web fragment
        showCreditCardWebFragment()
    }

    override fun showWholeContentLoading() {
        CLog.i(TAG, "showWholeContentLoading", "enter")
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideWholeContentLoading() {
        CLog.i(TAG, "hideWholeContentLoading", "enter")
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun showCreditCardUpdatedMessage(message: String) {
        // Show dialog with message
        val builder = CPDialog.Builder(this)
                .type(CPDialog.Type.SUCCESS)

        var dialogMessage = message
        // An empty message from the presenter falls back to the generic success string.
        if (dialogMessage.length == 0)
            dialogMessage = getString(R.string.update_credit_card_succeeded)

        builder.message(dialogMessage)

        builder.listener(object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                if (which == 1) {
                    // Close screen
                    val data = Intent()
                    data.putExtra(CREDIT_CARD_UPDATED, true)
                    // The result is set before finish so the caller's activity-result callback
                    // receives the updated flag.
                    setResult(Activity.RESULT_OK, data)

                    finish()
                }
            }
        })

        builder.cancelable(false)
        builder.show()
    }

    override fun showCreditCardUpdateFailed(message: String, creditCardDetails: CreditCardDetails) {
        // Show dialog with message
        val builder = CPDialog.Builder(this)
                .type(CPDialog.Type.ERROR)

        builder.message(message)

        builder.okButton(getString(R.string.common_try_again))
        builder.cancelButton()

        // The listener ignores which, so both "try again" and cancel replace the web fragment with
        // a fresh one.
        builder.listener(object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // reload web page
                showCreditCardWebFragment()
            }
        })

        builder.show()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        // For any button on the error dialog the screen closes without a result.
        showErrorDialog(error, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                finish()
            }
        }, false)
    }
    //endregion

    //region Prepaid recycler stuff
    private var prepaidData = ""

    private fun initPrepaidRecycler(prepaidPrices: Array<Float>) {

        val context : Context = this

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.prepaidRecycler.layoutManager = layoutManager


        // A new adapter is created and filled on each call, so a repeated showPrePaidPrices
        // replaces the list.
        prepaidAdapter = PrePaidPricesRecyclerAdapter()
        binding.prepaidRecycler.adapter = prepaidAdapter

        binding.prepaidRecycler.setHasFixedSize(true)


        //ADD divider
        val dividerItemDecoration =
                DividerItemDecoration(
                        context,
                        padding = Resourcer.largePadding(context))
        binding.prepaidRecycler.addItemDecoration(dividerItemDecoration)



        // The listener is attached before setItems, so a selection the adapter reports while
        // binding items is still recorded.
        setAdapterListener()

        prepaidAdapter?.setItems(prepaidPrices)
    }

    /**
     * Starts at 0f, so a confirm before any price is selected sends 0f to the presenter.
     */
    private var selectedPrepaidPrice: Float = 0f

    private fun setAdapterListener() {
        prepaidAdapter?.setListener(object : PrePaidPricesRecyclerAdapter.PrePaidPricesRecyclerAdapterListener {
            override fun priceSelected(price: Float) {
                CLog.i(TAG, "priceSelected", "Price - $price")
                selectedPrepaidPrice = price
            }
        })
    }

    /**
     * One listener serves both buttons and tells them apart by view identity. Confirm sends the
     * last selected price and the saved card data. Cancel finishes with no result.
     */
    private val prepaidClickListener = View.OnClickListener { v ->
        if (v == binding.prepaidConfirmButton) {
            presenter.prepaidPriceSelected(selectedPrepaidPrice, prepaidData)
        } else if (v == binding.prepaidCancelButton) {
            finish()
        }
    }

    //endregion
}
