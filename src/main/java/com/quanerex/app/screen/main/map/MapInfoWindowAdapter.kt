/*
 * Provides Google Maps info-window contents for markers tagged with a CloseTransaction, showing
 * the minutes between its close time and now. One inflated view is reused and re-rendered for
 * every marker. getInfoWindow returns null, so the map's default frame wraps these contents.
 */
package com.quanerex.app.screen.main.map

import air.com.cellogroup.common.util.DateTimeUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quanerex.app.R
import com.quanerex.app.data.entity.CloseTransaction
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import java.lang.ref.WeakReference
import java.util.Date

class MapInfoWindowAdapter(
    activity: Activity
) : GoogleMap.InfoWindowAdapter {

    private var weakActivity: WeakReference<Activity> = WeakReference(activity)
    private val content: View = activity.layoutInflater.inflate(R.layout.view_avaialbe_parking_info_window_content, null)

    override fun getInfoContents(marker: Marker): View? {
        // Markers with another tag or no tag get null, so the map falls back to its default
        // contents.
        val transaction = (marker.tag as? CloseTransaction) ?: return null
        render(transaction, content)
        return content
    }

    @SuppressLint("SetTextI18n")
    private fun render(transaction: CloseTransaction, view: View) {
        var minutes = DateTimeUtils.getMinutesDifference(transaction.closeDateTime, Date())
        val context = view.context
        // Results of zero or less, such as 0 or -3, are shown as 1 minute.
        if (minutes <= 0) {
            minutes = 1
        }
        val infoTextView = view.findViewById<AppCompatTextView>(R.id.infoWindowText)
        infoTextView.setText(
            context.getString(
                R.string.main_map_parking_session_available_info,
                minutes.toString()
            )
        )
    }

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

}
