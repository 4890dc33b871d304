/*
 * Fragment base that adds Dagger injection, parent-fragment hooks, menu hosting, progress and
 * error dialogs, and request codes over the Activity Result APIs. Subclasses opt into result or
 * permission launchers through the should-register hooks, which onCreate checks. A launch stores
 * its code, and the callback passes that code to onActivityResult or onRequestPermissionsResult,
 * then resets it to -1. Pending codes are saved in the instance state so they survive recreation.
 * The CommonBaseFragment overrides call these same methods.
 */
package com.quanerex.app.base

import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.CommonBaseFragment
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.quanerex.app.R
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPProgressDialog
import dagger.android.support.AndroidSupportInjection

open class BaseFragment : Fragment(), MenuProvider, CommonBaseFragment {

    private var resultHandler: ActivityResultLauncher<Intent>? = null
    private var permissionResultHandler: ActivityResultLauncher<String>? = null
    private var progressDialog: CPProgressDialog? = null
    private var requestCode = -1
    private var permissionRequestCode = -1
    /**
     * True until onResume first runs here; it is not saved, so a recreated fragment starts at true
     * again.
     */
    private var isResumingForFirsTime = true

    override fun onAttach(context: Context) {
        // Any exception from injection is swallowed and attach goes on without the injected
        // fields.
        try {
            AndroidSupportInjection.inject(this)
        } catch (ex: Exception) {
        }
        super.onAttach(context)
    }

    open fun onAttachToParentFragment(parentFragment: Fragment) {

    }

    open fun onDetachFromParentFragment(parentFragment: Fragment) {

    }

    protected open fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
    }

    open fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {

    }

    /**
     * Override this to receive back press.
     * @return true if you handled back press, false otherwise
     */
    open fun handleBackPress(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores a pending code so that a result delivered after recreation still carries it; -1
        // means nothing is pending.
        requestCode = savedInstanceState?.getInt("base_fragment_request_code", -1) ?: -1
        permissionRequestCode = savedInstanceState?.getInt("base_fragment_permission_request_code", -1) ?: -1
        val parentFragment = parentFragment
        if (parentFragment != null) {
            onAttachToParentFragment(parentFragment)
        }
        // Registration happens in onCreate because the Activity Result API rejects registration
        // once the fragment is past creation.
        registerForActivityResult()
        registerForPermissionResult()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("base_fragment_request_code", requestCode)
        outState.putInt("base_fragment_permission_request_code", permissionRequestCode)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    protected open fun hasOptionMenu(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (hasOptionMenu()) {
            // Only a MenuHost activity gets the provider. It is bound to the view lifecycle and
            // active only while RESUMED, so its items leave when the view pauses or is destroyed.
            val activity = requireActivity() as? MenuHost
                activity?.addMenuProvider(
                    this, viewLifecycleOwner, Lifecycle.State.RESUMED,
                )
        }
    }

    override fun onResume() {
        super.onResume()
        if (isResumingForFirsTime) {
            isResumingForFirsTime = false
        }
    }

    protected fun isFirstResume(): Boolean {
        return isResumingForFirsTime
    }

    /**
     * Works on the child fragment manager. commitAllowingStateLoss lets the change run after state
     * is saved, but such a change can be lost on recreation.
     */
    fun replaceFragment(layoutId: Int, fragment: Fragment, tag: String? = null, addToBackStack: Boolean = false) {
        val ft = childFragmentManager.beginTransaction()
        ft.replace(layoutId, fragment, tag)
        if (addToBackStack) {
            ft.addToBackStack(null)
        }
        ft.commitAllowingStateLoss()
    }

    protected fun removeFragment(fragmentToBeRemoved: Fragment) {
        val ft = childFragmentManager.beginTransaction()
        ft.remove(fragmentToBeRemoved)
        ft.commitAllowingStateLoss()
    }

    /**
     * Searches the activity's fragment manager rather than the child one, and returns null when
     * the fragment is detached.
     */
    protected fun findFragment(tag: String): Fragment? {
        return activity?.supportFragmentManager?.findFragmentByTag(tag)
    }

    protected fun showDialogFragment(dialog: DialogFragment, tag: String? = null): DialogFragment {
        dialog.show(childFragmentManager, tag)
        return dialog
    }

    protected fun dismissDialogFragment(tag: String, listener: DialogInterface.OnDismissListener? = null) {
        // Looks in the child manager first and then the activity's; a null result or a fragment
        // that is not a DialogFragment is ignored.
        val dialogToDismiss = childFragmentManager.findFragmentByTag(tag) ?: findFragment(tag)
        if (dialogToDismiss is DialogFragment) {
            if (listener != null) {
                val dialog = dialogToDismiss.dialog
                if (dialog != null) {
                    // The wrapper clears itself after its first call, so the caller's listener
                    // fires only once.
                    dialog.setOnDismissListener { dialog1: DialogInterface? ->
                        listener.onDismiss(dialog1)
                        dialog.setOnDismissListener(null)
                    }
                }
            }
            dialogToDismiss.dismissAllowingStateLoss()
        }
    }

    /**
     * Null when the host is not an AppCompatActivity or has no support action bar.
     */
    fun getActionBar(): ActionBar? {
        val activity = activity as? AppCompatActivity
        return activity?.supportActionBar
    }

    /**
     * The JvmName keeps this getter from clashing with getActionBar() on the JVM.
     */
    val actionBar: ActionBar?
        @JvmName("actionBar") get() = getActionBar()

    /**
     * Dismisses any progress dialog already shown before showing a new one, and returns early when
     * the fragment has no activity.
     */
    fun showProgressDialog(text: String = getString(R.string.common_please_wait), cancelable: Boolean = false) {
        val activity = activity ?: return
        dismissProgressDialog()
        progressDialog = CPProgressDialog.show(activity, text)
        progressDialog!!.setCancelable(cancelable)
        progressDialog!!.show()
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    protected open fun shouldRegisterForActivityResult(): Boolean {
        return false
    }

    private fun registerForActivityResult() {
        if (!shouldRegisterForActivityResult()) return
        // Only one request can be pending at a time: a second launch overwrites requestCode before
        // the first result arrives.
        resultHandler = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result.data, requestCode, result.resultCode)
            requestCode = -1
        }
    }

    /**
     * If the subclass did not opt in, resultHandler is null and nothing launches, but the code is
     * still recorded.
     */
    open fun startActivityForResult(requestCode: Int, intent: Intent) {
        this.requestCode = requestCode
        resultHandler?.launch(intent)
    }

    protected open fun shouldRegisterForPermissionResult(): Boolean {
        return false
    }

    private fun registerForPermissionResult() {
        if (!shouldRegisterForPermissionResult()) return
        // The lambda argument is whether the permission was granted; the stored code is passed on
        // and then cleared.
        permissionResultHandler = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onRequestPermissionsResult(permissionRequestCode, it)
            permissionRequestCode = -1
        }
    }

    override fun fragmentRequestPermissions(permissions: Array<String>, code: Int) {
        // Only the first permission is requested, and an empty array makes first() throw
        // NoSuchElementException.
        requestPermission(code, permissions.first())
    }

    /**
     * Like startActivityForResult, this does nothing unless shouldRegisterForPermissionResult
     * returned true during onCreate.
     */
    open fun requestPermission(requestCode: Int, permission: String) {
        this.permissionRequestCode = requestCode
        permissionResultHandler?.launch(permission)
    }

    override fun fragmentShouldShowRequestPermissionRationale(permission: String): Boolean {
        return shouldShowRequestPermissionRationale(permission)
    }

    override fun fragmentStartActivityForResult(requestCode: Int, intent: Intent) {
        startActivityForResult(requestCode, intent)
    }

    override fun getFragmentActivity(): Activity? {
        return activity
    }

    /**
     * Does nothing unless the host activity is a BaseActivity.
     */
    fun showErrorDialog(error: OpError, listener: CPDialog.Listener? = null, overrideListenerIfSendLog: Boolean = true) {
        (activity as? BaseActivity)?.showErrorDialog(error, listener, overrideListenerIfSendLog = overrideListenerIfSendLog)
    }
}
