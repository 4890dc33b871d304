/*
 * Shows a searchable list of cars in a RecyclerView. Each row has the car's id and optional
 * nickname, a blinking badge when its id is in the parking set, a state label, an image and a
 * Bluetooth device name. setCars loads the full list and the parking ids. The filter narrows that
 * list into filteredCars, which every position-based method reads. Row taps and edit taps go back
 * through the listener with the row's current position, and the caller can then read the car with
 * getCar.
 */
package com.quanerex.app.screen.main.cars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.common.extension.infiniteBlink
import com.quanerex.app.data.entity.Car
import com.quanerex.app.databinding.ViewSelectCarRecyclerItemBinding
import java.util.Locale

class MainCarsRecyclerAdapter : RecyclerView.Adapter<MainCarsRecyclerAdapter.CarViewHolder>(), Filterable {

    /**
     * Full list of cars. filteredCars is either this same list object or a filtered copy of it.
     */
    private var cars = arrayListOf<Car>()
    private var listener: CarSelectionRecyclerAdapterListener? = null
    private var filteredCars = arrayListOf<Car>()

    /**
     * Ids of cars that already have parking, checked against each row's car id.
     */
    private var parkingCars = setOf<String>()

    public fun setListener(listener: CarSelectionRecyclerAdapterListener?) {
        this.listener = listener
    }

    /**
     * Copies the incoming list and points filteredCars at that copy, so any earlier search is
     * dropped and all cars count again.
     */
    public fun setCars(cars: List<Car>, parkingCars: Set<String>) {
        this.cars = ArrayList(cars)
        this.parkingCars = parkingCars
        this.filteredCars = this.cars
    }

    /**
     * The position is in the filtered list, the same positions the listener receives. A position
     * outside it throws IndexOutOfBoundsException.
     */
    public fun getCar(position: Int): Car {
        return this.filteredCars[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewSelectCarRecyclerItemBinding.inflate(inflater, parent, false)
        return CarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainCarsRecyclerAdapter.CarViewHolder, position: Int) {
        holder.bindCarItem(this.filteredCars[position])
    }

    override fun getItemCount(): Int = this.filteredCars.size

    inner class CarViewHolder(val binding: ViewSelectCarRecyclerItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        public fun bindCarItem(carItem: Car) {
            if (carItem.nickName != null) {
                // For example, id "AB123" with nickname "Home" shows as "AB123 (Home)".
                binding.carTitle.text = carItem.id + " (" + carItem.nickName + ")"
            } else {
                binding.carTitle.text = carItem.id
            }

            if(parkingCars.contains(carItem.id)) {
                binding.parkingAlreadyActive.visibility = View.VISIBLE
                // INVISIBLE in the other branch keeps the badge's space, so row layout does not
                // shift between parked and unparked cars.
                binding.parkingAlreadyActive.infiniteBlink(2000)
            } else {
                binding.parkingAlreadyActive.visibility = View.INVISIBLE
            }

            binding.carView.setCarImage(carItem.imagePath)

            val holder = this;
            // adapterPosition is read at tap time, not bind time, so it follows later list
            // changes. It is RecyclerView.NO_POSITION (-1) while the row is being removed.
            binding.getRoot().setOnClickListener {
                this@MainCarsRecyclerAdapter.listener?.carSelected(holder.adapterPosition, this@MainCarsRecyclerAdapter)
            }

            binding.editCarView.setOnClickListener {
                this@MainCarsRecyclerAdapter.listener?.editCarSelected(holder.adapterPosition, this@MainCarsRecyclerAdapter)
            }

            // A null or empty state hides the state box but keeps its space in the row.
            if((carItem.state ?: "").length > 0) {
                binding.stateContainer.visibility = View.VISIBLE
                binding.stateText.text = carItem.state
            } else {
                binding.stateContainer.visibility = View.INVISIBLE
            }

            if (carItem.btDevice != null) {
                binding.bluetoothDeviceContainer.visibility = View.VISIBLE
                binding.bluetoothDeviceName.text = carItem.btDevice?.name
            } else {
                // GONE, unlike the other hidden views here, frees the row space.
                binding.bluetoothDeviceContainer.visibility = View.GONE
            }
        }
    }

    interface CarSelectionRecyclerAdapterListener {
        public fun carSelected(position: Int, adapter: MainCarsRecyclerAdapter)
        public fun editCarSelected(position: Int, adapter: MainCarsRecyclerAdapter)
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            /**
             * Runs on the Filter's worker thread. It does a case-insensitive substring match on id
             * or nickname, so "ab" matches id "AB123" or nickname "Abby".
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val result = FilterResults()
                val filtered = arrayListOf<Car>()

                val query = constraint.toString().lowercase(Locale.ROOT)

                // Match against plate id or nickname
                for (car in cars) {

                    val nickName = car.nickName ?: ""

                    if (car.id.lowercase(Locale.ROOT).contains(query) ||
                        nickName.lowercase(Locale.ROOT).contains(query)
                    ) {
                        filtered.add(car)
                    }
                }

                result.values = filtered
                return result
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Runs on the UI thread. An empty constraint ignores the results and shows the
                // full list again, and elements that are not Car are dropped.
                if ((constraint ?: "").length > 0) {
                    val filteredCarsList = arrayListOf<Car>()
                    for (car in results.values as ArrayList<*>) {
                        if(car is Car) {
                            filteredCarsList.add(car)
                        }
                    }
                    filteredCars = filteredCarsList
                } else {
                    filteredCars = cars
                }
                notifyDataSetChanged()
            }
        }
    }
}
