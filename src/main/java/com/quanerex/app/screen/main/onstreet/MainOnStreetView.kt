/*
 * Shows on-street parking controls inside the main bottom sheet, switching between a selection
 * panel (destination, car, services icon) and an active-parking panel that slides over it. Outside
 * code drives the screen by calling the public setters, and a few of them animate. Clicks from
 * many child views go through one debounced listener and reach a MainOnStreetViewListener, which
 * is the hosting Context when it implements that interface. The listener is bound on attach and
 * cleared on detach. The services icon keeps its current tint color in the view's tag and its base
 * image in a field, so showServicesAction and hideServicesAction can swap icons and restore the
 * right one. allowedToMoveToState blocks bottom-sheet moves while the active panel is visible.
 */
package com.quanerex.app.screen.main.onstreet

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.util.TintUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quanerex.app.R
import com.quanerex.app.common.widget.CustomTypefaceSpan
import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.databinding.ViewMainOnStreetParkingBinding
import com.quanerex.app.screen.main.MainBottomView
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * As a MainBottomView.ChildInterceptor it never claims touches; it only restricts which sheet
 * states are allowed.
 */
class MainOnStreetView : FrameLayout, MainBottomView.ChildInterceptor {

  /**
   * Set to ActiveParking only by setActiveParkingMode and back to ParkingSelection only by
   * setParkingSelectionMode.
   */
  enum class OnStreetParkingViewState {
    ParkingSelection, ActiveParking
  }

  interface MainOnStreetViewListener {
    fun changeDestinationViewPressed()
    fun startParkingButtonPressed()
    fun stopParkingButtonPressed()
    fun changeCarViewPressed()
    fun qrCodeScannerPressed()
    fun showTariffDetailsPressed()
    fun addParkingSessionPressed()
    fun favoriteButtonPressed()
    fun didClickOnServices(isOpened: Boolean)
  }

  /**
   * Assigned in sharedInit, which every constructor calls, so it is set before any other method
   * can run.
   */
  private lateinit var binding: ViewMainOnStreetParkingBinding

  /**
   * Stays null when the Context does not implement the interface; every dispatch uses a safe call,
   * so clicks are then ignored.
   */
  private var listener: MainOnStreetViewListener? = null

  var state = OnStreetParkingViewState.ParkingSelection
    private set

  /**
   * Each constructor turns off child clipping so children may draw outside this view's bounds,
   * then inflates the layout.
   */
  constructor(context: Context) : super(context) {
    clipChildren = false
    sharedInit()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    clipChildren = false
    sharedInit()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context,
      attrs,
      defStyleAttr
  ) {
    clipChildren = false
    sharedInit()
  }

  private fun sharedInit() {
    // Inflates the layout and attaches it directly to this FrameLayout, then shows the
    // choose-location prompt until a destination is set.
    binding = ViewMainOnStreetParkingBinding.inflate(LayoutInflater.from(context), this, true)
    binding.destinationText.setText(R.string.main_on_street_choose_location)
  }

  /**
   * Click handlers are installed on every attach. The listener is taken from the Context only if
   * that Context itself implements the interface.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    initListeners()
    if (context is MainOnStreetViewListener) listener = context as MainOnStreetViewListener?
  }

  /**
   * Clearing the reference keeps a detached view from calling into its host.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    listener = null
  }

  companion object {
    /**
     * Milliseconds, compared against System.currentTimeMillis differences in mainOnClickListener.
     */
    const private val MINIMUM_CLICK_THRESHOLD = 500
  }

  // this view never intercepts touches
  override fun interceptTouch(
    x: Int,
    y: Int
  ): Boolean {
    return false
  }

  /**
   * Every control except the services icon shares one handler; the services icon gets its own
   * handler in the setMainServices methods.
   */
  private fun initListeners() {
    binding.onStreetStartParkingButton.setOnClickListener(mainOnClickListener)
    binding.destinationText.setOnClickListener(mainOnClickListener)
    binding.locationIcon.setOnClickListener(mainOnClickListener)
    binding.carIcon.setOnClickListener(mainOnClickListener)
    binding.onStreetSelectionCarText.setOnClickListener(mainOnClickListener)
    binding.activeParkingStopParkingButton.setOnClickListener(mainOnClickListener)
    binding.editCarIcon.setOnClickListener(mainOnClickListener)
    binding.scanQrContainer.setOnClickListener(mainOnClickListener)
    binding.tariffIcon.setOnClickListener(mainOnClickListener)
    binding.activeParkingAddSession.setOnClickListener(mainOnClickListener)
    binding.destinationsArrow.setOnClickListener(mainOnClickListener)
    binding.favoriteLocationsIcon.setOnClickListener(mainOnClickListener)
  }

  //PARKING SELECTION

  private var lastClickTime: Long? = null

  /**
   * A click is dropped if it comes less than 500 ms after the last accepted click on any of these
   * views. Example: accepted at t=1000, a click at 1300 is dropped (300 < 500), one at 1600 goes
   * through.
   */
  private val mainOnClickListener = OnClickListener { view: View ->
    //click threshold - to prevent double click
    if (lastClickTime != null && System.currentTimeMillis() - lastClickTime!! < MINIMUM_CLICK_THRESHOLD) return@OnClickListener

    // Views are matched by identity. Several views map to the same action, such as the text, icon
    // and arrow for choosing a destination.
    if (view == binding.destinationText || view == binding.locationIcon || view == binding.destinationsArrow) {
      listener?.changeDestinationViewPressed()
    } else if (view == binding.onStreetStartParkingButton) {
      listener?.startParkingButtonPressed()
    } else if (view == binding.activeParkingStopParkingButton) {
      listener?.stopParkingButtonPressed()
    } else if (view == binding.carIcon || view == binding.onStreetSelectionCarText || view == binding.editCarIcon) {
      listener?.changeCarViewPressed()
    } else if (view == binding.scanQrContainer) {
      listener?.qrCodeScannerPressed()
    } else if (view == binding.tariffIcon) {
      listener?.showTariffDetailsPressed()
    } else if (view == binding.activeParkingAddSession) {
      listener?.addParkingSessionPressed()
    } else if (view == binding.favoriteLocationsIcon) {
      listener?.favoriteButtonPressed()
    }
    // The time is recorded only for clicks that passed the threshold, even when no listener is
    // bound.
    lastClickTime = System.currentTimeMillis()
  }

  /**
   * Decides whether the setMainServices methods replace the icon image, and is passed to
   * didClickOnServices.
   */
  private var isServicesOpen = false

  /**
   * Holds the base icon to restore in hideServicesAction. It stays null until a setMainServices
   * method has run, and while it is null hiding leaves the icon as it is.
   */
  private var lastServicesImageResource: Int? = null

  /**
   * Marks services as open and shows the close icon, tinted with the color stored in the icon's
   * tag. If no color has been stored yet, only the flag changes.
   */
  fun showServicesAction() {
    context?.let {
      isServicesOpen = true
      val savedColor = binding.automaticServicesIcon.tag as? Int
      if (savedColor != null) {
        ContextCompat.getDrawable(it, R.drawable.main_services_close_icon)
            ?.also { drawable ->
              binding.automaticServicesIcon.setImageDrawable(
                  TintUtils.tintDrawable(
                      drawable, savedColor
                  )
              )
            }
      }
    }
  }

  /**
   * Restores the base icon with the stored tint. This needs both a tag color and
   * lastServicesImageResource; without either, only the flag is cleared.
   */
  fun hideServicesAction() {
    context?.let {
      isServicesOpen = false
      val savedColor = binding.automaticServicesIcon.tag as? Int
      if (savedColor != null) {
        val lastServicesImageResourceToUse = lastServicesImageResource ?: return@let
        ContextCompat.getDrawable(it, lastServicesImageResourceToUse)
            ?.also { drawable ->
              binding.automaticServicesIcon.setImageDrawable(
                  TintUtils.tintDrawable(
                      drawable, savedColor
                  )
              )
            }
      }
    }
  }

  /**
   * While services are closed, this shows the off icon and makes a tap open car selection. When
   * services are open, the image and tap handler are left as they were. In both cases the grey
   * color is stored and applied.
   */
  fun setMainServicesDisabled() {
    context?.let {
      lastServicesImageResource = R.drawable.service_indication_memorix_off
      if (!isServicesOpen) {
        binding.automaticServicesIcon.setImageResource(R.drawable.service_indication_memorix_off)
        binding.automaticServicesIcon.setOnClickListener {
          listener?.changeCarViewPressed()
        }
      }
      val greyColor = ContextCompat.getColor(it, R.color.default_hint_color)
      binding.automaticServicesIcon.tag =
        greyColor
      // This tints whatever drawable is showing, so an open close icon also turns grey.
      binding.automaticServicesIcon.setImageDrawable(
          TintUtils.tintDrawable(
              binding.automaticServicesIcon.drawable, greyColor
          )
      )
    }
  }

  /**
   * Same flow as the disabled state, but with a green tint. A tap reports the services state to
   * the listener.
   */
  fun setMainServicesActive() {
    context?.let {
      lastServicesImageResource = R.drawable.service_indication_memorix_on
      if (!isServicesOpen) {
        binding.automaticServicesIcon.setImageResource(R.drawable.service_indication_memorix_on)
      }
      val greenColor = ContextCompat.getColor(it, R.color.color_7)
      binding.automaticServicesIcon.tag = greenColor
      binding.automaticServicesIcon.setImageDrawable(
          TintUtils.tintDrawable(
              binding.automaticServicesIcon.drawable, greenColor
          )
      )
      // The lambda reads isServicesOpen at tap time, so the listener is told whether the panel is
      // open at that moment, not when the handler was set.
      binding.automaticServicesIcon.setOnClickListener {
        listener?.didClickOnServices(isServicesOpen)
      }
    }
  }

  /**
   * Same flow again, with the off icon and an orange tint. A tap reports the services state, as in
   * the active state.
   */
  fun setMainServicesInactive() {
    context?.let {
      lastServicesImageResource = R.drawable.service_indication_memorix_off
      if (!isServicesOpen) {
        binding.automaticServicesIcon.setImageResource(R.drawable.service_indication_memorix_off)
      }
      val orangeColor = ContextCompat.getColor(it, R.color.color_6)
      binding.automaticServicesIcon.tag = orangeColor
      binding.automaticServicesIcon.setImageDrawable(
          TintUtils.tintDrawable(
              binding.automaticServicesIcon.drawable, orangeColor
          )
      )
      binding.automaticServicesIcon.setOnClickListener {
        listener?.didClickOnServices(isServicesOpen)
      }
    }
  }

  // PARKING SELECTION

  private var locationTextAnimator: ObjectAnimator? = null

  /**
   * Allows only Expanded or Anchored, and only while the active panel is not VISIBLE. During the
   * slide-out it stays VISIBLE until the animation ends, so moves are refused until then.
   */
  override fun allowedToMoveToState(state: MainBottomView.State): Boolean {
    return binding.onStreetActiveParkingLayout.visibility != VISIBLE && (state == MainBottomView.State.Expanded || state == MainBottomView.State.Anchored)
  }

  /**
   * Clears the animation listener before cancelling. This keeps an earlier slide-out's end
   * handler, which sets GONE, from firing on the cancelled animation.
   */
  fun setParkingSelectionMode() {
    state = OnStreetParkingViewState.ParkingSelection
    binding.onStreetActiveParkingLayout.animate()
        .setListener(null).cancel()
    // The panel slides out only when it is fully in place. A panel hidden or halfway through
    // sliding in is simply set to GONE.
    if (binding.onStreetActiveParkingLayout.visibility == VISIBLE && binding.onStreetActiveParkingLayout.translationY == 0f) {
      binding.onStreetSelectionLayout.visibility = VISIBLE
      // Slides the panel down by its own height over 750 ms and hides it when the animation ends.
      binding.onStreetActiveParkingLayout.animate()
          .translationY(binding.onStreetActiveParkingLayout.height.toFloat())
          .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              super.onAnimationEnd(animation)
              binding.onStreetActiveParkingLayout.visibility = GONE
            }
          })
          .setInterpolator(AccelerateDecelerateInterpolator())
          .setDuration(750)
          .start()
    } else {
      binding.onStreetActiveParkingLayout.visibility = GONE
    }
  }

  fun setParkingSelectionDestinationNotProvided() {
    binding.destinationText.setText(R.string.main_on_street_choose_location)
  }

  /**
   * Builds "City > Zone" with the city bold and the rest regular. Example: city "Riga", zone "A1"
   * gives "Riga > A1", bold over 0..4 and regular over 4..9. A null zone shows the zone prompt
   * instead.
   */
  fun setParkingSelectionDestination(city: City, zone: Zone?) {
    val cityName = city.title
    if (zone != null) {
      val zoneName = zone.title
      val locationText = "$cityName > $zoneName"
      val spannableStringBuilder = SpannableStringBuilder(locationText)
      spannableStringBuilder.setSpan(
          CustomTypefaceSpan(
              "",
              ResourcesCompat.getFont(context, R.font.open_sans_bold)
          ),
          0,
          cityName.length,
          SPAN_EXCLUSIVE_INCLUSIVE
      )
      spannableStringBuilder.setSpan(
          CustomTypefaceSpan(
              "",
              ResourcesCompat.getFont(context, R.font.open_sans)
          ),
          cityName.length,
          locationText.length,
          SPAN_EXCLUSIVE_INCLUSIVE
      )
      binding.destinationText.text = spannableStringBuilder
    } else {
      //set zone selection
      setParkingSelectionCityWithoutZone(city)
    }
  }

  /**
   * Sets the font on the TextView itself instead of using spans, because the text is plain.
   */
  fun setParkingSelectionOverlapCities() {
    val overlapText = context.getString(R.string.main_on_street_parking_overlap_zones)
    binding.destinationText.typeface = ResourcesCompat.getFont(context, R.font.open_sans)
    binding.destinationText.text = overlapText
  }

  /**
   * Shows two lines: the city name in bold over 0..length, then a newline and the choose-zone
   * prompt in the light font.
   */
  fun setParkingSelectionCityWithoutZone(city: City) {
    // if there's city but no zone then user has to pick from city's zones
    val cityName = city.title
    val zoneSelection = "$cityName\n${context.getString(R.string.main_on_street_choose_zone)}"
    val spannableStringBuilder = SpannableStringBuilder(zoneSelection)
    spannableStringBuilder.setSpan(
        CustomTypefaceSpan(
            "",
            ResourcesCompat.getFont(context, R.font.open_sans_bold)
        ),
        0,
        city.title.length,
        SPAN_EXCLUSIVE_INCLUSIVE
    )
    spannableStringBuilder.setSpan(
        CustomTypefaceSpan(
            "",
            ResourcesCompat.getFont(context, R.font.open_sans_light)
        ),
        city.title.length,
        zoneSelection.length,
        SPAN_EXCLUSIVE_INCLUSIVE
    )
    binding.destinationText.text = spannableStringBuilder
  }

  /**
   * The car id is in bold. A nickname is added as " (nick)" in regular type at 90% size. A permit
   * description is added on a new line in light type, only when it is not empty.
   */
  fun setParkingSelectionCar(car: Car) {
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(
        car.id, CustomTypefaceSpan(
            "",
            ResourcesCompat.getFont(context, R.font.open_sans_bold)
        ), SPAN_EXCLUSIVE_INCLUSIVE
    )
    if (car.nickName != null) {
      val nicknameText = " (" + car.nickName + ")"
      spannableStringBuilder.append(
          nicknameText,
          CustomTypefaceSpan("", ResourcesCompat.getFont(context, R.font.open_sans)),
          SPAN_EXCLUSIVE_INCLUSIVE
      )
      spannableStringBuilder.setSpan(
          RelativeSizeSpan(0.9f),
          spannableStringBuilder.indexOf(nicknameText),
          spannableStringBuilder.indexOf(nicknameText) + nicknameText.length,
          SPAN_EXCLUSIVE_INCLUSIVE
      )
    }
    if (car.permitDescription != null && car.permitDescription?.isNotEmpty() == true) {
      val permitText = "\n" + car.permitDescription
      spannableStringBuilder.append(
          permitText,
          CustomTypefaceSpan(
              "",
              ResourcesCompat.getFont(context, R.font.open_sans_light)
          ),
          SPAN_EXCLUSIVE_INCLUSIVE
      )
    }
    binding.onStreetSelectionCarText.setText(spannableStringBuilder)
  }

  fun setParkingSelectionNoCars() {
    binding.onStreetSelectionCarText.setText(R.string.main_on_street_no_cars)
  }

  fun setParkingSelectionNoCarSelected() {
    binding.onStreetSelectionCarText.setText(R.string.main_on_street_select_car)
  }

  // ACTIVE PARKING

  fun setActiveParkingMode(animated: Boolean) {
    // Repeated calls do nothing until setParkingSelectionMode switches the state back, so a
    // running slide-in is not restarted.
    if (state == OnStreetParkingViewState.ActiveParking) return  //failsafe
    state = OnStreetParkingViewState.ActiveParking
    if (animated) {
      // The panel starts transparent and pushed down by its own height, then slides up and fades
      // in over 750 ms. Before layout its height is 0, so only the fade is visible.
      binding.onStreetActiveParkingLayout.alpha = 0f
      binding.onStreetActiveParkingLayout.visibility = VISIBLE
      binding.onStreetActiveParkingLayout.translationY = binding.onStreetActiveParkingLayout.height.toFloat()
      binding.onStreetActiveParkingLayout.animate()
          .setListener(null)
          .translationY(0f)
          .alpha(1f)
          .setInterpolator(AccelerateDecelerateInterpolator())
          .setDuration(750)
          .start()
    } else {
      // Without animation, any running slide is cancelled first, so it cannot later move the panel
      // away from translationY 0.
      binding.onStreetActiveParkingLayout.animate()
          .setListener(null).cancel()
      binding.onStreetActiveParkingLayout.translationY = 0f
      binding.onStreetActiveParkingLayout.visibility = VISIBLE
    }
  }

  /**
   * Shows "City - Zone", or only the city when there is no zone. A closed session turns the stop
   * button into a show-summary button.
   */
  fun setActiveParkingDetails(parkingSession: ParkingSession) {
    val zone = parkingSession.zone
    if (zone != null) {
      val cityName = parkingSession.city.title
      val zoneName = zone.title
      val cityZone = "$cityName - $zoneName"
      binding.onStreetActiveParkingCityText.text = cityZone
    } else {
      binding.onStreetActiveParkingCityText.text = parkingSession.city.title
    }
    binding.onStreetActiveParkingCarText.text = parkingSession.car.id
    binding.activeParkingStopParkingButton.setText(if (parkingSession.isClosed) R.string.main_on_street_parking_show_summary_text else R.string.main_on_street_parking_press_to_stop)
  }

  fun setActiveParkingTime(secondsLeft: Int) {
    // Negative input is clamped to 0 for the day count and the time fields. The days branch uses
    // the raw value, which is positive there.
    val secondsLeftU = if (secondsLeft < 0) 0L else secondsLeft.toLong()
    // The day count decides the format: one or more days gives a short day/hour text, and anything
    // less gives a clock.
    val days = TimeUnit.SECONDS.toDays(secondsLeftU).toInt()
    if (days > 0) {
      // Example: 183600 s gives 2 days, and (183600 % 86400) / 3600 = 3, so the text is "2 days, 3
      // hrs". This branch does not change the text color.
      val hours = secondsLeft % (60 * 60 * 24) / (60 * 60)
      val daysText = if (days == 1) "day" else "days"
      if (hours > 0) {
        val hoursText = if (hours == 1) "hr" else "hrs"
        binding.activeParkingTimeLeftText.text = "$days $daysText, $hours $hoursText"
      } else binding.activeParkingTimeLeftText.text = "$days $daysText"
    } else {
      // Because days is 0 here, hours is at most 23. This keeps every field two digits wide, which
      // the fixed span indices below depend on.
      val seconds = secondsLeftU % 60
      val minutes = secondsLeftU % (60 * 60) / 60
      val hours = secondsLeftU / 3600
      // Locale.ENGLISH keeps the digits ASCII. Example: 3725 s gives "01 H : 02 M : 05 S", which
      // is 18 characters long.
      val formattedTime = String.format(Locale.ENGLISH, "%02d H : %02d M : %02d S", hours, minutes, seconds)
      val spannableFormattedTime = SpannableString(formattedTime)
      spannableFormattedTime.setSpan(
          RelativeSizeSpan(.3f),
          2,
          4,
          SPAN_EXCLUSIVE_INCLUSIVE
      ) //smaller relative size for H, M, S
      // In that 18-character layout, the spans cover " H" at 2..4, " M" at 9..11 and " S" at
      // 16..18. The last start is taken as the length minus 2.
      val secondSquadIndex = formattedTime.length - 2
      spannableFormattedTime.setSpan(
          RelativeSizeSpan(.3f),
          9,
          11,
          SPAN_EXCLUSIVE_INCLUSIVE
      )
      spannableFormattedTime.setSpan(
          RelativeSizeSpan(.3f),
          secondSquadIndex,
          formattedTime.length,
          SPAN_EXCLUSIVE_INCLUSIVE
      )
      //change string color if secondsLeft is less than 30min
      val color =
        if (secondsLeft < 30 * 60) ContextCompat.getColor(context, R.color.color_6_70) else ContextCompat.getColor(
            context,
            R.color.color_white
        )
      // The color is set only in this under-a-day branch. The day branch keeps whatever color was
      // set last.
      binding.activeParkingTimeLeftText.setTextColor(color)
      binding.activeParkingTimeLeftText.text = spannableFormattedTime
    }
  }

  /**
   * Cancels the destination text animator if there is one, and always resets the text color to
   * black.
   */
  fun stopLocationTextAnimation() {
    if (locationTextAnimator != null) locationTextAnimator?.cancel()
    binding.destinationText.setTextColor(ContextCompat.getColor(context, R.color.color_black))
  }
}
