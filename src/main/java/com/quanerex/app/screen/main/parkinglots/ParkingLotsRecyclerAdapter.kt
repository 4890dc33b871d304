/*
 * Feeds ParkingLot rows to a RecyclerView and reports row taps and navigation-icon taps to one
 * listener as positions. Rows are bound from filteredParkingLots, which setParkingLots sets to the
 * same list as originalParkingLots. getParkingLot turns a reported position back into a lot and
 * returns null when the position lies outside that list.
 */
package com.quanerex.app.screen.main.parkinglots

import air.com.cellogroup.common.util.ImageUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.data.entity.ParkingLot
import com.quanerex.app.databinding.ViewMainParkingLotsRecyclerItemBinding

class ParkingLotsRecyclerAdapter : RecyclerView.Adapter<ParkingLotsRecyclerAdapter.ParkingLotViewHolder>() {

    interface ParkingLotsRecyclerAdapterListener {
        fun parkingLotSelected(position: Int, adapter: ParkingLotsRecyclerAdapter)
        fun parkingLotNavigationSelected(position: Int, adapter: ParkingLotsRecyclerAdapter)
        fun parkingLotsFiltered(newResultCount: Int)
    }

    private var originalParkingLots: List<ParkingLot> = emptyList()
    private var filteredParkingLots: List<ParkingLot> = emptyList()
    var listener: ParkingLotsRecyclerAdapterListener? = null

    inner class ParkingLotViewHolder(val binding: ViewMainParkingLotsRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindParkingLot(parkingLot: ParkingLot) {
            // Trimmed so leading or trailing whitespace in the data does not show.
            binding.title.text = parkingLot.title.trim()
            binding.address.text = parkingLot.address.trim()
            ImageUtils.loadImage(binding.icon, parkingLot.imageUrl)
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time, not bind time, so it follows later moves.
                // It can be NO_POSITION, which getParkingLot maps to null.
                listener?.parkingLotSelected(adapterPosition, this@ParkingLotsRecyclerAdapter)
            }
            binding.parkingLotItemNavigationIcon.setOnClickListener {
                listener?.parkingLotNavigationSelected(adapterPosition, this@ParkingLotsRecyclerAdapter)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingLotViewHolder {
        return ParkingLotViewHolder(ViewMainParkingLotsRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ParkingLotViewHolder, position: Int) {
        holder.bindParkingLot(filteredParkingLots[position])
    }

    override fun getItemCount(): Int {
        return filteredParkingLots.size
    }

    fun setParkingLots(parkingLots: List<ParkingLot>) {
        originalParkingLots = parkingLots
        filteredParkingLots = parkingLots
        // Full refresh, since the new list may differ entirely in size and order.
        notifyDataSetChanged()
    }

    fun getParkingLot(position: Int): ParkingLot? {
        return filteredParkingLots.getOrNull(position)
    }
}
