/*
 * Shows a list of ParkingDetails in a RecyclerView, one row per parking session with car,
 * location, date, price, time range and an icon chosen by parking type. The list comes from
 * setParkingHistory, and rows are built from it on demand by onBindViewHolder through the view
 * holder's bindParkingHistory.
 */
package com.quanerex.app.screen.parkinghistory.parkinghistorylist

import air.com.cellogroup.common.data.entity.ParkingDetails
import air.com.cellogroup.common.util.DateTimeUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.data.entity.ParkingHistoryType
import com.quanerex.app.databinding.ViewParkingHistoryRecyclerItemBinding

class ParkingHistoryRecyclerAdapter :
    RecyclerView.Adapter<ParkingHistoryRecyclerAdapter.ParkingHistoryViewHolder>() {

    private var parkingHistoryList: List<ParkingDetails> = emptyList()

    /**
     * Keeps the given list as it is and calls no notify method, so the caller must refresh the
     * adapter after setting it.
     */
    fun setParkingHistory(history: List<ParkingDetails>) {
        parkingHistoryList = history
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingHistoryViewHolder {
        // create view binding
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches item views itself.
        val itemBinding = ViewParkingHistoryRecyclerItemBinding.inflate(inflater, parent, false)
        // create and return holder
        return ParkingHistoryViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ParkingHistoryViewHolder, position: Int) {
        // Position is an index into the stored list, in range because getItemCount reports that
        // list's size.
        holder.bindParkingHistory(parkingHistoryList[position])
    }

    override fun getItemCount(): Int = parkingHistoryList.size

    inner class ParkingHistoryViewHolder(val binding: ViewParkingHistoryRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindParkingHistory(parkingHistory: ParkingDetails) {
            binding.parkingHistoryCarText.text = parkingHistory.carId
            binding.parkingHistoryCityText.text = parkingHistory.location
            // Two-digit day, month and year, e.g. a start on 5 March 2018 shows "05/03/18".
            binding.parkingHistoryDateText.text = DateTimeUtils.formatDateAndTime(
                "dd/MM/yy",
                parkingHistory.startTime
            )
            // Puts a dollar sign before whatever text form totalPrice has.
            binding.parkingHistoryPriceText.text = "$" + parkingHistory.totalPrice
            // Builds a "start - end" range in 24-hour time, e.g. "09:15 - 11:40".
            binding.parkingHistoryTimeText.text =
                DateTimeUtils.formatDateAndTime(
                    "HH:mm",
                    parkingHistory.startTime
                )?.plus(" - ") +
                DateTimeUtils.formatDateAndTime(
                    "HH:mm",
                    parkingHistory.endTime
                )
            // Any type other than ON_STREET's value, including an unknown one, gets the parking
            // lot gate icon.
            if (parkingHistory.type == ParkingHistoryType.ON_STREET.value) {
                binding.icon.setImageResource(R.drawable.history_on_street_icon)
            } else {
                binding.icon.setImageResource(R.drawable.parking_lot_gate_icon)
            }
        }
    }
}
