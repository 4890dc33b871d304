package air.com.cellogroup.common.web

/**
 * A screen showing a web page, and the decorator that drives its WebView.
 */
interface ICommonWeb {
    fun showLoading()
    fun hideLoading()
    fun loadUrl(url: String)
    fun cancelUrlLoading()
    fun dispose()

    /**
     * @return true to let the url load in the web view
     */
    fun preLoadUrl(url: String): Boolean
    fun urlLoaded(url: String)
    fun urlLoadingFailed()

    /**
     * @return true when the web view went back a page
     */
    fun goBack(): Boolean
}
