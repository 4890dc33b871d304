/*
 * One horizontal label and value line used inside ParkingTariffView. Building it inflates both
 * text views and applies padding, and after that setTitle and setValue write straight into those
 * views by id.
 */
package com.quanerex.app.screen.parkingtariffs.zonetariffs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.quanerex.app.R
import com.quanerex.app.helper.Resourcer

class ZoneTariffsRow : LinearLayout {

    constructor(context: Context) : super(context) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        sharedInit()
    }

    private fun sharedInit() {
        LayoutInflater.from(context).inflate(R.layout.view_parking_tariff_row, this, true)

        orientation = HORIZONTAL

        // Vertical padding is twice the horizontal padding, so a small padding of 8 px gives 8 px
        // left and right and 16 px top and bottom. setPadding takes pixels, so the Resourcer value
        // is used as pixels.
        val smallPadding = Resourcer.smallPadding(context)
        setPadding(
            smallPadding,
            smallPadding * 2,
            smallPadding,
            smallPadding * 2
        )
    }

    fun setTitle(text: String) {
        findViewById<AppCompatTextView>(R.id.tariffRowTitle).text = text
    }

    fun setValue(text: String) {
        findViewById<AppCompatTextView>(R.id.tariffRowValue).text = text
    }
}
