/*
 * Extends the common web decorator with a request for a credit card update URL, reporting the
 * PageNavigation result or error to a listening component. Each request builds a new UrlHandler,
 * bound to the main looper, that holds the component only weakly. A pending reply therefore does
 * not keep the component reachable. Replies that arrive after the component is gone are logged and
 * dropped.
 */
package com.quanerex.app.common.web.decorator

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.PageNavigation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.web.CommonWebDecorator
import android.os.Handler
import android.os.Looper
import com.quanerex.app.data.manager.UrlManager
import java.lang.ref.WeakReference

class CreditCardWebDecorator() : CommonWebDecorator() {

    private var handler: UrlHandler? = null

    private var endURL: String? = null

    /**
     * A later call replaces the stored handler. An earlier request's callback still reaches its
     * own component if that component is alive.
     */
    fun loadCreditCardUpdateUrl(creditCardWebComponent: CreditCardWebComponent, urlManager: UrlManager) {
        handler = UrlHandler(creditCardWebComponent)
        handler?.loadUrl(urlManager)
    }

    interface CreditCardWebComponent: AsyncOperationListener<PageNavigation>

    /**
     * Holds the component through a WeakReference and posts nothing itself. Both callbacks re-read
     * the reference each time a reply arrives.
     */
    private class UrlHandler: Handler {
        private val weakReference: WeakReference<CreditCardWebComponent>

        constructor(activity: CreditCardWebComponent) : super(Looper.getMainLooper()) {
            weakReference = WeakReference(activity)
        }

        companion object {
            private const val TAG = "UrlHandler"
        }

        fun loadUrl(urlManager: UrlManager) {
            urlManager.getCreditCardUpdateUrl(object :
                AsyncOperationListener<PageNavigation> {

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "opErrorOccurred", opError.toString())
                    // get() returns null once the component has been collected, and then the error
                    // is only logged.
                    val component: CreditCardWebComponent? = weakReference.get()
                    component?.opErrorOccurred(opError)
                }
                override fun onSuccess(data: PageNavigation) {
                    CLog.i(TAG, "getCreditCardUpdateUrl", "enter")
                    val component: CreditCardWebComponent? = weakReference.get()
                    component?.onSuccess(data)
                }
            })
        }
    }
}
