/*
 * Binds a list of parking sessions to clickable rows that show the car, the location and an action
 * label. The fragment swaps the list with setDataSource and must notify the adapter itself. A row
 * click reports the row's current position to the listener, which looks the session up again
 * through getParkingSession.
 */
package com.quanerex.app.screen.main.activeparkingsessions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.data.entity.ParkingSessionTransactionType
import com.quanerex.app.databinding.ViewActiveOnStreetParkingSessionRecyclerItemBinding

class ActiveParkingSessionsRecyclerAdapter :
    RecyclerView.Adapter<ActiveParkingSessionsRecyclerAdapter.ActiveOnStreetParkingSessionViewHolder>() {

    interface ActiveOnStreetParkingSessionsRecyclerAdapterListener {
        fun actionSelected(position: Int, adapter: ActiveParkingSessionsRecyclerAdapter)
    }

    /**
     * Replaced wholesale by setDataSource and never changed in place; it starts empty, so
     * getItemCount is zero until the first update.
     */
    private var dataSource = listOf<ParkingSession>()
    private var listener: ActiveOnStreetParkingSessionsRecyclerAdapterListener? = null

    fun setListener(listener: ActiveOnStreetParkingSessionsRecyclerAdapterListener?) {
        this.listener = listener
    }

    fun setDataSource(dataSource: List<ParkingSession>) {
        this.dataSource = dataSource
    }

    /**
     * Returns null for -1 or any index outside the list instead of throwing.
     */
    fun getParkingSession(position: Int): ParkingSession? {
        return dataSource.getOrNull(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActiveOnStreetParkingSessionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewActiveOnStreetParkingSessionRecyclerItemBinding.inflate(
            inflater, parent, false
        )

        val viewHolder = ActiveOnStreetParkingSessionViewHolder(binding)

        // The position is read at click time, not bind time, so a recycled holder reports its
        // current row, or -1 if that row has been removed.
        viewHolder.binding.root.setOnClickListener { view ->
            this@ActiveParkingSessionsRecyclerAdapter.listener?.actionSelected(
                viewHolder.getAdapterPosition(),
                this@ActiveParkingSessionsRecyclerAdapter
            )
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ActiveOnStreetParkingSessionViewHolder, position: Int) {
        holder.bindItem(dataSource[position])
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    class ActiveOnStreetParkingSessionViewHolder(val binding: ViewActiveOnStreetParkingSessionRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        fun bindItem(session: ParkingSession) {
            binding.sessionContainer.setVisibility(View.VISIBLE)

            val car = session.car
            binding.carNumberText.setText(car.id)

            //Load Car Picture
            binding.carView.setCarImage(car.imagePath, false)

            // The location shows the zone title when there is a zone, else the city title; a
            // session whose zone is null shows its city.
            var title = session.city.title

            val zone = session.zone
            if (zone != null) {
                title = zone.title
            }

            // On-street rows get the fixed View label. Other rows get the gate icon and a label
            // that is empty when the session is closed and shows the unpaid text while it is still
            // open.
            if (session.transactionType == ParkingSessionTransactionType.ON_STREET) {
                binding.actionText.setText(R.string.common_view)
                binding.actionImage.setImageResource(R.drawable.history_on_street_icon)
            } else {
                binding.actionImage.setImageResource(R.drawable.parking_lot_gate_icon)
                val sb = StringBuilder()
                sb.append(
                    if (session.isClosed) "" else binding.getRoot().getContext().getString(
                        R.string.main_off_street_active_parking_sessions_unpaid
                    )
                )
                binding.actionText.setText(sb)
            }

            //Location
            binding.locationText.setText(title)

            // Set on every bind, so both label kinds share one color whichever branch ran.
            binding.actionText.setTextColor(
                ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_2)
            )
        }
    }
}
