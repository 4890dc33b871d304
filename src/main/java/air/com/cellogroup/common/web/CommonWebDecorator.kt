/*
 * Wraps an Android WebView and a loader view, configures the WebView, and forwards its page events
 * to a weakly held ICommonWeb listener. init must be called first: it stores the views and
 * listener, enables JavaScript, DOM storage and wide viewport, and installs the inner
 * WebViewClient. That client swaps the loader and the page on page start and finish. It intercepts
 * every navigation so that tel: links start a call intent and other links pass preLoadUrl before
 * loadUrl. Main-frame errors reach urlLoadingFailed at most once per page start, and a Properties
 * instance controls text zoom and SSL error handling.
 */
package air.com.cellogroup.common.web

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.IntentUtils
import air.com.cellogroup.common.util.UrlUtils

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import java.lang.ref.WeakReference

/**
 * CommonWebDecorator is a web component that implements the [ICommonWeb] interface.
 *
 * @property properties - A set of properties to define specific behavior of the web component
 */
open class CommonWebDecorator(private val properties: Properties = Properties()) : ICommonWeb {

    companion object {
        private const val TAG = "CommonWebDecorator"
    }

    /**
     * Guards reportLoadingError so a page that fails both a network and an HTTP callback notifies
     * the listener once; onPageStarted clears it for the next load.
     */
    private var errorReported = false
    /**
     * Weak so the decorator does not keep the listener alive; once it is collected, the forwarding
     * calls do nothing and preLoadUrl falls back to true.
     */
    private var weakListener: WeakReference<ICommonWeb>? = null
    private var webView: WebView? = null
    private var loader: View? = null

    /**
     * Initialize the web component
     *
     * @param listener - The listener
     * @param webView - The web view instance
     * @param loaderView - A spinner shown while the web view is loading
     */
    fun init(listener: ICommonWeb, webView: WebView, loaderView: View) {
        weakListener = WeakReference(listener)
        this.webView = webView
        this.loader = loaderView

        // Must run after the three fields are set, because the private init reads webView through
        // them.
        init()
    }

    private fun init() {
        val settings = webView?.settings
        settings?.javaScriptEnabled = true
        settings?.domStorageEnabled = true
        settings?.useWideViewPort = true

        if (properties.ignoreDeviceZoom) {
            // Pins text scaling at 100 percent regardless of the device font setting; it is read
            // only here, so changing the property after init has no effect.
            settings?.textZoom = 100
        }
        webView?.webViewClient = CustomWebViewClient()
    }

    /**
     * Only the views are cleared, not the listener; later view calls become no-ops through the
     * safe calls.
     */
    override fun dispose() {
        webView = null
        loader = null
    }

    override fun showLoading() {

        // INVISIBLE keeps the WebView's layout space while it is hidden, whereas the loader uses
        // GONE and frees its space.
        webView?.visibility = View.INVISIBLE
        loader?.visibility = View.VISIBLE
    }

    override fun hideLoading() {

        webView?.visibility = View.VISIBLE
        loader?.visibility = View.GONE
    }

    override fun loadUrl(url: String) {
        val formattedUrl = UrlUtils.toHttpLink(url)
        CLog.i(TAG, "loadUrl", "url - $formattedUrl")
        CPLogger.log("Going to load url - $formattedUrl", "Web")

        webView?.loadUrl(formattedUrl)
    }

    override fun cancelUrlLoading() {
        CLog.i(TAG, "cancelUrlLoading", "enter")

        webView?.stopLoading()
    }

    override fun preLoadUrl(url: String): Boolean {
        // Defaults to true, so with no listener, or a collected one, every intercepted navigation
        // is loaded.
        return weakListener?.get()?.preLoadUrl(url) ?: true
    }

    override fun urlLoaded(url: String) {
        weakListener?.get()?.urlLoaded(url)
    }

    override fun urlLoadingFailed() {
        weakListener?.get()?.urlLoadingFailed()
    }

    /**
     * Returns true only when a history step was taken; false means the caller should handle back
     * itself, including after dispose.
     */
    override fun goBack(): Boolean {
        webView?.let {
            if (it.canGoBack()) {
                it.goBack()
                return true
            }
        }
        return false
    }

    private fun reportLoadingError() {

        if (errorReported) return
        errorReported = true
        urlLoadingFailed()
    }

    private fun handlePhoneCallUrl(url: String): Boolean {
        return webView?.context?.let {
            return if(url.startsWith("tel:")) {
                IntentUtils.startCallIntent(it, url)
                true
            } else {
                false
            }
        } ?: false
    }

    /**
     * CustomWebViewClient is a web view listener implementation
     *
     */
    inner class CustomWebViewClient : WebViewClient() {


        /**
         * Notifies the listener before revealing the page, so the WebView becomes visible only
         * after urlLoaded has run.
         */
        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)

            CPLogger.log("Page finished loading - $url", "Web")

            urlLoaded(url)
            hideLoading()
        }

        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            CPLogger.log("Page started loading - $url", "Web")

            // Re-arms error reporting at each page start, so each load can report one main-frame
            // failure.
            errorReported = false

            showLoading()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.run {
                request?.let {
                    val url = it.url.toString()
                    CPLogger.log("Page overriding loading - $url", "Web")

                    if (handlePhoneCallUrl(url)) return true

                    if (preLoadUrl(url)) {
                        loadUrl(url)
                    }
                }
            }
            // Always true, so the WebView never follows a link itself; allowed links re-enter
            // through loadUrl, which formats and logs them, and refused ones are dropped.
            return true
        }

        /**
         * Same handling for the string-based overload that older platform versions call.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.run {
                url?.let {
                    CPLogger.log("Page overriding loading - $it", "Web")

                    if (handlePhoneCallUrl(it)) return true

                    if (preLoadUrl(it)) {
                        loadUrl(it)
                    }
                }
            }
            return true
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            // Failures of subresources such as images are only logged; only the main document
            // marks the page as failed.
            if (request?.isForMainFrame == true) {
                reportLoadingError()
            }

            val url = request?.url ?: ""
            val urlMessage = "URL: $url"

            val errorCode: Int
            val errorMessage: String

            // The error code and description are read only from API level M; below that the log
            // uses -1 and a fixed message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                errorCode = error?.errorCode ?: -1
                errorMessage = error?.description?.toString() ?: ""
            } else {
                errorCode = -1
                errorMessage = "General Error"
            }

            CLog.i(TAG, "onReceivedError", "Error - $error")
            CPLogger.log("Error - $errorCode - $errorMessage. For url - $urlMessage", "Web", true,
                    TAG,
                    "onReceivedError")
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)

            if (request?.isForMainFrame == true) {
                reportLoadingError()
            }

            // Falls back to -1 and "General Error" when the platform passes no response object.
            val errorCode = errorResponse?.statusCode ?: -1
            val errorMessage: String = errorResponse?.reasonPhrase ?: "General Error"

            val url = request?.url ?: ""
            val urlMessage = "URL: $url"

            CLog.i(TAG, "onReceivedHttpError", "Error - $errorResponse")
            CPLogger.log("Error - $errorCode - $errorMessage. For url - $urlMessage", "Web", true,
                    TAG,
                    "onReceivedHttpError")
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {

            // proceed lets the load continue despite the certificate error, while the base
            // implementation cancels it; the error is logged in both cases.
            if (properties.ignoreSSLErrors) {
                handler?.proceed()
            } else {
                super.onReceivedSslError(view, handler, error)
            }

            CLog.i(TAG, "onReceivedSslError", "Error - $error")
            CPLogger.log("Error - $error", "Web", true,
                    TAG,
                    "onReceivedSslError")
        }
    }

    /**
     * Class that defines the web component properties
     *
     * @property ignoreDeviceZoom - Ignore the system zoom value and set it to 100%
     * @property ignoreSSLErrors - Ignore the ssl errors and proceed with the loading
     */
    class Properties {

        /**
         * ignoreDeviceZoom is read only during init, while ignoreSSLErrors is read at each SSL
         * error, so changing it later still applies to later errors.
         */
        var ignoreDeviceZoom = false
        var ignoreSSLErrors = false
    }
}
