/*
 * A panel of map layer toggles that currently holds only the free-parking button. A click flips
 * that button's checked state and reports the new state to the listener as AVAILABLE_PARKING.
 * setButtonsChecked sets the state from a set of active layers without notifying the listener. The
 * close button is exposed for the caller to wire up.
 */
package com.quanerex.app.screen.main.maplayers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.app.databinding.ViewMapLayersSelectionBinding
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayerType

class MapLayerSelectionView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), View.OnClickListener {
    interface MapLayerSelectionViewListener {
        fun layerButtonCheckChanged(type: MainMapLayerType, checked: Boolean)
    }

    private var listener: MapLayerSelectionViewListener? = null
    private val binding = ViewMapLayersSelectionBinding.inflate(LayoutInflater.from(context), this)
    val closeContainer: AppCompatImageButton = binding.closeContainer

    init {
        sharedInit()
    }

    private fun sharedInit() {
        // The view itself is the click handler, so onClick has to tell the buttons apart.
        binding.freeParkingButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.freeParkingButton) {
            // Flipped before notifying so the listener receives the new value.
            binding.freeParkingButton.isChecked = !binding.freeParkingButton.isChecked
            listener?.layerButtonCheckChanged(
                MainMapLayerType.AVAILABLE_PARKING, binding.freeParkingButton.isChecked
            )
        }
    }

    fun setButtonsChecked(layers: Set<MainMapLayerType>) {
        // An empty set unchecks the button.
        binding.freeParkingButton.isChecked = layers.contains(MainMapLayerType.AVAILABLE_PARKING)
    }

    fun setListener(listener: MapLayerSelectionViewListener?) {
        this.listener = listener
    }
}
