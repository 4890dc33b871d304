/*
 * Shows the advanced settings tab, which holds a single parking-approval switch. User toggles go
 * through onCheckedChangedListener to the presenter, which stores the value and pushes the stored
 * state back through setParkingApprovalEnabled. The presenter is attached in onViewCreated and
 * detached in onDestroyView, matching the lifetime of binding. Screen visibility is logged in
 * onResume and onPause.
 */
package com.quanerex.app.screen.settings.advanced

import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.extension.setCheckedWithoutListenerCallback
import com.quanerex.app.databinding.FragmentSettingsAdvancedBinding
import javax.inject.Inject

class SettingsAdvancedFragment : BaseFragment(), SettingsAdvancedContract.View {

    companion object {
        fun newInstance(): SettingsAdvancedFragment {
            return SettingsAdvancedFragment()
        }
    }

    private lateinit var binding: FragmentSettingsAdvancedBinding

    @Inject
    lateinit var presenter: SettingsAdvancedContract.Presenter

    /**
     * Compares the source against the switch, so any other button given this listener is ignored;
     * it reads binding, which is set only once the view exists.
     */
    private val onCheckedChangedListener = CompoundButton.OnCheckedChangeListener { buttonView, isOn ->
        when (buttonView) {
            binding.confirmationSwitch -> {
                CPLogger.log("User changed parking approval switch", "SettingsAdvanced")
                presenter.parkingApprovalChangeRequested(isOn)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsAdvancedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        // Attaching runs the presenter's first refresh, which writes the stored state into the
        // switch, so binding must already be inflated.
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        CPLogger.log("Screen appear", "SettingsAdvanced")
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Screen disappear", "SettingsAdvanced")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the presenter so it stops calling into a view whose binding is gone.
        presenter.viewDestroyed()
    }

    private fun init() {
        with(binding) {
            confirmationSwitch.setOnCheckedChangeListener(onCheckedChangedListener)
        }
    }

    override fun setParkingApprovalEnabled(isOn: Boolean) {
        CPLogger.log("Parking approval switch on? - $isOn", "SettingsAdvanced")
        // Called both for the first display and after each change; if this update reached
        // onCheckedChangedListener, the presenter would be asked to store the value it had just
        // read.
        binding.confirmationSwitch.setCheckedWithoutListenerCallback(isOn, onCheckedChangedListener)
    }

    override fun showLoading() {
        // This screen shows no loading indicator.
    }

    override fun hideLoading() {
        // This screen shows no loading indicator.
    }

    override fun showErrorMessage(error: OpError) {
        // This screen shows no error message.
    }
}
