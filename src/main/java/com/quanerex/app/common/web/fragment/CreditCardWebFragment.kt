/*
 * Loads a credit card update page whose start URL the decorator obtains through UrlManager, and
 * reports the outcome to listeners. createDecorator installs a CreditCardWebDecorator and keeps a
 * typed reference, so once the base onViewCreated has initialized it, loadCreditCardUrl asks it
 * for the page and onSuccess loads the returned start URL. Each event is forwarded both to the
 * host context and to a parent fragment whenever either implements CreditCardWebFragmentListener.
 * A navigation carrying a data query parameter is treated as the result and handed to those
 * listeners, with preLoadUrl returning false for it.
 */
package com.quanerex.app.common.web.fragment

import air.com.cellogroup.common.data.entity.PageNavigation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.web.CommonWebDecorator
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.quanerex.app.common.web.decorator.CreditCardWebDecorator
import com.quanerex.app.data.manager.UrlManager
import javax.inject.Inject

class CreditCardWebFragment : CommonWebFragment(), CreditCardWebDecorator.CreditCardWebComponent {

    /*
        region variables
    */
    private var listener: CreditCardWebFragmentListener? = null

    @Inject
    lateinit var urlManager: UrlManager

    /**
     * Same decorator the base class holds, typed as CreditCardWebDecorator; it is set in
     * createDecorator and stays null until the view is created.
     */
    private var webDecorator: CreditCardWebDecorator? = null

    /*
        region lifecycle
    */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(context is CreditCardWebFragmentListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the decorator already exists and has been initialized with the web
        // view.
        loadCreditCardUrl()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /*
        region decorator
    */

    override fun createDecorator(): CommonWebDecorator {
        return CreditCardWebDecorator().apply {
            webDecorator = this
        }
    }

    /*
        region common web component
    */

    override fun preLoadUrl(url: String): Boolean {
        val parsedUrl = Uri.parse(url)

        // For example, a URL ending in ?data=abc passes "abc" to both listeners and returns false,
        // while URLs without the parameter fall through and return true.
        parsedUrl?.getQueryParameter(dataParameter)?.let { data ->
            listener?.creditCardUpdated(data)
            (parentFragment as? CreditCardWebFragmentListener)?.creditCardUpdated(data)

            return false
        }

        return true
    }

    override fun urlLoaded(url: String) {
        listener?.urlLoaded(url)
        (parentFragment as? CreditCardWebFragmentListener)?.urlLoaded(url)
    }

    override fun urlLoadingFailed() {
        // The base callback carries no details, so the failure is reported as a general OpError.
        listener?.urlLoadingFailed(OpError.Companion.generalError())
        (parentFragment as? CreditCardWebFragmentListener)?.urlLoadingFailed(OpError.Companion.generalError())
    }

    /*
        region load credit card update url
    */
    fun loadCreditCardUrl() {
        webDecorator?.loadCreditCardUpdateUrl(creditCardWebComponent = this, urlManager = urlManager)
    }

    override fun onSuccess(data: PageNavigation) {

        loadUrl(url = data.startURL)
    }

    /**
     * Errors from fetching the page URL go to the same failure callbacks as loading failures,
     * after being logged.
     */
    override fun opErrorOccurred(opError: OpError) {
        CLog.i(TAG, "opErrorOccurred", "error - $opError")

        listener?.urlLoadingFailed(opError)
        (parentFragment as? CreditCardWebFragmentListener)?.urlLoadingFailed(opError)
    }

    companion object {

        private const val TAG = "CreditCardWebFragment"
        private const val dataParameter: String = "data"

        fun newInstance() = CreditCardWebFragment()
    }

    /*
        listener
    */
    interface CreditCardWebFragmentListener: CommonWebFragment.CommonWebFragmentListener {
        fun creditCardUpdated(data: String)
    }

}
