/*
 * Shows Bluetooth devices as one text row each, displaying the device name, and reports a tapped
 * device to an optional listener. The list is replaced as a whole through setBTDevices.
 */
package com.quanerex.app.screen.mycars.bluetoothdevices

import air.com.cellogroup.common.bt.BTDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.databinding.ViewBtDeviceItemBinding

class BluetoothDevicesAdapter : RecyclerView.Adapter<BluetoothDevicesAdapter.ViewHolder>() {
    interface BluetoothDevicesAdapterListener {
        fun onItemClick(btDevice: BTDevice)
    }

    private var btDevices: List<BTDevice> = emptyList()
    var listener: BluetoothDevicesAdapterListener? = null

    /**
     * Does not notify the RecyclerView, so the caller must trigger a refresh after replacing the
     * list.
     */
    fun setBTDevices(devices: List<BTDevice>) {
        this.btDevices = devices
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewBtDeviceItemBinding.inflate((LayoutInflater.from(parent.context)), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindBTDevice(btDevices[position])
    }

    override fun getItemCount(): Int {
        return btDevices.size
    }

    inner class ViewHolder(private val binding: ViewBtDeviceItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindBTDevice(device: BTDevice) {
            binding.btDeviceText.text = device.name

            itemView.setOnClickListener {
                // The position is read at click time rather than bind time. getOrNull ignores taps
                // while the holder has no position (-1) or after the list has shrunk.
                listener?.onItemClick(btDevices.getOrNull(adapterPosition) ?: return@setOnClickListener)
            }
        }
    }
}
