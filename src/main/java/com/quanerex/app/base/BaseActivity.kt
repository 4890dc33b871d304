package com.quanerex.app.base

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.connectivity.ConnectivityStatusWatcher
import air.com.cellogroup.common.connectivity.ConnectivityStatusWatcherImpl
import air.com.cellogroup.common.server.api.error.OpError
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.quanerex.app.R
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPProgressDialog
import com.quanerex.app.logs.LogHelper
import com.quanerex.app.screen.nointernet.NoInternetActivity

/**
 * The activity every screen builds on: fragments, progress and error dialogs, results of started
 * activities, back handling, and the no-internet screen while the device is offline.
 */
@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity(), ConnectivityStatusWatcher.ConnectivityStatusWatcherListener {

    private var resultHandler: ActivityResultLauncher<Intent>? = null
    private var progressDialog: CPProgressDialog? = null
    private var connectivityWatcher: ConnectivityStatusWatcher? = null
    /**
     * -1 means no request is pending. Only one request code is tracked at a time.
     */
    private var requestCode = -1
    /**
     * Set by BaseApplication on each start: true when this start brought the app back from the
     * background.
     */
    private var wasInBackground = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCode = savedInstanceState?.getInt("base_activity_request_code", -1) ?: -1
        if (shouldRegisterForActivityResult()) {
            // The contract carries no request code, so the stored one is reset and then passed back,
            // leaving a request that the handler starts in its place.
            resultHandler = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val code = requestCode
                requestCode = -1
                onActivityResult(result.data, code, result.resultCode)
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBackPressed()) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("base_activity_request_code", requestCode)
    }

    override fun onResume() {
        super.onResume()
        if (isInternetConnectionAware()) {
            connectivityWatcher = ConnectivityStatusWatcherImpl(this).also { it.setListener(this) }
            connectivityStatusChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        connectivityWatcher?.setListener(null)
        connectivityWatcher = null
    }

    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }

    //region Hooks
    /**
     * Override to receive back press.
     * @return true if the press was handled, false to let the activity handle it
     */
    open fun handleBackPressed(): Boolean {
        return false
    }

    /**
     * When false, the screen does not watch connectivity at all.
     */
    open fun isInternetConnectionAware(): Boolean = true

    /**
     * When false, losing connectivity does not open the no-internet screen.
     */
    open fun shouldShowNoInternetActivity(): Boolean = true

    override fun connectivityStatusChanged() {
        val watcher = connectivityWatcher ?: return
        if (shouldShowNoInternetActivity() && !watcher.hasInternetConnection(this)) {
            startActivity(NoInternetActivity.getStartIntent(this))
        }
    }

    protected open fun shouldRegisterForActivityResult(): Boolean {
        return false
    }

    protected open fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
    }
    //endregion

    fun startActivityForResult(requestCode: Int, intent: Intent) {
        this.requestCode = requestCode
        // When registration was not requested, the handler is null and nothing launches.
        resultHandler?.launch(intent)
    }

    /**
     * True while a screen this one started for a result is still open, also after re-creation.
     */
    fun isWaitingForResult(): Boolean = requestCode != -1

    fun markBackground(wasInBackground: Boolean) {
        this.wasInBackground = wasInBackground
    }

    fun wasInBackground(): Boolean = wasInBackground

    //region Fragments
    fun replaceFragment(layoutId: Int, fragment: Fragment, tag: String? = null, addToBackStack: Boolean = false, smoothAnimation: Boolean = false) {
        commitFragment(addToBackStack, smoothAnimation) { replace(layoutId, fragment, tag) }
    }

    fun addFragment(layoutId: Int, fragment: Fragment, tag: String? = null, addToBackStack: Boolean = false, smoothAnimation: Boolean = false) {
        commitFragment(addToBackStack, smoothAnimation) { add(layoutId, fragment, tag) }
    }

    private fun commitFragment(addToBackStack: Boolean, smoothAnimation: Boolean, change: FragmentTransaction.() -> Unit) {
        val ft = supportFragmentManager.beginTransaction()
        if (smoothAnimation) {
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
        }
        ft.change()
        if (addToBackStack) {
            ft.addToBackStack(null)
        }
        ft.commitAllowingStateLoss()
    }

    fun removeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    fun findFragment(tag: String): Fragment? {
        return supportFragmentManager.findFragmentByTag(tag)
    }

    fun showDialogFragment(dialog: DialogFragment, tag: String? = null): DialogFragment {
        dialog.show(supportFragmentManager, tag)
        return dialog
    }

    /**
     * The listener fires once, after the dialog is gone. It is not called when no dialog with the
     * tag is showing.
     */
    fun dismissDialogFragment(tag: String, listener: DialogInterface.OnDismissListener? = null) {
        val dialogToDismiss = findFragment(tag) as? DialogFragment ?: return
        if (listener != null) {
            dialogToDismiss.dialog?.setOnDismissListener { dialog ->
                listener.onDismiss(dialog)
                dialogToDismiss.dialog?.setOnDismissListener(null)
            }
        }
        dialogToDismiss.dismissAllowingStateLoss()
    }

    /**
     * Only one bottom sheet shows under a tag: one already there is dismissed first.
     */
    fun showBottomSheetFragment(fragment: BottomSheetFragment, tag: String) {
        (findFragment(tag) as? DialogFragment)?.dismissAllowingStateLoss()
        fragment.show(supportFragmentManager, tag)
    }

    /**
     * The listener runs once the sheet is gone, or at once when no sheet shows under the tag.
     */
    fun dismissBottomSheetFragment(tag: String, listener: DialogInterface.OnDismissListener? = null) {
        val sheet = findFragment(tag) as? DialogFragment
        val dialog = sheet?.dialog
        if (sheet == null || dialog == null) {
            listener?.onDismiss(null)
            return
        }
        dismissDialogFragment(tag, listener)
    }
    //endregion

    //region Dialogs
    fun showProgressDialog(text: String = getString(R.string.common_please_wait), cancelable: Boolean = false) {
        dismissProgressDialog()
        progressDialog = CPProgressDialog.show(this, text).apply { setCancelable(cancelable) }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Shows the error's own message, or a general one. Errors that are not connection errors also
     * offer to send the log; when overrideListenerIfSendLog is true, pressing that button sends the
     * log instead of reaching the listener.
     */
    fun showErrorDialog(error: OpError, listener: CPDialog.Listener? = null, overrideListenerIfSendLog: Boolean = true) {
        val message = when {
            error.message.isNotBlank() -> error.message
            error.isConnectionError -> getString(R.string.common_error_no_internet)
            else -> getString(R.string.common_error_general)
        }
        val builder = CPDialog.Builder(this)
            .type(CPDialog.Type.ERROR)
            .title(getString(R.string.common_error_title))
            .message(message)
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == CPDialog.CANCEL_BUTTON && !error.isConnectionError && overrideListenerIfSendLog) {
                        sendLog()
                    } else {
                        listener?.onClick(which, dialog)
                    }
                }
            })
        if (!error.isConnectionError) {
            builder.showSendLogs()
        }
        builder.show()
    }

    private fun sendLog() {
        showProgressDialog()
        LogHelper.sendLog(object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                dismissProgressDialog()
                CPDialog.Builder(this@BaseActivity)
                    .type(CPDialog.Type.SUCCESS)
                    .message(getString(R.string.settings_general_log_sent_successfully))
                    .show()
            }

            override fun opErrorOccurred(opError: OpError) {
                dismissProgressDialog()
                showErrorDialog(opError, overrideListenerIfSendLog = false)
            }
        })
    }
    //endregion
}
