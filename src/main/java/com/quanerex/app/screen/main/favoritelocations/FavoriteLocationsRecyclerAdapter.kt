/*
 * RecyclerView adapter that shows each favorite location as a "city - zone" row with a delete
 * button. The owner supplies the list through setFavoriteLocations and supplies a listener for
 * clicks. Clicks report only the row position and this adapter. The receiver then calls
 * getFavoriteLocation to find the item.
 */
package com.quanerex.app.screen.main.favoritelocations

import air.com.cellogroup.common.data.entity.FavoriteLocation
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.databinding.ViewFavoriteLocationItemBinding

class FavoriteLocationsRecyclerAdapter : RecyclerView.Adapter<FavoriteLocationsRecyclerAdapter.FavoriteViewHolder>() {

    private var listener: FavoriteLocationsRecyclerAdapter.FavoriteLocationsListener? = null

    /**
     * Backing list for all counts and binds; it starts empty, so the adapter shows no rows until a
     * list is set.
     */
    private var favorites: List<FavoriteLocation> = emptyList()

    fun setListener(listener: FavoriteLocationsRecyclerAdapter.FavoriteLocationsListener?) {
        this.listener = listener
    }

    fun setFavoriteLocations(areas: List<FavoriteLocation>) {
        // Only swaps the reference; this method issues no change notification to RecyclerView.
        favorites = areas
    }

    fun getFavoriteLocation(position: Int): FavoriteLocation {
        return favorites[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewFavoriteLocationItemBinding =
            ViewFavoriteLocationItemBinding.inflate(layoutInflater, parent, false)
        val holder = FavoriteViewHolder(binding)

        // Captured so the click lambda can reach this adapter's listener field and pass itself
        // along.
        val adapter = this
        val listener: View.OnClickListener = View.OnClickListener {
            // Read when the click happens rather than at creation, because one holder is reused
            // for different rows as the list scrolls.
            val position = holder.adapterPosition
            // One listener serves both views, so the clicked view is matched by identity to choose
            // between selecting a row and deleting it.
            when (it) {
                binding.root -> {
                    adapter.listener?.onFavoriteClick(position, adapter)
                }
                binding.deleteButton -> {
                    adapter.listener?.onFavoriteDeleteClick(position, adapter)
                }
            }
        }

        binding.root.setOnClickListener(listener)
        binding.deleteButton.setOnClickListener(listener)

        return holder
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val favorite = favorites[position]
        holder.bindFavoriteLocation(favorite)
    }

    override fun getItemCount(): Int = favorites.size

    override fun getItemId(position: Int): Long {
        // Derives the ID from the item's hashCode. RecyclerView uses it only when stable IDs are
        // enabled.
        return favorites[position].hashCode().toLong()
    }

    class FavoriteViewHolder(val binding: ViewFavoriteLocationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindFavoriteLocation(favorite: FavoriteLocation) {
            // For example, a city titled "A" and a zone titled "B" give the text "A - B".
            binding.locationText.text = "${favorite.city.title} - ${favorite.zone.title}"
        }
    }

    interface FavoriteLocationsListener {
        fun onFavoriteClick(position: Int, adapter: FavoriteLocationsRecyclerAdapter)
        fun onFavoriteDeleteClick(position: Int, adapter: FavoriteLocationsRecyclerAdapter)
    }

}
