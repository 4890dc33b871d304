/*
 * Lists prepaid prices as rows, of which at most one carries a checkmark. The prices arrive
 * through setItems. Each bind installs a click handler that records the tapped position, reports
 * that row's price to the listener, and redraws every row so that only the chosen row shows the
 * mark. The selection is stored as a position, not as a price.
 */
package com.quanerex.app.screen.creditcardupdate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.databinding.PrepaidPricesRecyclerItemBinding

class PrePaidPricesRecyclerAdapter : RecyclerView.Adapter<PrePaidPricesRecyclerAdapter.ViewHolder>() {

	/**
	 * Null until setItems is first called; getItemCount then reports 0.
	 */
	private var items: Array<Float>? = null
	/**
	 * Index into items of the last tapped row; null means no row is checked.
	 */
	private var selectedPosition: Int? = null
	private var listener: PrePaidPricesRecyclerAdapterListener? = null
	interface PrePaidPricesRecyclerAdapterListener {
		fun priceSelected(price: Float)
	}
	inner class ViewHolder(val binding: PrepaidPricesRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind(value: Float) {
			this.binding.root.setOnClickListener {
				// NO_POSITION means the holder is not tied to a current item, so the tap is
				// ignored rather than indexing the array with -1.
				if(this.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
				this@PrePaidPricesRecyclerAdapter.selectedPosition = this.adapterPosition
				this@PrePaidPricesRecyclerAdapter.items?.let {
					val price: Float = it[this.adapterPosition]
					this@PrePaidPricesRecyclerAdapter.listener?.let {
						it.priceSelected(price)
					}
					// A full refresh is needed so that the row checked before also rebinds and
					// hides its mark.
					this@PrePaidPricesRecyclerAdapter.notifyDataSetChanged()
				}
			}
			// The price is truncated for display, for example 19.99 shows as "$19"; the first $ is
			// a literal character before the template.
			this.binding.textView.text = "$${value.toInt()}"
			// Visibility is set explicitly in both branches because recycled holders keep the
			// state of their previous row.
			this@PrePaidPricesRecyclerAdapter.selectedPosition?.let {
				if(it == this.adapterPosition) {
					this.binding.checkMark.visibility = View.VISIBLE
				} else {
					this.binding.checkMark.visibility = View.GONE
				}
			} ?: run {
				this.binding.checkMark.visibility = View.GONE
			}
		}
	}
	fun setItems(items: Array<Float>) {
		this.items = items
		this.notifyDataSetChanged()
	}
	fun setListener(listener: PrePaidPricesRecyclerAdapterListener) {
		this.listener = listener
	}
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding: PrepaidPricesRecyclerItemBinding = PrepaidPricesRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}
	override fun getItemCount(): Int {
		this.items?.let {
			return it.size
		} ?: run {
			return 0
		}
	}
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		this.items?.let {
			holder.bind(it[position])
		}
	}
}
