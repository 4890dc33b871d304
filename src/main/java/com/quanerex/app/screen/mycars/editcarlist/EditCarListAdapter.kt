/*
 * Shows an editable list of cars in a RecyclerView, using its own copy of the car list. Callers
 * replace that copy with setCars, or change single rows with addCar, refreshCar and removeCar,
 * which send item-level notifications. Each view holder gets one click listener. It maps the
 * tapped child view to a listener callback and passes the row's current adapter position. Binding
 * fills in the Bluetooth device, nickname and state of a row and hides the edit controls when
 * editing is off.
 */
package com.quanerex.app.screen.mycars.editcarlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.data.entity.Car
import com.quanerex.app.databinding.ViewEditCarRecyclerItemBinding

class EditCarListAdapter : RecyclerView.Adapter<EditCarListAdapter.CarViewHolder>() {

    var listener: EditCarListAdapterListener? = null
    private var carList: ArrayList<Car> = ArrayList()
    private var showEditOption = true

    // region Data methods

    fun setCars(carList: List<Car>, showEditOption: Boolean) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter.
        // Unlike the other data methods, this one sends no change notification.
        this.carList = ArrayList(carList)
        this.showEditOption = showEditOption
    }

    fun addCar(car: Car) {
        carList.add(car)
        // The new car is appended, so its position is the old size; with 3 cars it is inserted at
        // index 3.
        notifyItemInserted(carList.size - 1)
    }

    fun refreshCar(oldCarId: String, car: Car) {
        // Finds the first row whose id equals oldCarId and replaces it. The new car may carry a
        // different id, so refreshCar("A", carWithIdB) puts car B in A's slot. If no id matches,
        // nothing changes.
        for (index in 0 until carList.size) {
            if (oldCarId == carList[index].id) {
                carList[index] = car
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * Matches by id, not by object equality, and removes only the first match.
     */
    fun removeCar(car: Car) {
        for (index in 0 until carList.size) {
            if (car.id == carList[index].id) {
                carList.removeAt(index)
                notifyItemRemoved(index)
                break
            }
        }
    }

    /**
     * Positions outside 0 until getItemCount() throw IndexOutOfBoundsException.
     */
    fun getCar(position: Int): Car {
        return carList[position]
    }

    // endregion Data methods

    // region View Holder creation

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        val binding = ViewEditCarRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each item takes a third of the list height
        binding.root.minimumHeight = parent.measuredHeight / 3
        // Uses the parent's measured height, so a 900 px list gives rows 300 px high.
        binding.root.layoutParams.height = parent.measuredHeight / 3

        val carViewHolder = CarViewHolder(binding)
        val clickListener = View.OnClickListener {
            // The position is read when the click happens, so it reflects rows inserted or removed
            // since binding.
            val clickedPosition = carViewHolder.adapterPosition
            when (it) {
                // The edit button and the card both open editing, and the image and camera view
                // both open the camera action.
                binding.editButton, binding.editCarCard -> {
                    listener?.editCarSelected(clickedPosition, this)
                }
                binding.deleteButton -> {
                    listener?.deleteCarSelected(clickedPosition, this)
                }
                binding.editCarCameraView, binding.editCarImage -> {
                    listener?.cameraSelected(clickedPosition, this)
                }
                binding.btContainer -> {
                    listener?.changeBTSelected(clickedPosition, this)
                }
                binding.deleteBTIcon -> {
                    // The remove-Bluetooth icon acts as a change request when the car has no
                    // device.
                    if (carList[clickedPosition].btDevice != null) {
                        listener?.deleteBTSelected(clickedPosition, this)
                    } else {
                        listener?.changeBTSelected(clickedPosition, this)
                    }
                }
            }
        }
        binding.editButton.setOnClickListener(clickListener)
        binding.editCarCard.setOnClickListener(clickListener)
        binding.deleteButton.setOnClickListener(clickListener)
        binding.editCarCameraView.setOnClickListener(clickListener)
        binding.editCarImage.setOnClickListener(clickListener)
        binding.btContainer.setOnClickListener(clickListener)
        binding.deleteBTIcon.setOnClickListener(clickListener)
        return carViewHolder
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        holder.bindCar(carList[position], showEditOption)
    }

    // endregion View Holder creation

    override fun getItemCount(): Int {
        return carList.size
    }

    override fun getItemId(position: Int): Long {
        // Derived from the car's hashCode, so two equal cars get the same id.
        return carList[position].hashCode().toLong()
    }


    // region View Holder definition
    class CarViewHolder(val binding: ViewEditCarRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field except the edit controls is set on both branches, so a recycled holder shows
         * no stale device, nickname or state.
         */
        fun bindCar(car: Car, showEditOption: Boolean) {
            binding.editCarId.text = car.id

            val nickname = car.nickName
            val btDevice = car.btDevice
            if (btDevice != null) {
                binding.editCarBTText.text = btDevice.name
                binding.deleteBTIcon.visibility = View.VISIBLE
            } else {
                binding.editCarBTText.text = itemView.context.getString(R.string.edit_car_list_define_bt)
                binding.deleteBTIcon.visibility = View.GONE
            }
            // A null or empty nickname shows a placeholder string instead.
            if (nickname != null && nickname.isNotEmpty()) {
                binding.nickName.text = nickname
            } else {
                binding.nickName.text = itemView.context.getString(R.string.edit_car_list_car_nickname)
            }

            val state = car.state
            if (state != null && state.isNotEmpty()) {
                binding.stateText.visibility = View.VISIBLE
                // The state is inserted into a formatted string resource.
                binding.stateText.text = itemView.context.getString(R.string.edit_car_state, state)
            } else {
                binding.stateText.visibility = View.GONE
            }

            // Only hides the edit button, delete button and nickname; nothing here makes them
            // visible again.
            if (!showEditOption) {
                binding.editButton.visibility = View.GONE
                binding.deleteButton.visibility = View.GONE
                binding.nickName.visibility = View.GONE
            }
            binding.editCarImage.setCarImage(car.imagePath)
        }
    }

    /**
     * Each callback gets the row position and the adapter, so the receiver can read the car with
     * getCar(position).
     */
    interface EditCarListAdapterListener {
        fun editCarSelected(position: Int, adapter: EditCarListAdapter)
        fun deleteCarSelected(position: Int, adapter: EditCarListAdapter)
        fun cameraSelected(position: Int, adapter: EditCarListAdapter)
        fun changeBTSelected(position: Int, adapter: EditCarListAdapter)
        fun deleteBTSelected(position: Int, adapter: EditCarListAdapter)
    }

    // endregion View Holder definition
}
