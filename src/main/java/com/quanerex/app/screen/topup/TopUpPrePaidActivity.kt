/*
 * Hosts the prepaid top-up flow: it shows a selection fragment, then swaps in the PIN or history
 * fragment or opens a web page for PayPal, as the selection fragment's callbacks ask. A successful
 * PIN deposit and a rising balance both lead to setPrepaidUpdated, which marks the activity result
 * as updated and pops the fragment back stack. A caller starts the activity with getStartIntent
 * and reads the outcome with didPrepaidUpdated.
 */
package com.quanerex.app.screen.topup

import air.com.cellogroup.common.log.CLog
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.data.entity.WebPageType
import com.quanerex.app.screen.topup.pin.TopUpWithPinFragment
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsFragment
import com.quanerex.app.screen.topup.selection.TopUpPrePaidSelectionFragment

class TopUpPrePaidActivity
    : BaseFragmentInjectionActivity(),
    TopUpPrePaidSelectionFragment.TopUpPrePaidSelectionFragmentListener,
    TopUpWithPinFragment.TopUpWithPinFragmentListener {

    // Last balance reported to balanceRefreshed; it is null until the first report, so the first
    // value is only stored and never counts as an increase.
    private var balance: Float? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_up_prepaid)
        // On recreation the fragment manager restores the shown fragment itself, so adding the
        // selection fragment again would stack a second copy.
        if (savedInstanceState == null) {
            showSelectionFragment()
        }
    }

    private fun showSelectionFragment() {
        replaceFragment(R.id.fragmentContainer, TopUpPrePaidSelectionFragment.newInstance())
    }

    override fun topUpWithPinSelected() {
        val fragment = TopUpWithPinFragment.newInstance()
        replaceFragment(R.id.fragmentContainer, fragment, null, true, true)
    }

    override fun topUpWithPayPalSelected() {
        startActivity(DynamicWebActivity.getStartIntent(this, WebPageType.TOP_UP_PREPAID, getString(R.string.top_up_prepaid_paypal_title)))
    }

    override fun showHistorySelected() {
        val fragment = PrepaidTransactionsFragment.newInstance()
        replaceFragment(R.id.fragmentContainer, fragment, null, true, true)
    }

    override fun balanceRefreshed(balance: Float) {
        CLog.i(TAG, "balanceRefreshed", "balance - $balance")
        // E.g. a stored 10.0 followed by 15.5 marks the prepaid as updated, while 15.5 followed by
        // 10.0 or by an equal value only replaces the stored balance.
        if (this.balance != null && balance > this.balance!!) {
            setPrepaidUpdated()
        }
        this.balance = balance
    }

    override fun scratchCodeSuccessfullyDeposited() {
        setPrepaidUpdated()
    }

    private fun setPrepaidUpdated() {
        CLog.i(TAG, "setPrepaidUpdated", "enter")

        val intent = Intent()
        intent.putExtra(PREPAID_UPDATED, true)

        // The activity does not finish here, so the caller receives this result whenever it later
        // does.
        setResult(Activity.RESULT_OK, intent)

        supportFragmentManager.popBackStackImmediate()
    }

    companion object {

        private const val TAG = "TopUpPrePaidActivity"
        private val PREPAID_UPDATED = "PREPAID_UPDATED"

        fun getStartIntent(context: Context): Intent {
            return Intent(context, TopUpPrePaidActivity::class.java)
        }

        /**
         * True only for RESULT_OK carrying the extra set by setPrepaidUpdated; any other result
         * code or a missing extra gives false.
         */
        fun didPrepaidUpdated(resultCode: Int, intent: Intent): Boolean {
            return resultCode == Activity.RESULT_OK && intent.getBooleanExtra(PREPAID_UPDATED, false)
        }
    }
}
