/*
 * Shows three contact options and sends each tap to the injected presenter, which calls back into
 * this fragment to start the chosen action. The WhatsApp and phone choices pass fixed number
 * constants, with the current context, to IntentUtils. The email choice goes to the host activity
 * through a listener that is captured in onAttach and cleared in onDetach. The loading and error
 * calls map onto BaseFragment dialogs.
 */
package com.quanerex.app.screen.contactus.contactusselection

import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.IntentUtils
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentContactUsBinding
import javax.inject.Inject

class ContactUsSelectionFragment : BaseFragment(), ContactUsSelectionContract.View {

    private lateinit var binding: FragmentContactUsBinding
    /**
     * Stays null unless the hosting context implements ContactUsSelectionFragmentListener, so
     * sendEmailToSupport does nothing in other hosts and after detach.
     */
    private var listener: ContactUsSelectionFragmentListener? = null

    @Inject
    lateinit var presenter: ContactUsSelectionContract.Presenter

    companion object {
        private const val CUSTOMER_SERVICE_PHONE_NUMBER = "+97200000001"
        private const val CUSTOMER_SERVICE_WHATSAPP_NUMBER = "+97200000002"

        fun newInstance(): ContactUsSelectionFragment {
            return ContactUsSelectionFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ContactUsSelectionFragmentListener) listener = context
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, which both initListeners and the click handler
        // read.
        initListeners()
        presenter.viewCreated(this)
    }

    private fun initListeners() {
        binding.whatsappView.setOnClickListener(onClickListener)
        binding.phoneView.setOnClickListener(onClickListener)
        binding.emailView.setOnClickListener(onClickListener)
    }

    /**
     * One listener is shared by all three views; it matches the clicked view against the binding's
     * views and ignores any other view.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view) {
            binding.whatsappView -> presenter.userSelectedContactViaWhatsapp()
            binding.phoneView -> presenter.userSelectedDialToSupport()
            binding.emailView -> presenter.userSelectedEmailSupport()
        }
    }

    override fun dialCustomerService() {
        // context is null while the fragment is not attached, and the intent call is then skipped.
        context?.let {
            IntentUtils.startCallIntent(it, CUSTOMER_SERVICE_PHONE_NUMBER)
        }
    }

    override fun invokeContactViaWhatsapp() {
        context?.let {
            IntentUtils.startWhatsappIntent(it, CUSTOMER_SERVICE_WHATSAPP_NUMBER)
        }
    }

    override fun sendEmailToSupport() {
        listener?.showCustomerSupportFragment()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }

    interface ContactUsSelectionFragmentListener {
        fun showCustomerSupportFragment()
    }
}
