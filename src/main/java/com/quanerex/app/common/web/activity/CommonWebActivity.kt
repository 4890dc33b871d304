/*
 * Hosts a web page in a screen whose view binding supplies a web view and a loader, and hands
 * loading, progress and back navigation to a decorator. onCreate must run in this order: inflate
 * the layout, build the decorator through the overridable factory, initialise it with this
 * activity as its callback and the two views, then read the intent extras to set the title and
 * start loading. Most ICommonWeb methods forward to the decorator, so they do nothing when the
 * factory returns null.
 */
package com.quanerex.app.common.web.activity

import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.web.CommonWebDecorator
import air.com.cellogroup.common.web.ICommonWeb
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.base.BaseInjectionActivity
import com.quanerex.app.databinding.ViewCommonWebBinding

open class CommonWebActivity : BaseInjectionActivity(), ICommonWeb {

    companion object {
        private const val WEB_PAGE_TITLE = "WEB_PAGE_TITLE"
        private const val WEB_PAGE_URL = "WEB_PAGE_URL"

        /**
         * The title is optional. A null title is stored as a null extra, init skips it, and the
         * screen keeps its default title.
         */
        fun getStartIntent(context: Context, url: String, title: String? = null): Intent {
            return Intent(context, CommonWebActivity::class.java).apply {
                putExtra(WEB_PAGE_URL, url)
                putExtra(WEB_PAGE_TITLE, title)
            }
        }
    }

    private var webDecorator: CommonWebDecorator? = null

    private lateinit var binding: ViewCommonWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ViewCommonWebBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The factory runs before init, so the decorator already exists when init calls loadUrl.
        // Subclasses may return their own decorator type or null.
        webDecorator = createDecorator()
        webDecorator?.init(this, binding.webView, binding.loader)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        init()
    }

    override fun onDestroy() {
        super.onDestroy()

        webDecorator?.dispose()
    }

    private fun init() {

        intent.getStringExtra(WEB_PAGE_TITLE)?.let {
            title = it
        }

        // A missing URL extra loads nothing. DynamicWebActivity's intents carry no URL, so for
        // them the page is loaded later from onSuccess.
        intent.getStringExtra(WEB_PAGE_URL)?.let {
            loadUrl(it)
        }
    }

    open fun createDecorator(): CommonWebDecorator? {
        return CommonWebDecorator()
    }

    //region - ICommonWeb

    override fun showLoading() {
        webDecorator?.showLoading()
    }

    override fun hideLoading() {
        webDecorator?.hideLoading()
    }

    override fun loadUrl(url: String) {
        CPLogger.log("Going to load url - $url", "Web")

        webDecorator?.loadUrl(url)
    }

    override fun cancelUrlLoading() {
        webDecorator?.cancelUrlLoading()
    }

    override fun dispose() {
        webDecorator?.dispose()
    }

    override fun goBack(): Boolean {
        return false
    }

    override fun handleBackPressed(): Boolean {
        // The decorator's goBack result decides whether the press is consumed. The superclass
        // handling runs only when there is no decorator.
        return webDecorator?.goBack() ?: super.handleBackPressed()
    }

    override fun preLoadUrl(url: String): Boolean {
        return true
    }

    override fun urlLoadingFailed() {

    }

    override fun urlLoaded(url: String) {

    }

    //endregion
}
