/*
 * Shows the prepaid top-up options and the current balance, and passes the user's choices to a
 * host that implements the listener interface. onViewCreated sets up the click handlers and hands
 * this view to the injected presenter. Each onResume asks the presenter to reload the balance. The
 * result comes back through the View methods below.
 */
package com.quanerex.app.screen.topup.selection

import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentTopUpPrepaidSelectionBinding
import javax.inject.Inject

class TopUpPrePaidSelectionFragment : BaseFragment(), TopUpPrePaidSelectionContract.View {

    /**
     * Callbacks to the host. onAttach stores the host only if its context implements this
     * interface; otherwise every null-safe call below is skipped.
     */
    interface TopUpPrePaidSelectionFragmentListener {
        fun balanceRefreshed(balance: Float)
        fun topUpWithPinSelected()
        fun topUpWithPayPalSelected()
        fun showHistorySelected()
    }

    @Inject
    lateinit var presenter : TopUpPrePaidSelectionContract.Presenter

    private lateinit var binding : FragmentTopUpPrepaidSelectionBinding

    private var listener : TopUpPrePaidSelectionFragmentListener? = null

    companion object {
        fun newInstance(): TopUpPrePaidSelectionFragment = TopUpPrePaidSelectionFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTopUpPrepaidSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topUpWithPinCard.setOnClickListener(onClickListener)
        binding.topUpWithPayPalCard.setOnClickListener(onClickListener)
        binding.viewHistoryButton.setOnClickListener(onClickListener)

        getActionBar()?.title = getString(R.string.top_up_prepaid_title)

        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance is fetched again each time the screen returns to
        // the front.
        presenter.viewDidAppear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TopUpPrePaidSelectionFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun showBalanceLoading() {
        binding.balanceLoader.visibility = View.VISIBLE
    }

    override fun hideBalanceLoading() {
        binding.balanceLoader.visibility = View.INVISIBLE
    }

    override fun showCurrentBalance(balance: Float, expirationDate: String) {
        // The host is told the balance first, even when the fragment has no context and the text
        // is not set.
        listener?.balanceRefreshed(balance)
        context?.let {
            // A positive balance is shown in black; zero or less, such as the 0.0 sent on a
            // not-found error, uses color_6.
            val color = if (balance > 0.0f) R.color.color_black else R.color.color_6
            // The $$ puts a literal dollar sign before the value, so a balance of 12.5 shows as
            // the label followed by $12.5.
            binding.balance.text = "${getString(R.string.top_up_prepaid_current_balance)} $$balance"
            binding.balance.setTextColor(ContextCompat.getColor(it, color))

            // An empty date, as sent on a not-found error, leaves the expiration text unchanged.
            if (expirationDate.isNotEmpty()) {
                binding.expiration.text = "${getString(R.string.top_up_prepaid_current_balance_expiration_date)} $expirationDate"
            }
        }
    }

    override fun showNoBalance() {
        // Reports zero to the host but leaves the balance text as it is.
        listener?.balanceRefreshed(0.0f)
    }

    private val onClickListener = View.OnClickListener {
        // Matches the clicked view against the three bound views by equality; any other view does
        // nothing.
        when (it) {

            binding.topUpWithPinCard -> listener?.topUpWithPinSelected()
            binding.topUpWithPayPalCard -> listener?.topUpWithPayPalSelected()
            binding.viewHistoryButton -> listener?.showHistorySelected()
        }
    }

    //--------------------------------------
    // BaseView implementation
    //--------------------------------------
    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showErrorMessage(error: OpError) {}
}
