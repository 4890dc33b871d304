/*
 * Shows the general settings screen, sends taps on its items to Yes/No confirmations or to other
 * activities, and acts as the view for the injected presenter. In onViewCreated the click
 * listeners are set and the presenter is handed this view; onDestroyView tells the presenter the
 * view is gone. Confirmed log sending and user change go to the presenter, which answers through
 * the loading, success, error and logout callbacks. Logout restarts the app from the splash screen
 * in a fresh task.
 */
package com.quanerex.app.screen.settings.general

import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.data.entity.WebPageType
import com.quanerex.app.databinding.FragmentSettingsGeneralBinding
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.tutorial.TutorialActivity
import javax.inject.Inject

/**
 * General settings screen
 *
 */

class SettingsGeneralFragment : BaseFragment(), View.OnClickListener, SettingsGeneralContract.View {

    /**
     * Must be injected before onViewCreated, which calls it; an unset lateinit property throws
     * when read.
     */
    @Inject
    lateinit var presenter: SettingsGeneralContract.Presenter

    /**
     * Assigned in onCreateView; initListeners and onClick read it, so using it before the view is
     * inflated throws.
     */
    private lateinit var binding: FragmentSettingsGeneralBinding

    companion object {
        const val TAG = "SettingsGeneralFragment"

        fun newInstance(): SettingsGeneralFragment = SettingsGeneralFragment()
    }

    //Lifecycle
    override fun onResume() {
        super.onResume()
        CPLogger.log("Screen appear", "SettingsGeneral")
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Screen disappear", "SettingsGeneral")
    }

    //Base
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsGeneralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(v: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        initListeners()

        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    //Actions
    private fun initListeners() {
        binding.sendLogCard.setOnClickListener(this)
        binding.onlineAccountCard.setOnClickListener(this)
        binding.guideCard.setOnClickListener(this)
        binding.changeUserTitle.setOnClickListener(this)
    }

    override fun onClick(v: android.view.View?) {
        // Compares the clicked view with each bound view; a click from any other view matches no
        // branch and is ignored.
        when (v) {
            binding.sendLogCard -> showSendLogPopup()
            binding.changeUserTitle -> showChangeUserPopup()
            // Starting the tutorial or the web page needs the host activity; when there is none,
            // the tap does nothing.
            binding.guideCard -> activity?.let { startActivity(TutorialActivity.getStartIntent(it)) }
            binding.onlineAccountCard -> activity?.let {
                // Opens the online account web page with the online_account string as its title.
                startActivity(
                        DynamicWebActivity.getStartIntent(
                                it,
                                WebPageType.ONLINE_ACCOUNT,
                                getString(R.string.online_account)
                        )
                )
            }
        }
    }

    private fun showSendLogPopup() {
        CPLogger.log(message = "Log card pressed", tag = "SettingsGeneral")
        // The presenter is asked to send the log only after the user answers Yes.
        confirm(R.string.settings_general_log_confirmation) { presenter.sendLogRequested() }
    }

    private fun showChangeUserPopup() {
        CPLogger.log(message = "Change user pressed", tag = "SettingsGeneral")
        confirm(R.string.settings_general_change_user_confirmation) { presenter.changeUserConfirmed() }
    }

    /** Asks the string [messageId] with Yes and No; Yes runs [onYes]. */
    private fun confirm(messageId: Int, onYes: () -> Unit) {
        // Without a context the confirmation dialog is skipped and nothing is done.
        CPDialog.Builder(context ?: return).apply {
            okButton(getString(R.string.common_yes))
            cancelButton(getString(R.string.common_no))
            message(getString(messageId))
            listener(object : CPDialog.Listener {
                // which tells which button was pressed; any value other than 1 leaves the screen
                // unchanged.
                override fun onClick(which: Int, dialog: CPDialog) {
                    // 1 is the confirming (ok) button
                    if (which == 1) {
                        onYes()
                    }
                }
            })
            show()
        }
    }

    override fun showLogSuccessfullySent() {
        // With no host activity, the success dialog is not shown.
        activity?.let {
            CPDialog.Builder(it)
                    .type(CPDialog.Type.SUCCESS)
                    .message(getString(R.string.settings_general_log_sent_successfully))
                    .show()
        }
    }

    //View callbacks
    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }

    //Logout
    override fun invokeLogout() {
        // The presenter calls this right after it has performed the logout.
        restartApplication()
    }

    private fun restartApplication() {
        // The restart needs the activity both to start the splash screen and to finish itself;
        // when detached, nothing happens.
        val activity = activity ?: return
        val intent = SplashActivity.getStartIntent(activity)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task before the
        // splash screen starts, so Back cannot return to the old screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        // Also finishes the host activity, which ends this fragment along with it.
        activity.finish()
    }

}
