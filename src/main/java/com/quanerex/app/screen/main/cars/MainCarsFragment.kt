/*
 * Bottom-sheet fragment that lists the user's cars, with a search toggle and an add-car action.
 * Setup wires click handlers and the recycler adapter, then hands the view to the injected
 * presenter, which loads cars asynchronously and calls back into showCars. Row taps, edit taps and
 * approved add requests are forwarded to the hosting activity through MainCarsFragmentListener.
 * Search mode swaps the title for a text field whose edits drive the adapter's filter, and leaving
 * search clears that text.
 */
package com.quanerex.app.screen.main.cars

import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.base.BottomSheetFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.data.entity.Car
import com.quanerex.app.databinding.FragmentMainCarsBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.helper.TextWatcherAdapter
import javax.inject.Inject

class MainCarsFragment : BottomSheetFragment(), MainCarsContract.View {

    companion object {
        fun newInstance() : MainCarsFragment {
            return MainCarsFragment()
        }
    }

    @Inject
    lateinit var presenter: MainCarsContract.Presenter
    private var listener: MainCarsFragmentListener? = null
    private lateinit var binding: FragmentMainCarsBinding
    /**
     * Tracks whether the search field is showing; searchClicked flips it after each transition, so
     * it always names the mode now on screen.
     */
    private var isInSearchMode: Boolean = false

    private val carRecyclerAdapter = MainCarsRecyclerAdapter()
    /**
     * Turns adapter row positions back into Car objects before forwarding them; if no host
     * listener is set, the taps are silently dropped.
     */
    private val carRecyclerAdapterListener = object : MainCarsRecyclerAdapter.CarSelectionRecyclerAdapterListener {
        override fun carSelected(position: Int, adapter: MainCarsRecyclerAdapter) {
            val car = adapter.getCar(position)
            listener?.carSelected(car)
        }

        override fun editCarSelected(position: Int, adapter: MainCarsRecyclerAdapter) {
            listener?.editCarSelected(
                adapter.getCar(position)
            )
        }
    }
    /**
     * Every edit of the search text, including the clearing done in exitSearchMode, is passed to
     * the adapter's filter.
     */
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(text: Editable) {
            super.afterTextChanged(text)
            carRecyclerAdapter.filter.filter(text)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only an activity that implements the listener interface receives car callbacks; any
        // other host leaves listener null.
        if (context is MainCarsFragmentListener){
            listener = context
        }
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainCarsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getHeightDeterminedView(): View {
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the recycler must be set up before the presenter starts loading, so the
        // first showCars call reaches an attached adapter.
        initListeners()
        initCarRecyclerView()

        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view from the presenter, whose callbacks use view?. and then reach no
        // destroyed fragment.
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the fragment holds no reference to a departed activity.
        listener = null
    }

    private fun initListeners(){
        carRecyclerAdapter.setListener(carRecyclerAdapterListener)

        // One handler serves both the add button and its label, so either asks the presenter to
        // check whether a car may be added.
        val listener = View.OnClickListener {
            presenter.addCarRequested()
        }

        binding.addCarButton.setOnClickListener(listener)
        binding.addCarText.setOnClickListener(listener)
        binding.mainCarListSearch.setOnClickListener {

            searchClicked()
        }
    }

    private fun initCarRecyclerView() {
        // Without an activity the method returns early, leaving the watcher unattached and the
        // recycler without layout manager or adapter.
        val activity = this.activity ?: return
        binding.mainCarListSearchText.addTextChangedListener(textWatcher)
        binding.carSelectionRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.carSelectionRecyclerView.setHasFixedSize(true)
        binding.carSelectionRecyclerView.addItemDecoration(
            DividerItemDecoration(
                activity,
                padding = Resourcer.largePadding(activity)
            )
        )

        binding.carSelectionRecyclerView.adapter = carRecyclerAdapter
    }

    private fun searchClicked() {
        if (isInSearchMode){
            exitSearchMode()
        } else {
            enterSearchMode()
        }
        // Flipped after the switch, so a first click enters search mode and a second one leaves
        // it.
        isInSearchMode = !isInSearchMode
    }

    private fun enterSearchMode() {
        binding.titleText.visibility = View.INVISIBLE
        binding.mainCarListSearchText.visibility = View.VISIBLE
        binding.mainCarListSearchText.requestFocus()
        binding.mainCarListSearch.setImageResource(R.drawable.common_close_icon)
        KeyboardHelper.showKeyboard(binding.mainCarListSearchText)
    }

    private fun exitSearchMode() {
        // Clearing the text fires the text watcher, which passes the empty text to the adapter's
        // filter before the field is hidden.
        binding.mainCarListSearchText.setText("")
        binding.titleText.visibility = View.VISIBLE
        binding.mainCarListSearchText.visibility = View.INVISIBLE
        binding.mainCarListSearch.setImageResource(R.drawable.common_search_icon)
        KeyboardHelper.hideKeyboard(binding.mainCarListSearchText)

    }

    /**
     * Loading state and errors have no display on this screen; these callbacks have empty bodies.
     */
    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showErrorMessage(error: OpError) {}

    override fun showCars(cars: List<Car>, parkingCars: Set<String>) {
        carRecyclerAdapter.setCars(cars, parkingCars)
        // The whole list is redrawn after each load, since new data replaces the adapter's cars
        // and parked set together.
        carRecyclerAdapter.notifyDataSetChanged()
    }

    override fun showAddCarUI() {
        // The add-car screen itself belongs to the host activity; the fragment only signals it.
        listener?.addNewCarSelected()
    }

    override fun showCarLimitDialog() {
        // Dialogs are skipped when the fragment has no activity or context, for example after
        // detaching.
        val activity = this.activity ?: return
        CPDialog.Builder(activity)
            .title(getString(R.string.common_info_title))
            .message(getString(R.string.edit_car_list_limit_cars))
            .show()
    }

    override fun showBusinessTryToEditMessage() {
        val context = context ?: return
        CPDialog.Builder(context)
            .title(getString(R.string.common_please_note))
            .message(getString(R.string.my_cars_business_account_no_car_change))
            .show()
    }

    interface MainCarsFragmentListener {
        fun addNewCarSelected()
        fun editCarSelected(carToEdit: Car)
        fun carSelected(car: Car)
    }
}
