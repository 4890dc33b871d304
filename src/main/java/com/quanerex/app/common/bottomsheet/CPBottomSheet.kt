/*
 * Builds a bottom sheet dialog with a title, up to three option rows and a cancel row, and reports
 * which option the user tapped. Callers go through create, which inflates the view binding and
 * sets it as the dialog content; constructing the sheet directly leaves binding unassigned, so
 * show would throw. The chained item1, item2 and cancel calls only store labels, and show copies
 * them into the views after super.show(). A label set after show therefore never reaches the
 * visible sheet. A tapped option dismisses the sheet, and the listener receives the option's
 * zero-based index from the dismiss callback.
 */
package com.quanerex.app.common.bottomsheet

import air.com.cellogroup.common.util.DimensionUtils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.quanerex.app.databinding.ViewBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class CPBottomSheet(context: Context) : BottomSheetDialog(context) {
    /**
     * Returns this so calls can chain; the first row reports index 0.
     */
    fun item1(text: String): CPBottomSheet {
        this.item1 = text
        return this
    }

    /**
     * The second row reports index 1 to the listener.
     */
    fun item2(text: String): CPBottomSheet {
        this.item2 = text
        return this
    }

    /**
     * This is not chainable. It may be called before or after show, because the listener property
     * is read only when the dismiss callback runs.
     */
    fun setListener(listener: CPBottomSheetListener?) {
        this.listener = listener
    }

    /**
     * The cancel row calls dismiss without registering a dismiss listener, so no index is reported
     * for it.
     */
    fun cancel(text: String): CPBottomSheet {
        this.cancel = text
        return this
    }

    fun interface CPBottomSheetListener {
        fun onItemClick(position: Int)
    }

    override fun show() {
        super.show()
        // The title stays at its initial value unless create received a non-null one.
        binding.bottomSheetTitleText.text = title

        item1?.let { item ->
            binding.bottomSheetItem1Text.visibility = View.VISIBLE
            binding.bottomSheetItem1Text.text = item
            binding.bottomSheetItem1Text.setOnClickListener {
                itemSelected(0)
            }
        }
        item2?.let { item ->
            binding.bottomSheetItem2Text.visibility = View.VISIBLE
            binding.bottomSheetItem2Text.text = item
            binding.bottomSheetItem2Text.setOnClickListener {
                itemSelected(1)
            }
        }
        item3?.let { item ->
            binding.bottomSheetItem3Text.visibility = View.VISIBLE
            binding.bottomSheetItem3Text.text = item
            binding.bottomSheetItem3Text.setOnClickListener {
                itemSelected(2)
            }
        }

        cancel?.let { item ->
            binding.bottomSheetCancelText.visibility = View.VISIBLE
            binding.bottomSheetCancelText.text = item
            binding.bottomSheetCancelText.setOnClickListener {
                dismiss()
            }
        }
    }

    // Notifies the listener only after the sheet has been dismissed
    private fun itemSelected(position: Int) {
        // The listener is registered before dismiss() so that the callback exists when dismissal
        // fires. Dialog keeps a single dismiss listener, so this replaces any that was set
        // earlier.
        setOnDismissListener {
            listener?.onItemClick(position)
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below this API level the window keeps its default background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(this)
        }
    }

    /**
     * The window background becomes two layers: an uncolored gradient and a white rectangle pushed
     * below the screen height, so only window area past that height is painted white.
     */
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window ?: return
        val backgroundDrawable = GradientDrawable();
        val navigationBarDrawable = GradientDrawable();
        navigationBarDrawable.shape = GradientDrawable.RECTANGLE
        navigationBarDrawable.setColor(Color.WHITE)
        val layers = arrayOf<Drawable>(backgroundDrawable, navigationBarDrawable)
        val windowBackground = LayerDrawable(layers)
        // Layer 1 is the white rectangle. With a screen height of 1920, its top inset of 1920
        // leaves it drawn only from y=1920 downward.
        windowBackground.setLayerInsetTop(1, DimensionUtils.screenHeight)
        window.setBackgroundDrawable(windowBackground)
    }

    /**
     * When this is null, tapping an option only dismisses the sheet.
     */
    private var listener: CPBottomSheetListener? = null
    private var title: String = ""
    private var item1: String? = null
    private var item2: String? = null
    private var item3: String? = null
    private var cancel: String? = null
    /**
     * Assigned only by create; reading it before that throws.
     */
    lateinit var binding: ViewBottomSheetBinding

    companion object {
        fun create(context: Context, title: String? = null): CPBottomSheet {
            val bottomSheet = CPBottomSheet(context)
            // The binding is inflated without a parent and set as the content before the caller
            // can call show.
            bottomSheet.binding = ViewBottomSheetBinding.inflate(LayoutInflater.from(context))
            bottomSheet.setContentView(bottomSheet.binding.root)
            title?.let { str -> bottomSheet.title = str }
            return bottomSheet
        }
    }
}
