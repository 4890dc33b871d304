/*
 * Shows an edit form for a car. newInstance stores an optional Car in the argument bundle,
 * onViewCreated reads it back, and its id and nickname fill the two text fields. The cancel button
 * reports to an optional listener. Listeners and fields are set up only after the view exists,
 * because both rely on requireView.
 */
package com.quanerex.app.screen.mycars.editcarlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.quanerex.app.R
import com.quanerex.app.data.entity.Car

class EditCarDetailsFragment : Fragment() {

    interface EditCarDetailsFragmentListener {
        fun cancelClicked(editCarFragment: EditCarDetailsFragment)
        fun confirmButtonPressed(id: String, nickName: String?, editCarFragment: EditCarDetailsFragment)
    }

    /**
     * Nullable, so a button click with no listener set does nothing.
     */
    private var listener: EditCarDetailsFragmentListener? = null
    private var carToEdit: Car? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_edit_car_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no car given to newInstance the arguments stay null, carToEdit stays null, and the
        // form starts empty; a non-Car value under the key is ignored.
        arguments?.getSerializable(CAR_TO_EDIT)?.let { if (it is Car) carToEdit = it }

        initListeners()
        initUI()
    }

    private fun initListeners() {
        requireView().findViewById<AppCompatButton>(R.id.editCarListDialogCancelButton).setOnClickListener {
            listener?.cancelClicked(this)
        }

        requireView().findViewById<AppCompatButton>(R.id.editCarListDialogConfirmButton).setOnClickListener {
            confirmClicked()
        }
    }

    private fun initUI() {
        carToEdit?.let { car ->
            requireView().findViewById<AppCompatEditText>(R.id.editCarIdEditText).setText(car.id)
            // A null nickname leaves the nickname field as the layout inflated it.
            car.nickName?.let { nickname ->
                requireView().findViewById<AppCompatEditText>(R.id.editCarNickNameEditText).setText(nickname)
            }
        }
    }

    private fun confirmClicked() {

    }

    companion object {
        private const val CAR_TO_EDIT = "car_to_edit"

        /**
         * Without a car, no bundle is attached at all, not even an empty one.
         */
        fun newInstance(carToEdit: Car? = null) = EditCarDetailsFragment().apply {
            carToEdit?.let { car ->
                arguments = Bundle().apply { putSerializable(CAR_TO_EDIT, car) }
            }
        }
    }
}
