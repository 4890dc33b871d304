/*
 * Shows an array of date strings in a RecyclerView as items of one fixed width, each drawn in the
 * same text colour. getItem lets callers map an adapter position back to its string.
 */
package com.quanerex.app.common.dialog.dateselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.databinding.ViewDateSelectionRecyclerItemBinding

class DateSelectionAdapter(private val textColor: Int, private val itemWidth: Int, private val dateList: Array<String>) : RecyclerView.Adapter<DateSelectionAdapter.MonthViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val binding = ViewDateSelectionRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Inflating against the parent without attaching still gives the root layout params; their
        // width is set to itemWidth so every item is equally wide.
        binding.root.layoutParams?.width = itemWidth
        return MonthViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.bindDate(dateList[position])
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    /**
     * Like onBindViewHolder, this indexes the array directly, so a position outside 0 until
     * dateList.size throws.
     */
    fun getItem(position: Int): String {
        return dateList[position]
    }

    inner class MonthViewHolder(val binding: ViewDateSelectionRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindDate(date: String) {
            binding.monthText.text = date
            binding.monthText.setTextColor(textColor)
        }
    }
}
