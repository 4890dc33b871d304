/*
 * Shows a themed alert dialog configured through a fluent Builder. The Builder fills a
 * BuilderParams object, and the private constructor copies it into fields. onCreate inflates the
 * layout, sizes the window, then applyDialogParameters wires the icon, texts, buttons, back key
 * and background dismissal, and assigns popupId. Each button dismisses the dialog first and then
 * reports OK_BUTTON or CANCEL_BUTTON to the Listener. Registration with AppLifeCycleWatcher made
 * in applyDialogParameters is undone in dismiss, under the same shouldDismissInBackground flag.
 */
package com.quanerex.app.common.dialog

import air.com.cellogroup.common.helper.AppLifeCycleWatcher
import air.com.cellogroup.common.helper.AppLifeCycleWatcherListener
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.TintUtils
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.databinding.DialogCommonBinding

class CPDialog: Dialog, AppLifeCycleWatcherListener {

    private lateinit var binding: DialogCommonBinding
    /**
     * Stays 0 until applyDialogParameters runs in onCreate, so only logs written after the dialog
     * is shown carry a generated id.
     */
    private var popupId: Int = 0
    private var type: Type = Type.INFO
    /**
     * Read by the back-key handler; the setCancelable override keeps it equal to the platform
     * cancelable flag.
     */
    private var isDialogCancelable = true
    private var showIcon = true
    private var title: String? = null
    private var message: String? = null
    private var okButtonTitle: String? = null
    private var cancelButtonTitle: String? = null
    private var shouldShowCancelButton: Boolean = false
    private var onClickListener: Listener? = null
    private var shouldDismissInBackground: Boolean = false
    private var showSendLogs: Boolean = false

    enum class Type {
        INFO,
        ERROR,
        SUCCESS
    }

    constructor(context: Context) : super(context, R.style.BaseDialogTheme)
    /**
     * okButtonTitle falls back to common_ok, so a Builder-made dialog always gets a visible OK
     * button; with the public constructor it stays null and the OK button is left as the layout
     * defines it.
     */
    private constructor(builderParams: BuilderParams) : this(builderParams.context) {
        title = builderParams.title
        message = builderParams.message
        okButtonTitle = builderParams.okButtonText ?: builderParams.context.getString(R.string.common_ok)
        cancelButtonTitle = builderParams.cancelButtonText
        showIcon = builderParams.showIcon
        shouldShowCancelButton = builderParams.shouldShowCancelButton
        type = builderParams.type
        isDialogCancelable = builderParams.cancelable
        this.onClickListener = builderParams.listener
        shouldDismissInBackground = builderParams.shouldDismissInBackground
        showSendLogs = builderParams.showSendLogs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and applyDialogParameters reads it, so inflation must come first.
        binding = DialogCommonBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        applyWindowParameters()
        applyDialogParameters()
    }

    override fun dismiss() {
        // Mirrors the addListener call made when the dialog was set up, so a background-dismiss
        // dialog does not stay registered after closing.
        if (shouldDismissInBackground) AppLifeCycleWatcher.removeListener(this)
        try {
            super.dismiss()
        } catch (e: IllegalArgumentException) {
            CPLogger.log(e.message ?: "Error dismissing popup", "GeneralError")
        }
    }

    private fun applyWindowParameters() {
        window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A fully transparent background with MATCH_PARENT size leaves the whole screen to the
            // inflated layout.
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    private fun applyDialogParameters() {
        val color: Int = getColorForType()
        // If the type's drawable is null, the icon view is left untouched rather than hidden.
        if (showIcon) {
            val icon = getIconForType()
            icon?.let {
                val iconTint = getIconTint()
                binding.commonDialogIcon.setImageDrawable(TintUtils.tintDrawable(icon, iconTint))
            }
        } else binding.commonDialogIcon.visibility = View.GONE

        binding.commonDialogTitle.setTextColor(color)

        // Plain let, not ?.let, so a null title reaches isNullOrEmpty and hides the view, as an
        // empty title does.
        title.let {
            if (!it.isNullOrEmpty()) {
                binding.commonDialogTitle.visibility = View.VISIBLE
                binding.commonDialogTitle.text = it
            } else binding.commonDialogTitle.visibility = View.GONE
        }

        // A null message leaves the view's layout visibility; an empty string is still made
        // visible.
        message?.let {
            binding.commonDialogMessage.visibility = View.VISIBLE
            binding.commonDialogMessage.text = it
        }

        okButtonTitle?.let {
            binding.commonDialogButton1.visibility = View.VISIBLE
            binding.commonDialogButton1.text = it
            binding.commonDialogButton1.setTextColor(color)
            // dismiss runs before the callback, so the listener always receives an already
            // dismissed dialog.
            binding.commonDialogButton1.setOnClickListener {
                CPLogger.log("Dismissing popup ($popupId) - Ok button pressed")
                dismiss()
                onClickListener?.onClick(OK_BUTTON, this)
            }
        }

        // An explicit cancel button wins; only without one does an ERROR dialog with showSendLogs
        // reuse the second button as a send-log button, which still reports CANCEL_BUTTON.
        if (shouldShowCancelButton) {
            val cancelButtonTitle = cancelButtonTitle ?: context.getString(R.string.common_cancel)
            (binding.commonDialogButton2.layoutParams as? LinearLayout.LayoutParams)?.weight = 1f
            binding.commonDialogButton2.text = cancelButtonTitle
            binding.commonDialogButton2.setOnClickListener {
                CPLogger.log("Dismissing popup ($popupId) - Cancel button pressed")
                dismiss()
                onClickListener?.onClick(CANCEL_BUTTON, this)
            }
        } else if(type == Type.ERROR && showSendLogs) {
            (binding.commonDialogButton2.layoutParams as? LinearLayout.LayoutParams)?.weight = 1f
            binding.commonDialogButton2.text = context.getString(R.string.error_send_log_title)
            binding.commonDialogButton2.setOnClickListener {
                CPLogger.log("Dismissing popup ($popupId) - Cancel button pressed")
                dismiss()
                onClickListener?.onClick(CANCEL_BUTTON, this)
            }
        }
        // The lambda always ends in true, so every key event is consumed and the platform never
        // cancels on its own. Back on ACTION_UP dismisses a cancelable dialog; otherwise it only
        // reports BACK_BUTTON and the dialog stays open.
        setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            when(keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (keyEvent.action != KeyEvent.ACTION_UP) true
                    else {
                        if (isDialogCancelable) {
                            CPLogger.log("Dismissing popup ($popupId) - Back button pressed")
                            dismiss()
                        } else onClickListener?.onClick(BACK_BUTTON, this@CPDialog)
                    }
                }
                else -> true
            }
            true
        }
        // Goes through the override below, so the field and the platform flag match.
        setCancelable(isDialogCancelable)
        if (shouldDismissInBackground) AppLifeCycleWatcher.addListener(this@CPDialog)
        // A new id is drawn on each onCreate call.
        popupId = DialogIdGenerator.generateId()
        // The cancel part is appended only when cancelButtonTitle was set explicitly, so a
        // default-labelled cancel button is not logged.
        CPLogger.log("Showing popup ($popupId): " +
                "Title: ${title ?: ""}, " +
                "Message: ${message ?: ""}, " +
                "Buttons: OK - ${okButtonTitle ?: ""}" +
                if(cancelButtonTitle != null) " | Cancel: $cancelButtonTitle" else ""
        )
    }

    /**
     * which is one of OK_BUTTON, CANCEL_BUTTON or BACK_BUTTON.
     */
    interface Listener {
        fun onClick(which: Int, dialog: CPDialog)
    }

    /**
     * Used for the title text and the OK button text.
     */
    private fun getColorForType(): Int {
        return when (type) {
            Type.INFO -> ContextCompat.getColor(context, R.color.color_2)
            Type.SUCCESS -> ContextCompat.getColor(context, R.color.color_1)
            Type.ERROR -> ContextCompat.getColor(context, R.color.color_6)
        }
    }

    private fun getIconForType(): Drawable? {
        return when (type) {
            Type.INFO -> ContextCompat.getDrawable(context, R.drawable.common_dialog_alert_icon)
            Type.SUCCESS -> ContextCompat.getDrawable(context, R.drawable.common_dialog_success_icon)
            Type.ERROR -> ContextCompat.getDrawable(context, R.drawable.common_dialog_error_icon)
        }
    }

    /**
     * INFO and SUCCESS share one tint; INFO titles still use color_2.
     */
    private fun getIconTint(): Int {
        return when (type) {
            Type.INFO, Type.SUCCESS -> ContextCompat.getColor(context, R.color.color_1)
            Type.ERROR -> ContextCompat.getColor(context, R.color.color_6)
        }
    }

    /**
     * Every setter mutates the same BuilderParams and returns this. Values are copied at
     * construction, so later builder calls do not change an already built dialog.
     */
    class Builder(private var ctx: Context) {
        private val builderParams = BuilderParams()

        fun type(type: Type = Type.INFO): Builder {
            builderParams.type = type
            return this
        }

        fun showIcon(show: Boolean): Builder {
            builderParams.showIcon = show
            return this
        }

        fun title(title: String? = null): Builder {
            builderParams.title = title
            return this
        }

        fun message(message: String? = null): Builder {
            builderParams.message = message
            return this
        }

        fun okButton(text: String? = null): Builder {
            builderParams.okButtonText = text
            return this
        }

        /**
         * Calling it with null still shows the cancel button, labelled common_cancel.
         */
        fun cancelButton(text: String? = null): Builder {
            builderParams.cancelButtonText = text
            builderParams.shouldShowCancelButton = true
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            builderParams.cancelable = cancelable
            return this
        }

        /**
         * A one-way switch: no builder method clears it.
         */
        fun shouldDismissInBackground(): Builder {
            builderParams.shouldDismissInBackground = true
            return this
        }

        fun listener(listener: Listener): Builder {
            builderParams.listener = listener
            return this
        }

        fun showSendLogs(): Builder {
            builderParams.showSendLogs = true
            return this
        }

        fun build(): CPDialog {
            // BuilderParams.context is lateinit and the constructor reads it, so it must be set
            // here, before construction.
            builderParams.context = ctx
            return CPDialog(builderParams)
        }

        /**
         * show() triggers onCreate, where all views and listeners are set up.
         */
        fun show(): CPDialog = build().also { it.show() }
    }

    class BuilderParams {
        lateinit var context: Context
        var title: String? = null
        var message: String? = null
        var okButtonText: String? = null
        var cancelButtonText: String? = null
        var type: Type = Type.INFO
        var cancelable: Boolean = true
        var showIcon: Boolean = true
        var listener: Listener? = null
        var shouldDismissInBackground: Boolean = false
        var showSendLogs: Boolean = false
        var shouldShowCancelButton: Boolean = false
    }

    /**
     * External calls after onCreate also change how the back key is handled.
     */
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        isDialogCancelable = flag
    }

    override fun appMovedToForeground() {}
    /**
     * Goes through dismiss, which also unregisters this dialog from AppLifeCycleWatcher.
     */
    override fun appMovedToBackground() {
        CPLogger.log("Dismissing popup ($popupId) - App went to background")
        dismiss()
    }

    companion object {
        /**
         * Values passed as which to Listener.onClick.
         */
        const val OK_BUTTON = 1
        const val CANCEL_BUTTON = 2
        const val BACK_BUTTON = 3
    }
}
