/*
 * Describes Bluetooth operations a screen can use: state, connect permission, paired devices and
 * system screens.
 */
package air.com.cellogroup.common.bt

interface BTDeviceHandler {

  fun getBluetoothState(): BluetoothState

  fun hasBluetoothConnectPermission(): Boolean
  fun requestBluetoothConnectPermission(requestCode: Int)

  fun getPairedDevices(): List<BTDevice>
  fun goToBluetoothSettings()
  fun turnBluetoothOn()

  /**
   * Returned by getBluetoothState.
   */
  enum class BluetoothState {
    BT_ENABLED,
    BT_DISABLED,
    BT_NOT_SUPPORTED,
    NO_PERMISSION
  }
}
