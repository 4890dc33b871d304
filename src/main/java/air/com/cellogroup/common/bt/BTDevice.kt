/*
 * Holds a Bluetooth device's name and address as a serializable value that displays as its name.
 */
package air.com.cellogroup.common.bt

import java.io.Serializable

data class BTDevice(
  val name: String,
  val address: String
) : Serializable {

  override fun toString(): String {
    return name
  }
}
