/*
 * Resolves colors and pixel dimensions from app resources through a given Context, with each
 * function a stateless one-line lookup. Colors come back as packed ARGB ints from ContextCompat,
 * and paddings and the action bar height come back as whole pixel sizes.
 */
package com.quanerex.app.helper

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.app.R

object Resourcer {
    fun color1(context: Context) = ContextCompat.getColor(context, R.color.color_1)
    fun colorBlack(context: Context) =  ContextCompat.getColor(context, R.color.color_black)
    fun color2(context: Context) = ContextCompat.getColor(context, R.color.color_2)
    fun color3(context: Context) = ContextCompat.getColor(context, R.color.color_3)
    fun color4(context: Context) = ContextCompat.getColor(context, R.color.color_4)
    fun color5(context: Context) = ContextCompat.getColor(context, R.color.color_5)
    fun color6(context: Context) = ContextCompat.getColor(context, R.color.color_6)
    fun color7(context: Context) = ContextCompat.getColor(context, R.color.color_7)
    /**
     * getDimensionPixelSize scales the dimension to the current display density and rounds to an
     * int, keeping any nonzero size at least one pixel.
     */
    fun smallPadding(context: Context) = context.resources.getDimensionPixelSize(R.dimen.small_padding)
    fun largePadding(context: Context) = context.resources.getDimensionPixelSize(R.dimen.large_padding)
    fun hugePadding(context: Context) = context.resources.getDimensionPixelSize(R.dimen.huge_padding)
    fun actionBarHeight(context: Context) = context.resources.getDimensionPixelSize(R.dimen.action_bar_height)
}
