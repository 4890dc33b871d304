package air.com.cellogroup.common.web

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.SharedUrlManager
import air.com.cellogroup.common.data.entity.PageNavigation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import android.os.Handler
import android.os.Looper

import java.lang.ref.WeakReference

class DynamicWebDecorator : CommonWebDecorator() {

    private var handler: UrlHandler? = null

    /**
     * Interface that defines a dynamic web component
     *
     */
    interface DynamicWebComponent : AsyncOperationListener<PageNavigation> {

    }

    /**
     * Requests the page navigation for the given page type and passes the result to the component
     */
    fun loadDynamicContent(
        dynamicWebComponent: DynamicWebComponent,
        webPageType: IWebPageType,
        urlManager: SharedUrlManager
    ) {
        handler = UrlHandler(dynamicWebComponent).apply {
            loadUrl(urlManager, webPageType)
        }
    }

    /**
     * Requests the page navigation for the given page key and passes the result to the component
     */
    fun loadDynamicContent(
        dynamicWebComponent: DynamicWebComponent,
        key: String,
        urlManager: SharedUrlManager
    ) {
        handler = UrlHandler(dynamicWebComponent).apply {
            loadUrl(urlManager, key)
        }
    }

    // Holds the component weakly so a pending request does not keep it alive
    private class UrlHandler constructor(activity: DynamicWebComponent) : Handler(Looper.getMainLooper()) {

        companion object {
            private const val TAG = "UrlHandler"
        }

        private val weakReference: WeakReference<DynamicWebComponent> = WeakReference(activity)

        fun loadUrl(urlManager: SharedUrlManager, webPageType: IWebPageType) {
            loadUrlInternal(urlManager, webPageType.key)
        }

        fun loadUrl(urlManager: SharedUrlManager, key: String) {
            loadUrlInternal(urlManager, key)
        }

        private fun loadUrlInternal(urlManager: SharedUrlManager, key: String) {
            urlManager.getInformationPageUrl(key,
                object : AsyncOperationListener<PageNavigation> {
                    override fun onSuccess(data: PageNavigation) {
                        CLog.i(TAG, "getNavigationPageSucceeded", "enter")

                        weakReference.get()?.onSuccess(data)
                    }

                    override fun opErrorOccurred(opError: OpError) {
                        CLog.i(TAG, "opErrorOccurred", opError.toString())

                        weakReference.get()?.opErrorOccurred(opError)
                    }
                }
            )
        }
    }
}
