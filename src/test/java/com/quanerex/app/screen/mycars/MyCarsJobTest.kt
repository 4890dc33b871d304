/*
 * Exercises the car management screen against the backend: adding, editing and deleting a car, and
 * linking a paired Bluetooth device to a car. enterCar fills and confirms the car dialog, and row
 * finds list rows after forcing layout. Results are checked in the backend's GetCars list, in the
 * screen's list and, for Bluetooth, in the app's local storage.
 */
package com.quanerex.app.screen.mycars

import air.com.cellogroup.common.Backend
import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyCarsJobTest {

    /**
     * A getter, so each read takes the token of whichever account is current at that moment, which
     * matters after loggedInUser replaces it.
     */
    private val token get() = AppTest.app.accountManager.currentAccount.token

    /**
     * Fetches the list anew on each call, so awaitMain polls see backend changes as they happen.
     */
    private fun backendCars() = AppTest.backend("GetCars", token = token).getJSONArray("Cars")

    /** Fills the car dialog on screen and confirms it, then confirms the app's question. */
    private fun enterCar(number: String, state: String) {
        // Waits until a dialog holding the car-number field shows. The second confirmation,
        // pressDialogOk, answers the question the app asks after the dialog's own confirm.
        val dialog = AppTest.awaitDialog(R.id.editCarIdEditText)
        dialog.findViewById<EditText>(R.id.editCarIdEditText).setText(number)
        dialog.findViewById<EditText>(R.id.editCarStateEditText).setText(state)
        dialog.findViewById<View>(R.id.editCarListDialogConfirmButton).performClick()
        AppTest.pressDialogOk()
    }

    /**
     * RecyclerView holders exist only after layout, so each poll lays the activity out and retries
     * until the position has a holder; position defaults to the first row.
     */
    private fun row(activity: MyCarsActivity, position: Int = 0): View {
        var row: View? = null
        Backend.awaitMain {
            AppTest.layout(activity)
            row = activity.findViewById<RecyclerView>(R.id.editCarsRecyclerView)
                .findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row!!
    }

    @Test
    fun addEditAndDeleteACar() {
        AppTest.loggedInUser()
        // One car already exists at the backend, so the car added through the screen is expected
        // at position 1.
        AppTest.backend("AddCar", JSONObject().put("Number", "QL42AA").put("State", "QLD"), token = token)
        // shouldAddNewCar = true opens the car dialog as soon as the screen starts, which enterCar
        // waits for.
        val activity = AppTest.launch(MyCarsActivity::class.java,
            MyCarsActivity.getStartIntent(AppTest.app, shouldAddNewCar = true))

        enterCar("AB123CD", "NSW")
        Backend.awaitMain { backendCars().length() == 2 }
        assertEquals("AB123CD", row(activity, 1).findViewById<TextView>(R.id.editCarId).text.toString())

        // Re-entering the same number with another state edits the second car; the backend's entry
        // at index 1 must change to VIC.
        row(activity, 1).findViewById<View>(R.id.editButton).performClick()
        enterCar("AB123CD", "VIC")
        Backend.awaitMain { backendCars().getJSONObject(1).optString("State") == "VIC" }

        // Row 0 is the car that existed before, so deleting it leaves only the edited one.
        row(activity).findViewById<View>(R.id.deleteButton).performClick()
        AppTest.pressDialogOk()
        Backend.awaitMain { backendCars().length() == 1 }
        // The car that stays keeps its state.
        assertEquals("VIC", backendCars().getJSONObject(0).optString("State"))
        // The screen's list must catch up with the backend and show a single car.
        Backend.awaitMain { activity.findViewById<RecyclerView>(R.id.editCarsRecyclerView).adapter?.itemCount == 1 }
    }

    @Test
    fun aPairedBluetoothDeviceIsSetOnTheCar() {
        AppTest.loggedInUser()
        AppTest.backend("AddCar", JSONObject().put("Number", "BT42AA"), token = token)
        // The shadow adapter is enabled and given one bonded device named "Car kit" at a fixed
        // address, which is what the device list must show.
        shadowOf(AppTest.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (AppTest.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val kit = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(kit).setName("Car kit")
        shadowOf(adapter).setBondedDevices(setOf(kit))

        val activity = AppTest.launch(MyCarsActivity::class.java, MyCarsActivity.getStartIntent(AppTest.app))
        // The Bluetooth area of the car row opens the list of paired devices.
        row(activity).findViewById<View>(R.id.btContainer).performClick()

        var device: View? = null
        // The device list may not exist yet, hence the nullable lookup; the poll ends once its
        // first row has a holder.
        Backend.awaitMain {
            AppTest.layout(activity)
            device = activity.findViewById<RecyclerView?>(R.id.btDevicesRecyclerView)
                ?.findViewHolderForAdapterPosition(0)?.itemView
            device != null
        }
        assertEquals("Car kit", (device as TextView).text.toString())
        device!!.performClick()

        Backend.awaitMain {
            row(activity).findViewById<TextView>(R.id.editCarBTText).text.toString() == "Car kit"
        }
        // The link is kept locally under the current customer ID: the single stored car must carry
        // the bonded device's address.
        val stored = AppTest.app.storage.getCars(AppTest.app.accountManager.currentAccount.customerId!!)!!
        assertEquals("00:11:22:33:44:55", stored.single().btDevice!!.address)
    }
}
