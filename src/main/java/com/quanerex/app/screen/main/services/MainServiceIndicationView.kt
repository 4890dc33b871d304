/*
 * Shows the state of three services as tinted icons in an inflated layout and reports taps to a
 * single listener. A caller wraps each state in a MainServiceIndication and passes the list to
 * refreshIndications. That method picks the icon and text pair by the state's concrete enum type,
 * redraws it, and stores the wrapper in both views' tags. A shared click handler reads the tag
 * back and hands it to Listener.indicationPressed, while taps elsewhere on the view go to
 * Listener.backgroundPressed. The listener may be set before or after refreshing, because it is
 * looked up only when a click happens.
 */
package com.quanerex.app.screen.main.services

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.TintUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewMainServicesBinding

class MainServiceIndicationView : ConstraintLayout {

    /**
     * Assigned in each constructor because there is no primary constructor; inflating with
     * attachToParent true adds the layout's views as children of this ConstraintLayout.
     */
    private val binding: ViewMainServicesBinding
    /**
     * Null until setIndicationOnClickListener is called; while null, both kinds of click are
     * silently dropped.
     */
    private var listener: Listener? = null

    constructor(context: Context) : super(context) {
        binding = ViewMainServicesBinding.inflate(LayoutInflater.from(context), this, true)
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewMainServicesBinding.inflate(LayoutInflater.from(context), this, true)
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewMainServicesBinding.inflate(LayoutInflater.from(context), this, true)
        sharedInit()
    }

    private fun sharedInit() {
        // Child views that have their own click listeners handle their own taps, so this handler
        // fires only for taps outside the wired icons and texts.
        setOnClickListener {
            listener?.backgroundPressed()
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops both callbacks, including for views
     * already wired by refreshIndications, because their handler reads this field at click time.
     */
    fun setIndicationOnClickListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Updates only the services whose type appears in the list. An empty list changes nothing, and
     * services left out keep their previous image and tag. If two entries share a type, the later
     * one wins because its drawing and tag overwrite the earlier. Example: a list holding only
     * MainServiceIndication(ParkingTerminationIndication.NO_BLUETOOTH) redraws just the
     * auto-termination views in color_6. A later tap on autoTerminationText then reports that same
     * wrapper, extraInfo included.
     */
    fun refreshIndications(indications: List<MainServiceIndication>) {
        CLog.i(TAG, "refreshIndications", "enter")
        // Each clickable view carries its indication in the tag
        val listener = View.OnClickListener { v ->
            val indication = v.tag as? MainServiceIndication
            // The tag is cast with as?, so a view whose tag is not a MainServiceIndication
            // produces no callback.
            if (indication != null) {
                // The local val listener shadows the field, hence the qualified name. The field is
                // read on each click rather than captured when the handler is built.
                this@MainServiceIndicationView.listener?.indicationPressed(indication)
            }
        }
        for (indication in indications) {
            // Dispatches on the concrete enum class; a ServiceIndication of any other type matches
            // no branch and is skipped.
            when (val serviceIndication = indication.indication) {
                is iMovedIndication -> {
                    refreshImovedIndication(serviceIndication)
                    // Icon and text get the same tag and handler, so tapping either reports this
                    // service.
                    binding.iMovedIcon.tag = indication
                    binding.iMovedText.tag = indication
                    binding.iMovedIcon.setOnClickListener(listener)
                    binding.iMovedText.setOnClickListener(listener)
                }
                is ParkingTerminationIndication -> {
                    refreshParkingTerminationIndication(serviceIndication)
                    binding.autoTerminationIcon.tag = indication
                    binding.autoTerminationText.tag = indication
                    binding.autoTerminationIcon.setOnClickListener(listener)
                    binding.autoTerminationText.setOnClickListener(listener)
                }
                is RemindersIndication -> {
                    refreshRemindersIndication(serviceIndication)
                    binding.remindersIcon.tag = indication
                    binding.remindersText.tag = indication
                    binding.remindersIcon.setOnClickListener(listener)
                    binding.remindersText.setOnClickListener(listener)
                }
            }
        }
    }

    /**
     * SERVICE_ENABLED draws the on icon and the center_location image tinted color_7.
     * SERVICE_DISABLED and INSUFFICIENT_PERMISSIONS share the off icon tinted color_6, so the
     * screen shows the two identically.
     */
    private fun refreshImovedIndication(indication: iMovedIndication) {
        CLog.i(TAG, "refreshMemorixIndication", "enter")
        when (indication) {
            iMovedIndication.SERVICE_ENABLED -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.main_memorix_indication_on)
                // If getDrawable returns null, the icon keeps its previous image instead of being
                // cleared.
                if (drawable != null) {
                    binding.iMovedIcon.setImageDrawable(
                        TintUtils.tintDrawable(drawable, ContextCompat.getColor(context, R.color.color_7))
                    )
                }
                val iMovedImageType = ContextCompat.getDrawable(context, R.drawable.center_location)
                if (iMovedImageType != null) {
                    binding.iMovedImageType.setImageDrawable(
                        TintUtils.tintDrawable(iMovedImageType, ContextCompat.getColor(context, R.color.color_7))
                    )
                }
            }
            iMovedIndication.SERVICE_DISABLED, iMovedIndication.INSUFFICIENT_PERMISSIONS -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.main_memorix_indication_off)
                if (drawable != null) {
                    binding.iMovedIcon.setImageDrawable(
                        TintUtils.tintDrawable(drawable, ContextCompat.getColor(context, R.color.color_6))
                    )
                }
                val iMovedImageType = ContextCompat.getDrawable(context, R.drawable.center_location)
                if (iMovedImageType != null) {
                    binding.iMovedImageType.setImageDrawable(
                        TintUtils.tintDrawable(iMovedImageType, ContextCompat.getColor(context, R.color.color_6))
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Only BLUETOOTH shows the on icon in color_7. The other four values all draw the off icon and
     * the Bluetooth image in color_6, so their three branches give the same result.
     */
    private fun refreshParkingTerminationIndication(indication: ParkingTerminationIndication) {
        CLog.i(TAG, "refreshParkingTerminationIndication", "enter")
        when (indication) {
            ParkingTerminationIndication.BLUETOOTH -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.main_parking_termination_on)
                if (drawable != null) {
                    binding.autoTerminationIcon.setImageDrawable(
                        TintUtils.tintDrawable(drawable, ContextCompat.getColor(context, R.color.color_7))
                    )
                }
                // The image type is always the Bluetooth icon; only its tint follows the state.
                val bluetoothImageType = ContextCompat.getDrawable(context, R.drawable.common_bluetooth_icon)
                if (bluetoothImageType != null) {
                    binding.terminationImageType.setImageDrawable(
                        TintUtils.tintDrawable(bluetoothImageType, ContextCompat.getColor(context, R.color.color_7))
                    )
                }
            }
            ParkingTerminationIndication.NO_NOTIFICATIONS_PERMISSION,
            ParkingTerminationIndication.BT_DEVICE_NO_NEARBY_DEVICES_PERMISSION -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.main_parking_termination_off)
                if (drawable != null) {
                    binding.autoTerminationIcon.setImageDrawable(
                        TintUtils.tintDrawable(drawable, ContextCompat.getColor(context, R.color.color_6))
                    )
                }
                val bluetoothImageType = ContextCompat.getDrawable(context, R.drawable.common_bluetooth_icon)
                if (bluetoothImageType != null) {
                    binding.terminationImageType.setImageDrawable(
                        TintUtils.tintDrawable(bluetoothImageType, ContextCompat.getColor(context, R.color.color_6))
                    )
                }
            }
            ParkingTerminationIndication.SERVICE_DISABLED -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.main_parking_termination_off)
                if (drawable != null) {
                    binding.autoTerminationIcon.setImageDrawable(
                        TintUtils.tintDrawable(drawable, ContextCompat.getColor(context, R.color.color_6))
                    )
                }
                val bluetoothImageType = ContextCompat.getDrawable(context, R.drawable.common_bluetooth_icon)
                if (bluetoothImageType != null) {
                    binding.terminationImageType.setImageDrawable(
                        TintUtils.tintDrawable(bluetoothImageType, ContextCompat.getColor(context, R.color.color_6))
                    )
                }
            }
            ParkingTerminationIndication.NO_BLUETOOTH -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.main_parking_termination_off)
                if (drawable != null) {
                    binding.autoTerminationIcon.setImageDrawable(
                        TintUtils.tintDrawable(drawable, ContextCompat.getColor(context, R.color.color_6))
                    )
                }
                val bluetoothImageType = ContextCompat.getDrawable(context, R.drawable.common_bluetooth_icon)
                if (bluetoothImageType != null) {
                    binding.terminationImageType.setImageDrawable(
                        TintUtils.tintDrawable(bluetoothImageType, ContextCompat.getColor(context, R.color.color_6))
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Besides the icon, this restyles reminderTopTextView. When enabled it gets color_7 text on
     * greeen_rounded_textview_bg. When disabled, and only if the off drawable loads, it gets
     * color_6 text on red_rounded_textview_bg.
     */
    private fun refreshRemindersIndication(indication: RemindersIndication) {
        CLog.i(TAG, "refreshRemindersIndication", "enter")
        when (indication) {
            RemindersIndication.SERVICE_ENABLED -> {
                // The enabled state reuses main_memorix_indication_on, while the disabled state
                // uses the reminders-specific off drawable.
                val drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.main_memorix_indication_on
                )
                if (drawable != null) {
                    binding.remindersIcon.setImageDrawable(
                        TintUtils.tintDrawable(drawable, ContextCompat.getColor(context, R.color.color_7))
                    )
                }
                binding.reminderTopTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_7
                    )
                )
                binding.reminderTopTextView.setBackgroundResource(R.drawable.greeen_rounded_textview_bg)
            }
            RemindersIndication.SERVICE_DISABLED -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.main_reminders_indication_off)
                if (drawable != null) {
                    binding.remindersIcon.setImageDrawable(
                        TintUtils.tintDrawable(drawable, ContextCompat.getColor(context, R.color.color_6))
                    )
                    binding.reminderTopTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_6
                        )
                    )
                    binding.reminderTopTextView.setBackgroundResource(R.drawable.red_rounded_textview_bg)
                }
            }
            else -> {}
        }
    }

    /**
     * indicationPressed receives the exact wrapper that was passed to refreshIndications;
     * backgroundPressed carries no data.
     */
    interface Listener {
        fun indicationPressed(indication: MainServiceIndication)
        fun backgroundPressed()
    }

    companion object {
        /**
         * Log tag passed to every CLog.i call in this view.
         */
        private const val TAG = "MainServiceIndicationView"
    }
}
