/*
 * Custom toolbar content that inflates its own binding, rotates the profile-selection arrow
 * between two states, and recolours itself for the current account. Each of the three constructors
 * inflates the layout into this view before sharedInit runs, so binding is never used unset.
 * setAccountDetails is expected after construction and overrides the white background that
 * sharedInit applies.
 */
package com.quanerex.app.screen.main.toolbar

import air.com.cellogroup.common.data.entity.Account

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.quanerex.app.R
import com.quanerex.app.databinding.ViewMainToolbarContentBinding

class ToolbarContentView : RelativeLayout {

    /**
     * Assigned in every constructor, which lets it be a non-null val without lateinit.
     */
    val binding: ViewMainToolbarContentBinding

    constructor(context: Context) : super(context) {
        binding = ViewMainToolbarContentBinding.inflate(LayoutInflater.from(context), this, true)
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewMainToolbarContentBinding.inflate(LayoutInflater.from(context), this, true)
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewMainToolbarContentBinding.inflate(LayoutInflater.from(context), this, true)
        sharedInit()
    }

    /**
     * Starts the view white until setAccountDetails picks the account colours.
     */
    private fun sharedInit() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
    }

    /**
     * A single target value makes the animator start from the arrow's current rotation, so calling
     * show twice leaves the arrow at 180 degrees.
     */
    fun show() {
        ObjectAnimator.ofFloat(
                binding.mainToolbarProfileSelectionArrow,
                View.ROTATION,
                180f
        ).start()
    }

    /**
     * Returns the arrow to 0 degrees from wherever it currently sits, which also undoes a show
     * that is still animating.
     */
    fun hide() {
        ObjectAnimator.ofFloat(
                binding.mainToolbarProfileSelectionArrow,
                View.ROTATION,
                0f
        ).start()
    }

    fun setAccountDetails(name: String, type: Account.AccountType) {

        val typeText: String
        val mainColor: Int
        val secondColor: Int
        // Only Private gets the white background with color_1 text and icons. Every other account
        // type falls into else and gets the business main colour with white text and icons.
        when(type) {
            Account.AccountType.Private -> {
                typeText = context.getString(R.string.main_account_selection_private_title)
                mainColor = ContextCompat.getColor(context, R.color.color_white)
                secondColor = ContextCompat.getColor(context, R.color.color_1)
            }
            else -> {
                typeText = context.getString(R.string.main_account_selection_business_title)
                mainColor = ContextCompat.getColor(context, R.color.business_account_main_color)
                secondColor = ContextCompat.getColor(context, R.color.color_white)
            }
        }

        binding.toolbarTitle.text = name
        // The type label is wrapped in parentheses, so a typeText of "X" is shown as "(X)".
        binding.toolbarAccountType.text = "($typeText)"

        binding.toolbarTitle.setTextColor(secondColor)
        binding.toolbarAccountType.setTextColor(secondColor)

        // Replaces the white background set in sharedInit with the colour chosen for the account
        // type.
        setBackgroundColor(mainColor)

        // The colour filter tints both icons to match the text colour, keeping them visible on
        // either background.
        binding.hamburgerImage.setColorFilter(secondColor)
        binding.mainToolbarProfileSelectionArrow.setColorFilter(secondColor)
    }
}
