/*
 * A FontSpan whose typeface cannot be null, so its apply step always runs.
 */
package air.com.cellogroup.common.util

import air.com.cellogroup.common.span.FontSpan

import android.graphics.Typeface

class ActionBarTypeFaceSpan(family: String, typeface: Typeface) : FontSpan(family, typeface)
