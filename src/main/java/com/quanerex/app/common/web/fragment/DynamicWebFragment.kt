/*
 * Shows web content whose start URL depends on a WebPageType passed in the arguments. The base
 * class builds the decorator through createDecorator, which keeps a typed DynamicWebDecorator
 * reference. onViewCreated then reads the type and asks the decorator to load the dynamic content
 * through UrlManager. The resulting PageNavigation comes back in onSuccess, where a listener may
 * rewrite the start URL before it is loaded. Errors come back in opErrorOccurred, which shows an
 * error dialog offering to retry with the stored type.
 */
package com.quanerex.app.common.web.fragment

import air.com.cellogroup.common.data.entity.PageNavigation
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.web.CommonWebDecorator
import air.com.cellogroup.common.web.DynamicWebDecorator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.data.entity.WebPageType
import com.quanerex.app.data.manager.UrlManager
import javax.inject.Inject

class DynamicWebFragment : CommonWebFragment(), DynamicWebDecorator.DynamicWebComponent {

    /*
        region variables
    */
    private var listener: DynamicWebFragmentListener? = null

    @Inject
    lateinit var urlManager: UrlManager

    private var webDecorator: DynamicWebDecorator? = null
    private var webPageType: WebPageType? = null

    /*
        region lifecycle
    */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity takes precedence; a parent fragment implementing the interface is used
        // only when the activity does not.
        if (context is DynamicWebFragmentListener) {
            listener = context
        } else {
            (parentFragment as? DynamicWebFragmentListener)?.let {
                listener = it
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val type = arguments?.let {
            // API 33 and later use the typed getSerializable overload, and older versions cast
            // instead; a missing or mistyped value yields null, so the fragment returns without
            // loading anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(
                    WEB_PAGE_TYPE,
                    WebPageType::class.java
                )
            else
                it.getSerializable(WEB_PAGE_TYPE) as? WebPageType
        } ?: return

        // Stored so that the retry in opErrorOccurred can reload the same page type.
        webPageType = type
        webDecorator?.loadDynamicContent(dynamicWebComponent = this, webPageType = type, urlManager = urlManager)
    }

    /*
        region decorator
    */

    override fun createDecorator(): CommonWebDecorator {
        return DynamicWebDecorator().apply {
            this@DynamicWebFragment.webDecorator = this
        }
    }

    /*
        region page navigation callback
    */
    override fun onSuccess(data: PageNavigation) {
        // Without a listener, the start URL from the navigation is loaded unchanged.
        loadUrl(url = listener?.interceptUrl(data.startURL) ?: data.startURL)
    }

    override fun opErrorOccurred(opError: OpError) {
        showErrorDialog(error = opError, listener = object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Only button index 1 triggers a reload; other clicks do nothing here.
                if(which == 1) {
                    webPageType?.let {
                        webDecorator?.loadDynamicContent(dynamicWebComponent = this@DynamicWebFragment, webPageType = it, urlManager = urlManager)
                    }
                }
            }
        })
    }

    /*
        companion object
    */
    companion object {

        private const val WEB_PAGE_TYPE = "WEB_PAGE_TYPE"

        fun newInstance(webPageType: WebPageType): DynamicWebFragment = DynamicWebFragment().apply {
            arguments = Bundle().apply {
                putSerializable(WEB_PAGE_TYPE, webPageType)
            }
        }
    }

    /*
        listener
    */
    interface DynamicWebFragmentListener {
        fun interceptUrl(url: String): String
    }
}
