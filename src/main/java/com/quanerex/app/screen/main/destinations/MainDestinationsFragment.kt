/*
 * A bottom sheet lets the user pick a city and then one of its zones from a single recycler list.
 * Taps go to an injected presenter, and final choices go to the host activity through a listener.
 * The presenter decides which list is shown by calling showCitySelection or showZoneSelection.
 * Each time, the fragment rebuilds ParkingDestinationComponent items and hands them to one shared
 * adapter, which also filters by the search text. Typing exactly four digits asks the presenter
 * for a city by number and, if one is found, loads that city's zones at once. The adapter is
 * attached in onViewCreated and detached in onDestroyView.
 */
package com.quanerex.app.screen.main.destinations

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.base.BottomSheetFragment
import com.quanerex.app.common.snackbar.CPSnackBar
import com.quanerex.app.common.snackbar.SnackBarHelper
import com.quanerex.app.common.widget.AnimatedLinearLayoutManager
import com.quanerex.app.databinding.FragmentMainDestinationsBinding
import com.quanerex.app.helper.TextWatcherAdapter
import javax.inject.Inject

class MainDestinationsFragment : BottomSheetFragment(),
	MainDestinationsContract.View {
	/**
	 * Set to true only when a four-digit search resolves a city, and cleared by showCitySelection.
	 * While it is true, leaving search mode or shortening the input calls
	 * cancelZoneSelectionRequests, which takes the list back from the auto-selected city.
	 */
	private var didAutoSelectCity = false

	/**
	 * Implemented by the host activity. onAttach keeps it only if the context implements it, so
	 * otherwise both callbacks are skipped through the safe calls.
	 */
	interface MainDestinationsFragmentListener {
		fun destinationSelected(city: City, zone: Zone?)
		fun zoneTariffsSelected(city: City, zone: Zone)
	}

	private lateinit var binding: FragmentMainDestinationsBinding

	@Inject
	lateinit var presenter: MainDestinationsContract.Presenter
	private var listener: MainDestinationsFragmentListener? = null

	/**
	 * One adapter instance serves both the city list and the zone list. Because it is a field, it
	 * outlives the view, while the RecyclerView holds it only between onViewCreated and
	 * onDestroyView.
	 */
	private var parkingDestinationsRecyclerAdapter = MainDestinationRecyclerAdapter()
	/**
	 * Flipped only by searchButtonPressed; entering search by focusing the field calls
	 * enterSearchMode without changing it.
	 */
	private var inSearchMode = false

	/**
	 * Shared by three views and dispatched by view identity. The icon and the title both toggle
	 * search, and the back button cancels the zone selection.
	 */
	private val mainOnClickListener = View.OnClickListener { v: View ->
		when (v) {
			binding.mainDestinationsIcon, binding.titleContainer -> {
				searchButtonPressed()
			}
			binding.mainDestinationsBack -> {
				presenter.cancelZoneSelectionRequests()
			}
		}
	}

	/**
	 * Runs handleSearch on every change, including the programmatic setText("") calls in
	 * exitSearchMode and showZoneSelection.
	 */
	private val searchCityTextWatcher = object : TextWatcherAdapter() {
		override fun afterTextChanged(s: Editable) {
			handleSearch(s.toString())
		}
	}

	// region LIFECYCLE
	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is MainDestinationsFragmentListener) {
			listener = context
		}
	}

	override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentMainDestinationsBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun getHeightDeterminedView(): View = binding.rootView

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		init()
		initAdapterListener()
		// On API 33 and later the typed getSerializable is used. Older versions use the untyped
		// overload with a safe cast, so a value of another type yields null.
		val city = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			arguments?.getSerializable(EXTRA_CITY, City::class.java)
		} else {
			@Suppress("DEPRECATION")
			arguments?.getSerializable(EXTRA_CITY) as? City
		}
		// Called before viewCreated so the presenter already has the preselected city when it
		// receives the view. A missing argument skips the call.
		city?.let { presenter.cityProvided(it) }
		presenter.viewCreated(this)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing the adapter makes the RecyclerView unregister from it, so the longer-lived
		// adapter field keeps no hold on the destroyed view.
		removeAdapterListener()
		presenter.viewDestroyed()
	}

	override fun onDetach() {
		super.onDetach()
		listener = null
	}
	// endregion

	// region HELPERS
	private fun init() {
		// If the fragment has no activity, init returns before any listener or layout manager is
		// set.
		val context = activity ?: return
		binding.destinationsRecyclerView.setHasFixedSize(true)
		binding.destinationsRecyclerView.layoutManager = AnimatedLinearLayoutManager(context, RecyclerView.VERTICAL, false)
		binding.mainDestinationsIcon.setOnClickListener(mainOnClickListener)
		binding.mainDestinationsBack.setOnClickListener(mainOnClickListener)
		binding.titleContainer.setOnClickListener(mainOnClickListener)
		binding.mainDestinationsSearch.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				enterSearchMode()
			}
		}
		binding.mainDestinationsSearch.addTextChangedListener(searchCityTextWatcher)
		parkingDestinationsRecyclerAdapter.setListener(object : MainDestinationRecyclerAdapter.MainDestinationRecyclerAdapterListener {
			override fun onDestinationClick(position: Int, adapter: MainDestinationRecyclerAdapter) {
				// A position that no longer maps to a destination is ignored. Dispatch then
				// depends on the runtime type of the component: City goes to citySelected, Zone
				// goes to zoneSelected, and any other type does nothing.
				val destination = adapter.getDestination(position) ?: return
				when (destination.component) {
					is City -> {
						this@MainDestinationsFragment.presenter.citySelected(destination.component as City)
					}
					is Zone -> {
						this@MainDestinationsFragment.presenter.zoneSelected(destination.component as Zone)
					}
				}
			}

			override fun onAddFavoriteClick(position: Int, adapter: MainDestinationRecyclerAdapter) {
				val destinationComponent = adapter.getDestination(position) ?: return
				// The favorite and tariff actions apply only to Zone components; for a City they
				// return silently.
				val zone = destinationComponent.component as? Zone ?: return
				this@MainDestinationsFragment.presenter.addZoneToFavoritesRequested(zone)
			}

			override fun onRemoveFavoriteClick(position: Int, adapter: MainDestinationRecyclerAdapter) {
				val destinationComponent = adapter.getDestination(position) ?: return
				val zone = destinationComponent.component as? Zone ?: return
				this@MainDestinationsFragment.presenter.removeZoneToFavoritesRequested(zone)
			}

			override fun onTariffClick(position: Int, adapter: MainDestinationRecyclerAdapter) {
				val destinationComponent = adapter.getDestination(position) ?: return
				val zone = destinationComponent.component as? Zone ?: return
				this@MainDestinationsFragment.presenter.tariffSelected(zone)
			}

			override fun changeCityClicked() {
				presenter.cancelZoneSelectionRequests()
			}

			override fun dataFiltered(remainingCount: Int) {
				// The adapter reports how many items survive filtering, and the empty-results text
				// is shown only at exactly zero.
				binding.emptySearchResultsText.isVisible = remainingCount == 0
			}
		})
		binding.destinationsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				val offset = recyclerView.computeVerticalScrollOffset()
				val extent = recyclerView.computeVerticalScrollExtent()
				val range = recyclerView.computeVerticalScrollRange()
				// The end of the content has been reached when offset plus extent covers the
				// range. For example, offset 900, extent 300 and range 1200 give 1200 >= 1200, so
				// the fling is stopped there.
				if (offset + extent >= range) {
					recyclerView.stopScroll()
				}
			}

			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				when (newState) {
					RecyclerView.SCROLL_STATE_DRAGGING -> {
						// Dragging the list while the search field has focus hides the keyboard
						// and drops the focus. The text, and so the filter, stays as it is.
						if (binding.mainDestinationsSearch.hasFocus()) {
							KeyboardHelper.hideKeyboard(binding.mainDestinationsSearch)
							binding.mainDestinationsSearch.clearFocus()
						}
					}
				}
			}
		})
	}

	private fun initAdapterListener() {
		binding.destinationsRecyclerView.adapter = parkingDestinationsRecyclerAdapter
	}

	private fun removeAdapterListener() {
		binding.destinationsRecyclerView.adapter = null
	}

	private fun searchButtonPressed() {
		// The flag is inverted after the call, so it describes the mode just entered.
		if (inSearchMode) {
			exitSearchMode()
		} else {
			enterSearchMode()
		}
		inSearchMode = !inSearchMode
	}

	private fun enterSearchMode() {
		/* Change the visibilities */
		binding.mainDestinationsSearch.visibility = View.VISIBLE
		binding.titleContainer.visibility = View.INVISIBLE
		binding.mainDestinationsIcon.setImageResource(R.drawable.common_close_icon)

		/* Focus on search and show keyboard */
		binding.mainDestinationsSearch.requestFocus()
		KeyboardHelper.showKeyboard(binding.mainDestinationsSearch)
	}

	private fun exitSearchMode() {
		/* If the city was autoselected go back to the first destination structure */
		if (didAutoSelectCity) {
			presenter.cancelZoneSelectionRequests()
		}

		/* Change the visibilities */
		binding.mainDestinationsSearch.visibility = View.INVISIBLE
		binding.titleContainer.visibility = View.VISIBLE
		binding.mainDestinationsIcon.setImageResource(R.drawable.common_search_icon)

		/* Hide keyboard, clear the search and its focus */
		KeyboardHelper.hideKeyboard(binding.mainDestinationsSearch)
		binding.mainDestinationsSearch.setText("")
		binding.mainDestinationsSearch.clearFocus()
		parkingDestinationsRecyclerAdapter.filter.filter("")
	}

	/**
	 * toIntOrNull accepts a leading sign, so "-123" counts as numeric and is also four characters
	 * long.
	 */
	private fun isNumeric(text: String): Boolean {
		return text.toIntOrNull() != null
	}

	private fun handleSearch(input: String) {
		// For example, "1234" is looked up with getCityByNumber. If a city is found, the list is
		// replaced by that city's zones. If not, "1234" is used as ordinary filter text.
		if (input.length == 4 && isNumeric(input)) {
			/* Try and get a city */
			val city = presenter.getCityByNumber(input)
			if (city == null) {
				parkingDestinationsRecyclerAdapter.filter.filter(input)
				return
			}

			/* If a city was found then fill the zone list */
			didAutoSelectCity = true
			// The presenter is told about the auto-selection, but the zone list is built here
			// directly from getZonesByCityId. The favorite set is passed as null rather than
			// waiting for showZoneSelection.
			presenter.autoSelectCity(city)
			val parkingDestinations = arrayListOf<ParkingDestinationComponent>()

			presenter.getZonesByCityId(city.id).forEach {
				parkingDestinations.add(ParkingDestinationComponent(it.title, it.id, it))
			}
			parkingDestinationsRecyclerAdapter.setParkingDestinations(parkingDestinations)

			/* Reset the recycler view */
			parkingDestinationsRecyclerAdapter.setFavoriteMode(true, null)
			parkingDestinationsRecyclerAdapter.notifyDataSetChanged()
			(binding.destinationsRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
		} else {
			/* If previously auto selected and now the input is smaller cancel zone selection */
			if (didAutoSelectCity && input.length < 4) {
				// This runs, for example, when "1234" is edited to "123". Input of five or more
				// characters keeps the auto-selected zones and only filters them.
				presenter.cancelZoneSelectionRequests()
			}
			parkingDestinationsRecyclerAdapter.filter.filter(input)
		}
	}
	// endregion

	// region MainDestinationsContract.View
	override fun showCitySelection(cities: List<City>) {
		/* If the list was not gone before then reverse animate */
		val itemCount = parkingDestinationsRecyclerAdapter.itemCount
		// The downward animation is chosen only when items are already showing. An empty list
		// keeps whichever layout animation the RecyclerView had before.
		if (itemCount > 0) {
			binding.destinationsRecyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.recycler_go_down_layout_animation)
		}
		binding.titleText.setText(R.string.main_on_street_choose_location)

		/* Fill the city list */
		didAutoSelectCity = false
		binding.mainDestinationsBack.visibility = View.INVISIBLE
		val parkingDestinations = arrayListOf<ParkingDestinationComponent>()
		cities.forEach {
			parkingDestinations.add(ParkingDestinationComponent(it.title, it.id, it))
		}
		// Favorite mode is off for cities, so the favorite set from an earlier zone list no longer
		// applies.
		parkingDestinationsRecyclerAdapter.setFavoriteMode(false)
		parkingDestinationsRecyclerAdapter.setParkingDestinations(parkingDestinations)
		parkingDestinationsRecyclerAdapter.notifyDataSetChanged()
		binding.destinationsRecyclerView.scheduleLayoutAnimation()
	}

	override fun showZoneSelection(zones: List<Zone>, cityTitle: String, favoriteZones: HashSet<Long>) {
		/* Hide the keyboard if it is visible */
		binding.titleText.setText(R.string.main_on_street_choose_zone)
		KeyboardHelper.hideKeyboard(binding.mainDestinationsSearch)

		/* If the list was not gone before then reverse animate */
		if (parkingDestinationsRecyclerAdapter.itemCount > 0) {
			// The upward animation mirrors the downward one used when returning to the city list.
			binding.destinationsRecyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.recycler_go_up_layout_animation)
		}

		/* Show the back button */
		binding.mainDestinationsBack.visibility = View.VISIBLE

		/* Clear any search */
		binding.mainDestinationsSearch.setText("")

		val parkingDestinations = arrayListOf<ParkingDestinationComponent>()
		zones.forEach {
			parkingDestinations.add(ParkingDestinationComponent(it.title, it.id, it))
		}

		/* Reset the recycler view */
		parkingDestinationsRecyclerAdapter.setFavoriteMode(true, favoriteZones)
		parkingDestinationsRecyclerAdapter.setParkingDestinations(parkingDestinations)
		parkingDestinationsRecyclerAdapter.notifyDataSetChanged()
		binding.destinationsRecyclerView.scheduleLayoutAnimation()
		(binding.destinationsRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
	}

	override fun favoritesRefreshed(favoriteZones: HashSet<Long>) {
		/* Update the favorites */
		parkingDestinationsRecyclerAdapter.setFavoriteMode(true, favoriteZones)
		parkingDestinationsRecyclerAdapter.notifyDataSetChanged()
	}

	override fun invokeParkingDestinationSelection(city: City, zone: Zone?) {
		// The final selection goes to the host; a null zone is passed through unchanged.
		listener?.destinationSelected(city, zone)
	}

	override fun invokeZoneTariffSelection(city: City, zone: Zone) {
		listener?.zoneTariffsSelected(city, zone)
	}

	override fun showZoneAddedToFavorites(zone: Zone) {
		// The snackbar is anchored to the dialog's content view. With no dialog, or no such view,
		// nothing is shown.
		dialog?.findViewById<View>(android.R.id.content)?.let {
			SnackBarHelper.show(
				it,
				CPSnackBar.Type.SUCCESS,
				getString(R.string.main_destination_add_zone_to_favorites, zone.title),
				CPSnackBar.Duration.LONG,
				CPSnackBar.Style.BOTTOM
			)
		}
	}

	override fun showZoneRemovedFromFavorites(zone: Zone) {
		dialog?.findViewById<View>(android.R.id.content)?.let {
			SnackBarHelper.show(
				it,
				CPSnackBar.Type.INFO,
				getString(R.string.main_destination_removed_zone_from_favorites, zone.title),
				CPSnackBar.Duration.LONG,
				CPSnackBar.Style.BOTTOM
			)
		}
	}

	/**
	 * Loading and error callbacks from the contract have no visible effect in this fragment.
	 */
	override fun showLoading() {}
	override fun hideLoading() {}
	override fun showErrorMessage(error: OpError) {}
	// endregion

	companion object {
		private const val EXTRA_CITY = "EXTRA_CITY"
		const val TAG = "MainDestinationsFragment"

		/**
		 * A null city is still stored under EXTRA_CITY and read back as null, so onViewCreated
		 * then skips cityProvided.
		 */
		fun newInstance(
			city: City? = null
		): MainDestinationsFragment {
			return MainDestinationsFragment().apply {
				arguments = Bundle().apply {
					putSerializable(EXTRA_CITY, city)
				}
			}
		}
	}
}
