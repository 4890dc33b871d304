/*
 * Shows a modal dialog listing items, each row showing the item's string form, with an optional
 * title, message, OK button, close icon and header icon. Builder gathers options into
 * BuilderParams, and build hands them to the private constructor, which copies them into fields.
 * onCreate then inflates the layout, applies those fields and wires the click and back handlers.
 * The inner adapter reports row taps to a listener that onStart installs and onStop clears; that
 * listener dismisses the dialog before calling the caller's Listener. When dismiss-in-background
 * is requested, the dialog registers with AppLifeCycleWatcher in onCreate and unregisters in
 * dismiss, so the app going to the background closes it.
 */
package com.quanerex.app.common.dialog

import air.com.cellogroup.common.helper.AppLifeCycleWatcher
import air.com.cellogroup.common.helper.AppLifeCycleWatcherListener
import air.com.cellogroup.common.log.CPLogger
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.base.BaseDialog
import com.quanerex.app.databinding.DialogListBinding
import com.quanerex.app.databinding.ViewListDialogLayoutBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer

class CPListDialog<T>(
    context: Context
) : BaseDialog(context), AppLifeCycleWatcherListener {

    /**
     * Stays 0 until applyDialogParameters draws an id from DialogIdGenerator; in this class it
     * appears only in log lines.
     */
    private var popupId = 0
    private lateinit var binding: DialogListBinding
    /**
     * Read by the OK button and back key handlers to choose between dismissing and forwarding to
     * the listener; the setCancelable override keeps it in step with the platform flag.
     */
    private var isDialogCancelable = true
    private var items: List<T> = listOf()
    private val adapter: ListDialogAdapter<T> = ListDialogAdapter()
    private var showIcon: Boolean = true

    private var title: String? = null
    private var message: String? = null
    /**
     * If both messageId and message are set, message wins, because its block in
     * applyDialogParameters runs second and overwrites the text.
     */
    private var messageId: Int? = null
    private var showCloseButton = false
    private var okButtonTitle: String? = null
    /**
     * When true, the dialog registers itself with AppLifeCycleWatcher and is dismissed by
     * appMovedToBackground.
     */
    private var shouldDismissInBackground = false
    private var onClickListener: Listener<T>? = null

    /**
     * Reached only through Builder.build, which sets the context first; every builder option is
     * copied here, and onCreate applies them.
     */
    private constructor(builderParams: BuilderParams<T>) : this(builderParams.context) {
        this.title = builderParams.title
        this.message = builderParams.message
        this.messageId = builderParams.messageId
        this.showCloseButton = builderParams.showCloseButton
        this.okButtonTitle = builderParams.okButtonText
        this.isDialogCancelable = builderParams.cancelable
        this.shouldDismissInBackground = builderParams.shouldDismissInBackground
        this.onClickListener = builderParams.listener
        this.items = builderParams.items
        this.showIcon = builderParams.showIcon
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before applyDialogParameters, which writes to its views.
        binding = DialogListBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        applyWindowParameters()
        applyDialogParameters()
        binding.listRecycler.layoutManager = LinearLayoutManager(context)
        binding.listRecycler.setHasFixedSize(true)
        val dividerDrawable = DividerItemDecoration(
            context,
            padding = Resourcer.hugePadding(context)
        )
        binding.listRecycler.addItemDecoration(dividerDrawable)
        // Items are handed over before the adapter is attached, so the first layout already sees
        // them without a notify call.
        adapter.items = items
        binding.listRecycler.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        val self = this
        // Installed here and cleared in onStop, so row taps while the dialog is stopped reach no
        // one. The dialog is dismissed before the caller's onItemClick runs.
        adapter.listener = object : ListDialogAdapter.ListDialogAdapterListener<T> {
            override fun onItemClick(position: Int, item: T) {
                CPLogger.log("Dismissing popup (${self.popupId}) - $item pressed")
                self.dismiss()
                self.onClickListener?.onItemClick(position, item)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        adapter.listener = null
    }

    override fun dismiss() {
        // Undoes the registration made in applyDialogParameters; dismissing from
        // appMovedToBackground also passes through here.
        if (shouldDismissInBackground) {
            AppLifeCycleWatcher.removeListener(this)
        }
        super.dismiss()
    }

    private fun applyWindowParameters() {
        val window = window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes?.dimAmount = 0.4f   // amount is a float range from 0.0 to 1.0
        // Assigning the attributes back to the window is what makes the changed dimAmount take
        // effect.
        window.attributes = window.attributes
    }

    private fun applyDialogParameters() {
        val self = this
        title?.let {
            binding.listTitle.visibility = View.VISIBLE
            binding.listTitle.text = it
        }
        messageId?.let {
            binding.listMessage.visibility = View.VISIBLE
            binding.listMessage.text = context.getText(it)
        }
        message?.let {
            binding.listMessage.visibility = View.VISIBLE
            binding.listMessage.text = it
        }
        okButtonTitle?.let {
            binding.listButtonHolder.visibility = View.VISIBLE
            binding.listButton.text = it
            // A cancelable dialog closes without telling the listener, while a non-cancelable one
            // stays open and only calls onButtonClick.
            binding.listButton.setOnClickListener { _ ->
                if (self.isDialogCancelable) {
                    CPLogger.log("Dismissing popup (${self.popupId}) - OK Button pressed")
                    dismiss()
                } else {
                    self.onClickListener?.onButtonClick()
                }
            }
        }
        binding.listDialogIcon.visibility = if (showIcon) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Goes through the override below, so touch-outside cancelling follows the same flag.
        setCancelable(isDialogCancelable)
        // Back acts only on ACTION_UP, so one press triggers once. The listener returns true for
        // every key, so no key event goes past this handler.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (self.isDialogCancelable) {
                    CPLogger.log("Dismissing popup (${self.popupId}) - Back button pressed")
                    dismiss()
                } else {
                    self.onClickListener?.onBackClick()
                }
            }
            true
        }
        // The close icon dismisses even a non-cancelable dialog, then calls onCloseClick.
        if (showCloseButton) {
            binding.closeIcon.visibility = View.VISIBLE
            binding.closeIcon.setOnClickListener {
                CPLogger.log("Dismissing popup (${self.popupId}) - Close Button pressed")
                self.dismiss()
                self.onClickListener?.onCloseClick()
            }
        }

        if (shouldDismissInBackground) {
            AppLifeCycleWatcher.addListener(this)
        }

        // Drawn on each onCreate from the process-wide counter, so ids grow across all list
        // dialogs.
        popupId = DialogIdGenerator.generateId()
        // Options are logged through joinToString, which uses each item's toString.
        val message = "Showing popup ($popupId): Title: ${title ?: ""}" +
                ", Message: ${message ?: ""}" +
                ", Options: ${items.joinToString()}" +
                ", Button text: ${okButtonTitle ?: ""}"
        CPLogger.log(message)
    }

    /**
     * Ties touch-outside cancelling to the same flag and records it, so the OK and back handlers
     * read the current value.
     */
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        super.setCanceledOnTouchOutside(flag)
        isDialogCancelable = flag
    }

    @Suppress("unused")
    open class ListenerAdapter<T> : Listener<T> {
        override fun onItemClick(position: Int, item: T) {}
        override fun onBackClick() {}
        override fun onCloseClick() {}
        override fun onButtonClick() {}
    }

    /**
     * onItemClick and onCloseClick arrive after the dialog is dismissed. onBackClick and
     * onButtonClick arrive only while it is non-cancelable and still showing.
     */
    interface Listener<T> {
        fun onItemClick(position: Int, item: T)
        fun onBackClick()
        fun onCloseClick()
        fun onButtonClick()
    }

    /**
     * Defaults match the dialog's own field defaults; context is lateinit and is set only by
     * Builder.build.
     */
    class BuilderParams<T> {
        var showIcon: Boolean = true
        var items: List<T> = listOf()
        lateinit var context: Context
        var title: String? = null
        var message: String? = null
        var messageId: Int? = null
        var showCloseButton: Boolean = false
        var okButtonText: String? = null
        var shouldDismissInBackground: Boolean = false
        var listener: Listener<T>? = null
        var cancelable: Boolean = true
    }

    class Builder<T>(private var ctx: Context) {

        private val builderParams = BuilderParams<T>()

        fun title(title: String?): Builder<T> {
            builderParams.title = title
            return this
        }

        fun message(message: String?): Builder<T> {
            builderParams.message = message
            return this
        }

        /**
         * Stored as a string resource id and resolved with context.getText in onCreate.
         */
        fun messageId(id: Int): Builder<T> {
            builderParams.messageId = id
            return this
        }

        fun okButtonText(text: String?): Builder<T> {
            builderParams.okButtonText = text
            return this
        }

        /**
         * These flag setters only turn the option on; there is no call to turn it back off.
         */
        fun shouldShowCloseButton(): Builder<T> {
            builderParams.showCloseButton = true
            return this
        }

        fun shouldDismissInBackground(): Builder<T> {
            builderParams.shouldDismissInBackground = true
            return this
        }

        fun items(items: List<T>): Builder<T> {
            builderParams.items = items
            return this
        }

        @Suppress("unused")
        fun cancelable(cancelable: Boolean): Builder<T> {
            builderParams.cancelable = cancelable
            return this
        }

        @Suppress("unused")
        fun listener(listener: Listener<T>): Builder<T> {
            builderParams.listener = listener
            return this
        }

        @Suppress("unused")
        fun showIcon(show: Boolean): Builder<T> {
            builderParams.showIcon = show
            return this
        }

        /**
         * Copies the builder's context into the params just before construction, which the private
         * constructor needs.
         */
        fun build(): CPListDialog<T> {
            builderParams.context = ctx
            return CPListDialog(builderParams)
        }

        /**
         * Shows at once; text and listeners are applied when the dialog's onCreate runs.
         */
        fun show(): CPListDialog<T> {
            val dialog = build()
            dialog.show()
            return dialog
        }
    }

    /**
     * Shows every item as one row and forwards taps to the single listener that the dialog swaps
     * in and out.
     */
    private class ListDialogAdapter<T>
        : RecyclerView.Adapter<ListDialogAdapter.ViewHolder>() {

        var listener: ListDialogAdapterListener<T>? = null
        var items: List<T> = listOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewListDialogLayoutBinding.inflate(inflater, parent, false)
            val self = this
            val viewHolder = ViewHolder(binding)
            // The click handler is set once per holder and reads adapterPosition at tap time, so a
            // recycled holder reports the row it currently shows.
            binding.root.setOnClickListener {
                self.listener?.onItemClick(
                    viewHolder.adapterPosition,
                    self.items[viewHolder.adapterPosition]
                )
            }
            return viewHolder
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItem(items[position])
        }

        class ViewHolder(
            val binding: ViewListDialogLayoutBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun <T> bindItem(item: T) {
                // The string template uses the item's toString, so a null item shows as "null".
                binding.listItemTitle.text = "$item"
            }
        }

        interface ListDialogAdapterListener<T> {
            fun onItemClick(position: Int, item: T)
        }
    }

    /**
     * Called only while registered, which happens only with shouldDismissInBackground. Dismissing
     * here also unregisters.
     */
    override fun appMovedToBackground() {
        CPLogger.log("Dismissing popup ($popupId) - App went to background")
        dismiss()
    }

    override fun appMovedToForeground() {}
}
