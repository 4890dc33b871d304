/*
 * Hosts a web view in a fragment and hands loading, loader visibility, back navigation and
 * disposal to a CommonWebDecorator. The view binding is inflated first, then onViewCreated gets
 * the decorator from the overridable createDecorator and initializes it with this fragment as
 * listener before loading any start URL from the arguments. Subclasses swap the decorator by
 * overriding createDecorator and react to loading through preLoadUrl, urlLoaded and
 * urlLoadingFailed, which here return true for every URL and do nothing.
 */
package com.quanerex.app.common.web.fragment

import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.web.CommonWebDecorator
import air.com.cellogroup.common.web.ICommonWeb
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.ViewCommonWebBinding

open class CommonWebFragment : BaseFragment(), ICommonWeb {

    private lateinit var binding: ViewCommonWebBinding
    /**
     * Null until onViewCreated, so the delegating methods below do nothing when called before the
     * view exists.
     */
    private var webDecorator: CommonWebDecorator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewCommonWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The decorator is created here so that subclass overrides, which also keep their own
        // typed reference, run before init and before the start URL is loaded.
        webDecorator = createDecorator()
        webDecorator?.init(
            listener = this,
            webView = binding.webView,
            loaderView = binding.loader
        )

        // Only fragments created through newInstance carry a start URL; subclasses built without
        // arguments skip this load.
        arguments?.getString(START_URL)?.let { startUrl ->
            loadUrl(url = startUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed with the view rather than the fragment because the decorator was given this
        // view's web view and loader.
        webDecorator?.dispose()
    }

    open fun createDecorator(): CommonWebDecorator {
        return CommonWebDecorator()
    }

    companion object {

        private const val START_URL = "StartUrl"

        fun newInstance(startUrl: String) = CommonWebFragment().apply {
            arguments = Bundle().apply {
                putSerializable(START_URL, startUrl)
            }
        }
    }

    override fun preLoadUrl(url: String): Boolean {
        return true
    }

    override fun urlLoaded(url: String) {

    }

    override fun urlLoadingFailed() {

    }

    override fun showLoading() {
        webDecorator?.showLoading()
    }

    override fun hideLoading() {
        webDecorator?.hideLoading()
    }

    override fun loadUrl(url: String) {
        webDecorator?.loadUrl(url)
    }

    override fun cancelUrlLoading() {
        webDecorator?.cancelUrlLoading()
    }

    override fun dispose() {
        webDecorator?.dispose()
    }

    override fun goBack(): Boolean {
        return webDecorator?.goBack() ?: false
    }

    /**
     * The back press counts as handled only when the decorator reports it went back, and is false
     * when there is no decorator.
     */
    override fun handleBackPress(): Boolean {
        return goBack()
    }

    interface CommonWebFragmentListener {
        fun urlLoaded(url: String)
        fun urlLoadingFailed(error: OpError)
    }

}
