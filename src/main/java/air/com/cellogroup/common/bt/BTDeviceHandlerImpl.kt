/*
 * Gives one Activity or Fragment host access to Bluetooth state, paired devices and the system
 * screens for settings and enabling. The host is held weakly, and each call resolves it again.
 * Once the host is gone, queries report not supported, no devices or false, and actions do
 * nothing. Paired devices are turned into BTDevice values through the companion converter, which
 * drops incomplete entries.
 */
package air.com.cellogroup.common.bt

import air.com.cellogroup.common.util.PermissionUtils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

class BTDeviceHandlerImpl : BTDeviceHandler {

  /**
   * Only one of these two references is set, depending on which constructor ran; the other stays
   * null.
   */
  private var weakActivity: WeakReference<Activity>? = null
  private var weakFragment: WeakReference<Fragment>? = null

  constructor(activity: Activity) {
    weakActivity = WeakReference(activity)
  }

  constructor(fragment: Fragment) {
    weakFragment = WeakReference(fragment)
  }

  /**
   * Checks run in a fixed order, so a disabled adapter without connect permission reports
   * NO_PERMISSION rather than BT_DISABLED. A missing adapter or context both map to
   * BT_NOT_SUPPORTED.
   */
  override fun getBluetoothState(): BTDeviceHandler.BluetoothState {
    val bluetoothAdapter = getBluetoothAdapter()

    return when {
      bluetoothAdapter == null -> BTDeviceHandler.BluetoothState.BT_NOT_SUPPORTED
      else -> {
        val context = getContext()
        return when {
          context == null -> BTDeviceHandler.BluetoothState.BT_NOT_SUPPORTED
          !PermissionUtils.hasBluetoothConnectPermission(context) -> BTDeviceHandler.BluetoothState.NO_PERMISSION
          !bluetoothAdapter.isEnabled -> BTDeviceHandler.BluetoothState.BT_DISABLED
          else -> BTDeviceHandler.BluetoothState.BT_ENABLED
        }
      }
    }
  }

  override fun getPairedDevices(): List<BTDevice> {
    val devices = mutableListOf<BTDevice>()

    // Returns an empty list when there is no context or no Bluetooth service.
    val pairedDevices = getBluetoothAdapter()?.bondedDevices ?: return devices

    for (bluetoothDevice in pairedDevices) {
      // Bonded devices with no name or no usable address are left out rather than added with
      // blanks.
      fromAndroidBluetoothDevices(bluetoothDevice)?.let { devices.add(it) }
    }
    return devices
  }

  override fun goToBluetoothSettings() {
    // Both hosts are tried, but since only one reference is ever set, at most one activity is
    // started. Any failure, such as no activity handling the intent, is silently ignored.
    try {
      weakActivity?.get()?.startActivity(
        Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
      )

      weakFragment?.get()?.startActivity(
        Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
      )
    } catch (ignored: Exception) {
    }
  }

  override fun turnBluetoothOn() {
    // Started with startActivity, not for a result, so the host gets no callback telling whether
    // Bluetooth was turned on.
    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

    try {
      val activity = weakActivity?.get()
      activity?.startActivity(enableBtIntent)
      weakFragment?.get()?.startActivity(enableBtIntent)
    } catch (ignored: Exception) {
    }
  }

  override fun hasBluetoothConnectPermission(): Boolean {
    val activity = weakActivity?.get()
    if (activity != null) {
      return PermissionUtils.hasBluetoothConnectPermission(activity)
    }

    val fragment = weakFragment?.get()
    if (fragment != null) {
      // requireContext throws if the fragment is not attached, and that exception is not caught
      // here.
      @Suppress("KotlinConstantConditions")
      return PermissionUtils.hasBluetoothConnectPermission(fragment.requireContext())
    }
    return false
  }

  /**
   * Does nothing when no host is alive. For a fragment the request goes through its activity, and
   * requireActivity throws if the fragment is detached.
   */
  override fun requestBluetoothConnectPermission(requestCode: Int) {
    val activity = weakActivity?.get()
    if (activity != null) {
      PermissionUtils.requestBluetoothConnectPermission(activity, requestCode)
    }

    val fragment = weakFragment?.get()
    if (fragment != null) {
      @Suppress("KotlinConstantConditions")
      PermissionUtils.requestBluetoothConnectPermission(fragment.requireActivity(), requestCode)
    }
  }

  /**
   * Null when there is no context or the system service is not a BluetoothManager.
   */
  private fun getBluetoothAdapter(): BluetoothAdapter? {
    val bluetoothManager = getContext()?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    return bluetoothManager?.adapter
  }

  private fun getContext(): Context? {
    val activity = weakActivity?.get()
    if (activity != null) {
      return activity
    }

    val fragment = weakFragment?.get()
    if (fragment != null) {
      // Null while the fragment is not attached to a context.
      return fragment.context
    }
    return null
  }

  companion object {

    /**
     * Needs a non-null name and a non-empty address. For example, a bonded device whose name is
     * null gives null and is skipped by getPairedDevices.
     */
    fun fromAndroidBluetoothDevices(device: BluetoothDevice): BTDevice? {
      val name = device.name ?: return null
      val address = device.address ?: return null

      if (address.isEmpty()) {
        return null
      }

      return BTDevice(
        name = name,
        address = address
      )
    }
  }
}
