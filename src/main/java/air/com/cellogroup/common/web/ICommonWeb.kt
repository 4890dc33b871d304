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

    fun preLoadUrl(url: String): Boolean
    fun urlLoaded(url: String)
    fun urlLoadingFailed()

    fun goBack(): Boolean
}
