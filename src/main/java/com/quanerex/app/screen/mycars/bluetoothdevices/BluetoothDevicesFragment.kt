/*
 * Shows the user's Bluetooth devices in a list, or an empty-state panel when Bluetooth is
 * unsupported, switched off, has no paired devices or lacks connect permission. The fragment acts
 * as a passive view: lifecycle callbacks are forwarded to an injected presenter, and the presenter
 * updates the screen through the show methods of the contract. While resumed, it relays adapter
 * state broadcasts to the presenter and forwards list taps to it. A device selection reaches
 * whichever host, activity or parent fragment, implements Listener.
 */
package com.quanerex.app.screen.mycars.bluetoothdevices

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.register
import air.com.cellogroup.common.util.unregister
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentBluetoothDevicesBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import javax.inject.Inject

class BluetoothDevicesFragment : BaseMvpFragment(), BluetoothDevicesContract.View, BluetoothDevicesAdapter.BluetoothDevicesAdapterListener {
    /**
     * Set by whichever attach path runs. It stays null if the host does not implement Listener,
     * and then selections are silently dropped.
     */
    private var listener: Listener? = null
    private lateinit var binding: FragmentBluetoothDevicesBinding
    /**
     * Set by showNoBluetoothConnectPermission and cleared on every resume. onPause reads it to
     * decide whether to hide the empty-state panel.
     */
    private var noBluetoothPermission = false
    
    @Inject lateinit var presenter: BluetoothDevicesContract.Presenter
    private val recyclerAdapter = BluetoothDevicesAdapter()
    /**
     * Registered in onResume and unregistered in onPause, so adapter state changes are only
     * relayed to the presenter while the screen is resumed.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = presenter.btStateChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the activity is not a Listener.
        listener = context as? Listener
    }

    override fun onAttachToParentFragment(parentFragment: Fragment) {
        super.onAttachToParentFragment(parentFragment)
        listener = parentFragment as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBluetoothDevicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // The recycler view is set up before the presenter receives the view, so an early
        // showBTDevices call finds the adapter already attached.
        presenter.viewCreated(this)
    }
    
    override fun onResume() {
        super.onResume()
        CPLogger.log("Screen appear", "BluetoothSelection")
        // Cleared before viewDidAppear, so the flag reflects only a permission state shown during
        // this resume.
        noBluetoothPermission = false
        // The adapter only forwards clicks while this listener is set, which means taps are
        // handled only between onResume and onPause.
        recyclerAdapter.listener = this
        receiver.register(requireActivity(), IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        presenter.viewDidAppear()
    }
    
    override fun onPause() {
        super.onPause()
        CPLogger.log("Screen disappear", "BluetoothSelection")
        receiver.unregister(requireActivity())
        recyclerAdapter.listener = null
        // Hides the permission panel when the screen is left from that state. INVISIBLE keeps the
        // panel's layout space, unlike GONE.
        if (noBluetoothPermission) {
            binding.btDevicesEmptyStateView.visibility = View.INVISIBLE
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Tells the presenter the view is gone. The binding field itself is still held by the
        // fragment.
        presenter.viewDestroyed()
    }
    
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    
    override fun onDetachFromParentFragment(parentFragment: Fragment) {
        super.onDetachFromParentFragment(parentFragment)
        listener = null
    }
    
    /**
     * Every menu item is removed, although hasOptionMenu returns true for this screen.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menu.clear()
    
    private fun initRecyclerView() {
        // If the fragment is not attached to an activity, the method returns early and the list
        // gets no layout manager or adapter.
        val context = activity ?: return
        binding.btDevicesRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.btDevicesRecyclerView.addItemDecoration(DividerItemDecoration(context, padding = Resourcer.largePadding(context)))
        // Tells the RecyclerView that changes to its content do not change its own size, which
        // lets it skip a relayout.
        binding.btDevicesRecyclerView.setHasFixedSize(true)
        binding.btDevicesRecyclerView.adapter = recyclerAdapter
    }

    override fun showBTDevices(btDevices: List<BTDevice>) {
        CLog.i(TAG, "showBTDevices", "enter")
        binding.btDevicesContainer.visibility = View.VISIBLE
        binding.btDevicesEmptyStateView.visibility = View.GONE
        recyclerAdapter.setBTDevices(btDevices)
        // The whole list is redrawn after the adapter's data is replaced, because no per-item
        // change notifications are sent.
        recyclerAdapter.notifyDataSetChanged()
    }

    override fun showBTNotSupported() {
        binding.btDevicesContainer.visibility = View.GONE
        binding.btDevicesEmptyStateView.visibility = View.VISIBLE
        binding.btDevicesEmptyStateView.emptyStateTitle.setText(R.string.bluetooth_devices_no_bluetooth_title)
        binding.btDevicesEmptyStateView.emptyStateImage.setImageResource(R.drawable.bluetooth_disabled_big)
        binding.btDevicesEmptyStateView.emptyStateMessage.setText(R.string.bluetooth_devices_no_bluetooth_sub_title)
    }

    override fun showBTDisabled() {
        binding.btDevicesContainer.visibility = View.GONE
        binding.btDevicesEmptyStateView.visibility = View.VISIBLE
        binding.btDevicesEmptyStateView.emptyStateTitle.setText("")
        binding.btDevicesEmptyStateView.emptyStateMessage.setText(R.string.bluetooth_devices_disabled_sub_title)
        binding.btDevicesEmptyStateView.emptyStateButton.visibility = View.VISIBLE
        binding.btDevicesEmptyStateView.emptyStateImage.setImageResource(R.drawable.bluetooth_disabled_big)
        binding.btDevicesEmptyStateView.emptyStateButton.setText(R.string.bluetooth_devices_turn_bt_on)
        // Each state method replaces the button's click handler. The button therefore always
        // performs the action of the state shown most recently.
        binding.btDevicesEmptyStateView.emptyStateButton.setOnClickListener { presenter.turnBluetoothOn() }
    }

    override fun showNoPairedDevices() {
        binding.btDevicesContainer.visibility = View.GONE
        binding.btDevicesEmptyStateView.visibility = View.VISIBLE
        binding.btDevicesEmptyStateView.emptyStateTitle.setText(R.string.bluetooth_devices_empty_title)
        binding.btDevicesEmptyStateView.emptyStateMessage.setText(R.string.bluetooth_devices_empty_sub_title)
        binding.btDevicesEmptyStateView.emptyStateButton.visibility = View.VISIBLE
        binding.btDevicesEmptyStateView.emptyStateImage.setImageResource(R.drawable.bluetooth_big)
        binding.btDevicesEmptyStateView.emptyStateButton.setText(R.string.common_go_to_settings)
        binding.btDevicesEmptyStateView.emptyStateButton.setOnClickListener { presenter.goToBluetoothSettings() }
    }

    override fun showNoBluetoothConnectPermission() {
        // Remembered so that onPause can hide this panel when the user leaves, for example to open
        // permission settings.
        noBluetoothPermission = true
        binding.btDevicesContainer.visibility = View.GONE
        binding.btDevicesEmptyStateView.visibility = View.VISIBLE
        binding.btDevicesEmptyStateView.emptyStateTitle.setText("")
        binding.btDevicesEmptyStateView.emptyStateMessage.setText(R.string.bluetooth_devices_permission_denied_message)
        binding.btDevicesEmptyStateView.emptyStateButton.visibility = View.VISIBLE
        binding.btDevicesEmptyStateView.emptyStateImage.setImageResource(R.drawable.bluetooth_big)
        binding.btDevicesEmptyStateView.emptyStateButton.setText(R.string.bluetooth_devices_permission_denied_action)
        binding.btDevicesEmptyStateView.emptyStateButton.setOnClickListener { presenter.goToPermissionSettings() }
    }

    /**
     * Logs the device name and address, then passes the device to the host. Nothing else happens
     * if no listener is attached.
     */
    override fun invokeBTDeviceSelection(device: BTDevice) {
        CPLogger.log("Device selected - ${device.name} - ${device.address}", "BluetoothSelection")
        listener?.btDeviceSelected(device)
    }

    /**
     * A tap in the list goes to the presenter instead of straight to the host listener.
     */
    override fun onItemClick(btDevice: BTDevice) = presenter.btDeviceSelected(btDevice)
    
    override fun hasOptionMenu(): Boolean = true
    
    /**
     * Implemented by the hosting activity or parent fragment to receive the device the user chose.
     */
    interface Listener {
        fun btDeviceSelected(btDevice: BTDevice)
    }

    companion object {
        private const val TAG = "BluetoothDevicesFragment"
        /**
         * Takes no arguments. The presenter is supplied by injection rather than through the
         * factory.
         */
        fun newInstance(): BluetoothDevicesFragment = BluetoothDevicesFragment()
    }
}
