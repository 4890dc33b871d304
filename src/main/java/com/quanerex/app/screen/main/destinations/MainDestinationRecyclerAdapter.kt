/*
 * Shows parking destinations as searchable rows. In favorite mode each row has a favorite star,
 * and rows whose component is a Zone get a tariff button. setParkingDestinations loads the list
 * and setFavoriteMode picks the row style and the favorite ids. The filter narrows destinations
 * into filteredList, which every position-based method reads. Taps on the row, star and tariff
 * button go back through the listener with the row's current position, and after each filter pass
 * the listener also gets the new item count.
 */
package com.quanerex.app.screen.main.destinations

import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.util.TintUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewMainAreaSelectionRecyclerItemBinding
import java.util.Locale

class MainDestinationRecyclerAdapter : RecyclerView.Adapter<MainDestinationRecyclerAdapter.DestinationViewHolder>(), Filterable {

    /**
     * Full list. filteredList is the same list object until a non-empty search replaces it with a
     * copy.
     */
    private var destinations = arrayListOf<ParkingDestinationComponent>()
    private var filteredList = arrayListOf<ParkingDestinationComponent>()
    /**
     * Ids of favorite components, matched against component.id.
     */
    private var favoriteLocations = hashSetOf<Long>()
    private var listener: MainDestinationRecyclerAdapterListener? = null
    private var isFavoriteMode = false

    init {
        // Row ids come from getItemId, which returns the position, so an id belongs to a slot
        // rather than to a destination.
        setHasStableIds(true)
    }

    /**
     * Passing null favorites, or turning the mode off, keeps the favorite set from before.
     */
    fun setFavoriteMode(isFavoriteMode: Boolean, favoriteLocations: HashSet<Long>? = null) {
        this.isFavoriteMode = isFavoriteMode
        if (isFavoriteMode && favoriteLocations != null) {
            this.favoriteLocations = favoriteLocations
        }
    }

    public fun setListener(listener: MainDestinationRecyclerAdapterListener?) {
        this.listener = listener
    }

    /**
     * Stores the given list without copying, so the caller's later changes to it show here too. It
     * also drops any earlier search.
     */
    public fun setParkingDestinations(areas: ArrayList<ParkingDestinationComponent>) {
        this.destinations = areas
        this.filteredList = areas
    }

    /**
     * Returns null for a position outside filteredList, such as NO_POSITION (-1) from a tap on a
     * row being removed.
     */
    public fun getDestination(position: Int): ParkingDestinationComponent? {
        return this.filteredList.getOrNull(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestinationViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewMainAreaSelectionRecyclerItemBinding.inflate(inflater, parent, false)
        return DestinationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainDestinationRecyclerAdapter.DestinationViewHolder, position: Int) {
        // A position past the end gives null, and bindDestination then returns without touching
        // the views.
        val destination = if(this.filteredList.size > position) this.filteredList[position] else null
        holder.bindDestination(destination)
    }

    override fun getItemCount(): Int = this.filteredList.size

    inner class DestinationViewHolder(val binding: ViewMainAreaSelectionRecyclerItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindDestination(component: ParkingDestinationComponent?) {
            component ?: return
            val holder = this
            val adapter = this@MainDestinationRecyclerAdapter

            binding.separator.visibility = View.VISIBLE
            binding.locationText.text = component.title
            if (isFavoriteMode) {
                binding.locationIcon.visibility = View.INVISIBLE
                binding.favoriteIcon.visibility = View.VISIBLE
                // Favorite state is read once here. The star's click listener uses this captured
                // value until the row is bound again.
                val isFavorite = favoriteLocations.contains(component.id)
                if (isFavorite) {
                    // Both star drawables get the same color_2 tint. If a drawable is not found,
                    // the previous image stays.
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.favorite_icon
                    )?.let { drawable ->
                        binding.favoriteIcon.setImageDrawable(
                            TintUtils.tintDrawable(
                                drawable, ContextCompat.getColor(binding.root.context, R.color.color_2)
                            )
                        )
                    }
                } else {
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.favorite_icon_unselected
                    )?.let { drawable ->
                        binding.favoriteIcon.setImageDrawable(
                            TintUtils.tintDrawable(
                                drawable, ContextCompat.getColor(binding.root.context, R.color.color_2)
                            )
                        )
                    }
                }
                binding.favoriteIcon.setOnClickListener {
                    if (isFavoriteMode) {
                        // A starred row asks for removal and an unstarred row asks to be added.
                        if (isFavorite) {
                            adapter.listener?.onRemoveFavoriteClick(holder.adapterPosition, adapter)
                        } else {
                            adapter.listener?.onAddFavoriteClick(holder.adapterPosition, adapter)
                        }
                    }
                }
            } else {
                // Clears the star listener so that a row recycled from favorite mode stops
                // reporting favorite taps.
                binding.favoriteIcon.setOnClickListener(null)
                binding.locationIcon.visibility = View.VISIBLE
                binding.favoriteIcon.visibility = View.INVISIBLE
            }
            binding.root.setOnClickListener {
                adapter.listener?.onDestinationClick(holder.adapterPosition, adapter)
            }
            // Only Zone components offer a tariff. Other rows hide the button with GONE, which
            // frees its space.
            if (component.component is Zone) {
                binding.tariffIcon.visibility = View.VISIBLE
                binding.tariffIcon.setOnClickListener {
                    adapter.listener?.onTariffClick(holder.adapterPosition, adapter)
                }
            } else {
                binding.tariffIcon.visibility = View.GONE
            }
        }
    }

    interface MainDestinationRecyclerAdapterListener {
        public fun dataFiltered(itemCount: Int)
        public fun onDestinationClick(position: Int, adapter: MainDestinationRecyclerAdapter)
        public fun onTariffClick(position: Int, adapter: MainDestinationRecyclerAdapter)
        public fun onAddFavoriteClick(position: Int, adapter: MainDestinationRecyclerAdapter)
        public fun onRemoveFavoriteClick(position: Int, adapter: MainDestinationRecyclerAdapter)
        fun changeCityClicked()
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            /**
             * Runs on the Filter's worker thread. It does a case-insensitive substring match on
             * title, so "cent" matches "Central Station".
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val result = FilterResults()
                val filtered = arrayListOf<ParkingDestinationComponent>()

                val query = constraint.toString().lowercase(Locale.ROOT)

                for (destinationComponent in destinations) {
                    if (destinationComponent.title.lowercase(Locale.ROOT).contains(query)) {
                        filtered.add(destinationComponent)
                    }
                }

                result.values = filtered
                return result
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // An empty constraint ignores the results and shows the full list again.
                if ((constraint ?: "").length > 0) {
                    val filteredDestinationsList = arrayListOf<ParkingDestinationComponent>()
                    for (carResult in results.values as ArrayList<*>) {
                        if(carResult is ParkingDestinationComponent) {
                            filteredDestinationsList.add(carResult)
                        }
                    }
                    filteredList = filteredDestinationsList
                } else {
                    filteredList = destinations
                }
                notifyDataSetChanged()
                // Reports the count after the refresh, for example 0 when nothing matches.
                if (this@MainDestinationRecyclerAdapter.listener != null) {
                    listener?.dataFiltered(this@MainDestinationRecyclerAdapter.filteredList.size)
                }
            }
        }
    }

    /**
     * The position is used as the id, so ids stay stable only while the list order does not
     * change.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
