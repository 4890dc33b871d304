/*
 * Shows a web page whose start URL is fetched at runtime for a WebPageType instead of being passed
 * in the intent. The inherited onCreate builds a DynamicWebDecorator through the overridden
 * factory. This onCreate then reads the type and asks that decorator to load dynamic content, with
 * this activity as the listener. On success, the start URL from the PageNavigation is loaded
 * through the inherited loadUrl. On failure, an error dialog is shown that can close the screen.
 */
package com.quanerex.app.common.web.activity

import air.com.cellogroup.common.data.entity.PageNavigation
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.web.CommonWebDecorator
import air.com.cellogroup.common.web.DynamicWebDecorator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.data.entity.WebPageType
import com.quanerex.app.data.manager.UrlManager
import java.io.Serializable
import javax.inject.Inject

class DynamicWebActivity : CommonWebActivity(), DynamicWebDecorator.DynamicWebComponent {

    @Inject
    lateinit var urlManager: UrlManager

    companion object {
        private const val TITLE = "TITLE"
        private const val WEB_PAGE_TYPE = "WEB_PAGE_TYPE"

        /**
         * Uses its own TITLE key and no URL extra, so the inherited init sets neither. The title
         * is set in onCreate and the URL arrives through onSuccess.
         */
        fun getStartIntent(context: Context, webPageType: WebPageType, title: String? = null): Intent {
            return Intent(context, DynamicWebActivity::class.java).apply {
                putExtra(WEB_PAGE_TYPE, webPageType)
                putExtra(TITLE, title)
            }
        }
    }

    private var webDecorator: DynamicWebDecorator? = null
    /**
     * Called from the parent's onCreate. Storing the typed reference in this class's own field
     * lets onCreate call loadDynamicContent on the same object the parent holds.
     */
    override fun createDecorator(): CommonWebDecorator? {
        webDecorator = DynamicWebDecorator()
        return webDecorator
    }

    private var webPageType: WebPageType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Overwrites the title unconditionally, with null when the intent had no title.
        title = intent.getStringExtra(TITLE)

        // API 33 and later use the typed lookup, and older versions use the deprecated untyped
        // call with a safe cast. Either branch yields null for a missing or wrong-typed extra.
        val serializableExtra: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(WEB_PAGE_TYPE, WebPageType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(WEB_PAGE_TYPE) as? WebPageType
        }
        // Without a page type nothing is requested and the page stays empty.
        val webPageType = serializableExtra as? WebPageType ?: return
        this.webPageType = webPageType
        webDecorator?.loadDynamicContent(this, webPageType, urlManager)
    }

    override fun onSuccess(data: PageNavigation) {
        loadUrl(data.startURL)
    }

    override fun opErrorOccurred(opError: OpError) {
        CPLogger.log("opErrorOccurred - $opError", "Web", true, "DynamicWebActivity", "opErrorOccurred")

        showErrorDialog(opError, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Only button index 1 closes the activity. Any other choice leaves it open.
                if (which == 1) {
                    finish()
                }
            }
        })
    }
}
