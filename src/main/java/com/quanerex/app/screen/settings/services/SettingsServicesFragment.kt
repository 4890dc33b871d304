/*
 * Shows switches for the Memorix, auto-close-parking and parking-lots services, plus a Bluetooth
 * card that opens the car list. Taps go to an injected presenter, which decides what happens and
 * calls back through the View methods. Those callbacks set switch states, open the upsell screen
 * or show dialogs. onViewCreated hands this view to the presenter before the clicks are wired, and
 * onResume asks it to redraw each time the screen returns. A host activity that implements the
 * listener interface is told when a presenter-requested success message has been shown.
 */
package com.quanerex.app.screen.settings.services

import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.bl.appscreen.AppScreen
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentSettingsServicesBinding
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.upsell.UpsellActivity
import javax.inject.Inject

class SettingsServicesFragment : BaseFragment(), SettingsServicesContract.View {

    companion object {

        // ========== companion =========================================================

        fun newInstance(): SettingsServicesFragment {
            return SettingsServicesFragment()
        }
    }

    /**
     * Implemented by the host activity; its method is called only from
     * showPromotionSuccessMessage.
     */
    interface SettingsServicesFragmentListener {
        fun upsellUserSucceeded()
    }

    /**
     * Because the field is lateinit, any lifecycle call that reaches the presenter before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SettingsServicesContract.Presenter
    private var listener: SettingsServicesFragmentListener? = null
    /**
     * Assigned in onCreateView; a View method called before that throws because the field is
     * lateinit.
     */
    private lateinit var binding: FragmentSettingsServicesBinding

    // ========== Fragment ==========================================================

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement the interface leave listener null, so the success
        // notification is silently skipped.
        if (context is SettingsServicesFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter may push switch states straight away, which works because onCreateView has
        // already inflated the binding.
        presenter.viewCreated(this)
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads every service state each time the screen resumes, for example on returning from
        // the upsell or car list screen.
        presenter.viewDidAppear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with viewCreated, so the presenter stops working with this view once its layout
        // is torn down.
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so a detached activity is not kept by this fragment.
        listener = null
    }

    // ========== UI ================================================================

    private fun initUI() {
        // One shared listener, dispatching on which view was clicked.
        val listener: View.OnClickListener = View.OnClickListener {
            when (it) {
                binding.settingsImovedSwitchButton -> {
                    // The tap target is the separate button, not the switch, so the switch still
                    // shows the last state the presenter set. Checked means the service is on, so
                    // a tap means turn it off: checked leads to userDisabledMemorix, unchecked to
                    // userEnabledMemorix.
                    if (binding.settingsImovedCardSwitch.isChecked) {
                        presenter.userDisabledMemorix()
                    } else {
                        presenter.userEnabledMemorix()
                    }
                }
                binding.settingsAutoStopperSwitchButton -> {
                    if (binding.settingsAutoStopperCardSwitch.isChecked) {
                        presenter.userDisabledAutoCloseParking()
                    } else {
                        presenter.userEnabledAutoCloseParking()
                    }
                }
                binding.settingsParkingLotsSwitchButton -> {
                    if (binding.settingsParkingLotsCardSwitch.isChecked) {
                        presenter.userDisabledParkingLots()
                    } else {
                        presenter.userEnabledParkingLots()
                    }
                }
                // This card is visible only while auto-close parking is enabled (see
                // setAutoCloseParkingServiceEnabled).
                binding.settingsBluetoothCard -> {
                    // When the fragment has no activity, the tap is ignored.
                    val fragmentActivity = activity ?: return@OnClickListener
                    startActivity(
                        MyCarsActivity.getStartIntent(fragmentActivity)
                    )
                }
            }
        }
        binding.settingsImovedSwitchButton.setOnClickListener(listener)
        binding.settingsAutoStopperSwitchButton.setOnClickListener(listener)
        binding.settingsParkingLotsSwitchButton.setOnClickListener(listener)
        binding.settingsBluetoothCard.setOnClickListener(listener)
    }

    // ========== SettingsServicesContract.View implementation ======================

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }

    override fun setMemorixServiceEnabled(enabled: Boolean) {
        // Only the visual state changes here; no click listener is set on the switch itself, so
        // this does not call back into the presenter.
        binding.settingsImovedCardSwitch.isChecked = enabled
    }

    override fun showMemorixPromotion() {
        // Skips quietly when the fragment is not attached, as do the other methods that start a
        // screen or dialog.
        val activity = activity ?: return
        // The AppScreen value passed as the second argument differs per service: UPSELL_MEMORIX
        // here, UPSELL_AUTO_STOPPER for auto-close parking.
        startActivity(
            UpsellActivity.getStartIntent(activity, AppScreen.UPSELL_MEMORIX.value)
        )
    }

    override fun showMemorixDowngradeWarning() {
        val activity = activity ?: return
        CPDialog.Builder(activity)
            .type(CPDialog.Type.INFO)
            .title(getString(R.string.settings_services_imoved_downgrade_title))
            .message(getString(R.string.settings_services_imoved_downgrade_message))
            .show()
    }

    override fun setAutoCloseParkingServiceEnabled(enabled: Boolean) {
        binding.settingsAutoStopperCardSwitch.isChecked = enabled
        // GONE, rather than INVISIBLE, removes the Bluetooth card from the layout, so the cards
        // below it move up.
        if (enabled) {
            binding.settingsBluetoothCard.visibility = View.VISIBLE
        } else {
            binding.settingsBluetoothCard.visibility = View.GONE
        }
    }

    override fun showAutoCloseParkingPromotion() {
        val activity = activity ?: return
        startActivity(
            UpsellActivity.getStartIntent(activity, AppScreen.UPSELL_AUTO_STOPPER.value)
        )
    }

    override fun showAutoCloseParkingDowngradeWarning() {
        val activity = activity ?: return
        CPDialog.Builder(activity)
            .type(CPDialog.Type.INFO)
            .title(getString(R.string.settings_services_auto_stopper_downgrade_title))
            .message(getString(R.string.settings_services_auto_stopper_downgrade_message))
            .show()
    }

    override fun setParkingLotsServiceEnabled(enabled: Boolean) {
        binding.settingsParkingLotsCardSwitch.isChecked = enabled
    }

    /**
     * The presenter calls this after parking lots are activated or deactivated, passing the text
     * returned by that operation.
     */
    override fun showPromotionSuccessMessage(message: String) {
        val activity = activity ?: return
        CPDialog.Builder(activity)
            .type(CPDialog.Type.SUCCESS)
            .title(getString(R.string.common_info_title_success))
            .message(message)
            .show()

        // Reached only when an activity was present above, so the host is notified only after the
        // success dialog has been shown.
        listener?.upsellUserSucceeded()
    }

    /**
     * Returns true to BaseFragment for activity-result registration on this screen.
     */
    override fun shouldRegisterForActivityResult(): Boolean {
        return true
    }
}
