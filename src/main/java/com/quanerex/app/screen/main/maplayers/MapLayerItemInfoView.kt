/*
 * Keeps at most one stored map item (a parking lot, a zone with its favourite flag, or a freed
 * spot) and routes panel clicks to a listener found on the hosting context. Each show method first
 * calls hide, which clears every stored item and hides all panels. It then stores its item, fills
 * the texts and reveals one panel through showOnly. The item listener and the layer selection
 * listener are bound on attach and dropped on detach. timeTick refreshes the freed spot's minutes
 * only when it is called.
 */
package com.quanerex.app.screen.main.maplayers

import air.com.cellogroup.common.data.entity.CityZoneWrapper
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DateTimeUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.quanerex.app.R
import com.quanerex.app.data.entity.CloseTransaction
import com.quanerex.app.data.entity.ParkingLot
import com.quanerex.app.databinding.ViewMapLayerInfoBinding
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayerType
import java.util.Date

/**
 * Shows one panel at a time for the map item at the centre (parking lot, zone or freed parking
 * spot), or the layer selection panel. Hidden when none is shown.
 */
class MapLayerItemInfoView : FrameLayout, View.OnClickListener {

    interface MapLayerItemInfoViewListener {
        fun parkingLotPaymentSelected(parkingLot: ParkingLot)
        fun navigateToLocationSelected(location: GeoLocation)
        fun addToFavorites(cityzone: CityZoneWrapper)
        fun removeFromFavorites(cityzone: CityZoneWrapper)
        fun parkingDestinationSelected(cityzone: CityZoneWrapper)
        fun zoneTariffsSelected(cityzone: CityZoneWrapper)
    }

    private val binding: ViewMapLayerInfoBinding
    private var listener: MapLayerItemInfoViewListener? = null

    /**
     * At most one of these three is non-null, namely the one whose panel is shown; hide sets them
     * all to null.
     */
    private var parkingLot: ParkingLot? = null
    private var cityZone: CityZoneWrapper? = null
    /**
     * Local copy of the zone's favourite state, flipped on each favourite click.
     */
    private var isFavorite = false
    private var closeTransaction: CloseTransaction? = null

    constructor(context: Context) : super(context) {
        binding = ViewMapLayerInfoBinding.inflate(LayoutInflater.from(this.context), this, true)
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewMapLayerInfoBinding.inflate(LayoutInflater.from(this.context), this, true)
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewMapLayerInfoBinding.inflate(LayoutInflater.from(this.context), this, true)
        sharedInit()
    }

    private fun sharedInit() {
        // Starts hidden, with no item stored.
        hide()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Taken from the context only if it implements the interface. Otherwise it stays null and
        // item clicks do nothing.
        listener = context as? MapLayerItemInfoViewListener
        binding.layerSelection.setListener(context as? MapLayerSelectionView.MapLayerSelectionViewListener)
        // All these views share this one click handler.
        listOf(
            binding.parkingLot.closeIcon, binding.parkingLot.navigateButton, binding.parkingLot.paymentButton,
            binding.zoneInformation.closeContainer, binding.zoneInformation.favoriteButton,
            binding.zoneInformation.selectZoneButton, binding.zoneInformation.tariffIcon,
            binding.availableParking.closeIcon, binding.availableParking.navigateButton,
            binding.layerSelection.closeContainer
        ).forEach { it.setOnClickListener(this) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping both listeners on detach releases the references to the context.
        listener = null
        binding.layerSelection.setListener(null)
    }

    override fun onClick(view: View) {
        when (view) {
            // Any close control hides the whole view and clears the stored item.
            binding.parkingLot.closeIcon, binding.zoneInformation.closeContainer,
            binding.availableParking.closeIcon, binding.layerSelection.closeContainer -> hide()
            // Each action needs its stored item, so a click after hide finds null and is ignored.
            binding.parkingLot.navigateButton -> parkingLot?.let { listener?.navigateToLocationSelected(it.geoLocation) }
            binding.parkingLot.paymentButton -> parkingLot?.let { listener?.parkingLotPaymentSelected(it) }
            binding.availableParking.navigateButton -> closeTransaction?.let { listener?.navigateToLocationSelected(it.geoLocation) }
            binding.zoneInformation.selectZoneButton -> cityZone?.let { listener?.parkingDestinationSelected(it) }
            binding.zoneInformation.tariffIcon -> cityZone?.let { listener?.zoneTariffsSelected(it) }
            binding.zoneInformation.favoriteButton -> cityZone?.let {
                // The state flips without waiting for the listener's result. Example: with
                // isFavorite true, removeFromFavorites is called, the flag becomes false and the
                // button is unselected.
                if (isFavorite) listener?.removeFromFavorites(it) else listener?.addToFavorites(it)
                isFavorite = !isFavorite
                binding.zoneInformation.favoriteButton.isSelected = isFavorite
            }
        }
    }

    /**
     * False when the view itself is hidden, even if the selection panel's own flag is still
     * visible.
     */
    fun isShowingLayerSelectionView(): Boolean = isVisible && binding.layerSelection.isVisible

    fun showLayerSelectionView(displayedLayers: Set<MainMapLayerType>) {
        // The buttons are checked before the panel appears.
        binding.layerSelection.setButtonsChecked(displayedLayers)
        showOnly(binding.layerSelection)
    }

    fun hide() {
        parkingLot = null
        cityZone = null
        closeTransaction = null
        showOnly(null)
    }

    /**
     * The shadow above the panel shows only while the bottom sheet is collapsed under it.
     */
    fun showParkingLotInformation(parkingLot: ParkingLot, isBottomSheetCollapsed: Boolean) {
        // Clears any item from an earlier panel, so only this one stays stored.
        hide()
        this.parkingLot = parkingLot
        binding.parkingLot.title.text = parkingLot.title
        binding.parkingLot.address.text = parkingLot.address
        binding.parkingLot.parkingLotInformationShadow.isVisible = isBottomSheetCollapsed
        showOnly(binding.parkingLot.root)
    }

    fun showZoneInformation(cityZone: CityZoneWrapper, isFavorite: Boolean, isBottomSheetCollapsed: Boolean) {
        hide()
        this.cityZone = cityZone
        this.isFavorite = isFavorite
        // Falls back to the zone's title and the city's title when the wrapper has no title or
        // description of its own.
        binding.zoneInformation.title.text = cityZone.zoneTitle ?: cityZone.zone.title
        binding.zoneInformation.description.text = cityZone.zoneDescription ?: cityZone.city.title
        binding.zoneInformation.favoriteButton.isSelected = isFavorite
        binding.zoneInformation.zoneInformarionShadow.isVisible = isBottomSheetCollapsed
        showOnly(binding.zoneInformation.root)
    }

    fun showCloseTransactionInformation(closeTransaction: CloseTransaction, isBottomSheetCollapsed: Boolean) {
        hide()
        this.closeTransaction = closeTransaction
        binding.availableParking.parkingLotInformationShadow.isVisible = isBottomSheetCollapsed
        // Fills the minutes text before the panel is shown.
        timeTick()
        showOnly(binding.availableParking.root)
    }

    /**
     * Refreshes the minutes since the shown parking spot was freed, at least 1.
     */
    fun timeTick() {
        // There is nothing to refresh when no freed spot is shown.
        val transaction = closeTransaction ?: return
        // Example: a spot freed under a minute ago gives 0, which is shown as 1.
        val minutes = DateTimeUtils.getMinutesDifference(transaction.closeDateTime, Date()).coerceAtLeast(1)
        binding.availableParking.timeText.text =
            context.getString(R.string.main_map_parking_session_available_info, minutes.toString())
    }

    private fun showOnly(panel: View?) {
        // Example: showOnly(binding.zoneInformation.root) shows that panel, hides the other three
        // and makes the view visible, while null hides everything.
        binding.parkingLot.root.isVisible = panel == binding.parkingLot.root
        binding.zoneInformation.root.isVisible = panel == binding.zoneInformation.root
        binding.availableParking.root.isVisible = panel == binding.availableParking.root
        binding.layerSelection.isVisible = panel == binding.layerSelection
        isVisible = panel != null
    }
}
