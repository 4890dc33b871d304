/*
 * Hosts the car-list editing flow in a single fragment container and relays results between its
 * two fragments. getStartIntent packs the launch options into extras, and onCreate reads them back
 * once to build the EditCarListFragment. Choosing to add a Bluetooth device shows
 * BluetoothDevicesFragment in the same container. A pick pops that fragment and hands the device
 * to the edit fragment, found by the shared tag "javaClass". Finishing with a car returns it to
 * the caller under SELECTED_CAR with RESULT_OK.
 */
package com.quanerex.app.screen.mycars

import air.com.cellogroup.common.log.CLog
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.data.entity.Car
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment
import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment
import air.com.cellogroup.common.bt.BTDevice

class MyCarsActivity : BaseFragmentInjectionActivity(), EditCarListFragment.EditCarListFragmentListener, BluetoothDevicesFragment.Listener {

    companion object {
        private const val TAG = "MyCarsActivity"
        private const val ADD_NEW_CAR = "add_new_car"
        private const val CAR_TO_EDIT = "car_to_edit"
        private const val ADD_BT_TO_CAR = "add_bt_to_car"
        private const val GO_BACK_TO_MAIN_WHEN_DONE = "go_back_to_main_when_done"

        const val SELECTED_CAR = "selected_car"


        /**
         * With the defaults the screen opens on the plain car list. shouldAddBtToCar is passed
         * through unchanged, and null means it is absent.
         */
        fun getStartIntent(
                context: Context,
                shouldAddNewCar: Boolean = false,
                carToEdit: Car? = null,
                shouldAddBtToCar: String? = null,
                goBackToMainWhenDone: Boolean? = false
        ): Intent {
            val intent = Intent(context, MyCarsActivity::class.java)
            intent.putExtra(ADD_NEW_CAR, shouldAddNewCar)
            // The car is read back with getSerializableExtra, so a null car comes back as null.
            intent.putExtra(CAR_TO_EDIT, carToEdit)
            intent.putExtra(ADD_BT_TO_CAR, shouldAddBtToCar)
            intent.putExtra(GO_BACK_TO_MAIN_WHEN_DONE, goBackToMainWhenDone)


            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_cars)

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and adding it again would put a second EditCarListFragment in the container.
        if (savedInstanceState == null) {
            showEditCarListFragment()
        }
    }

    private fun showEditCarListFragment() {
        // Comparing with true turns a null intent into false instead of a nullable Boolean.
        val addNewCar = intent?.getBooleanExtra(ADD_NEW_CAR, false) == true
        val car = intent?.let {
            // The typed getSerializableExtra overload exists only from API 33 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(CAR_TO_EDIT, Car::class.java)
            } else {
                // The safe cast makes a missing extra, or one of another type, yield null instead
                // of throwing.
                it.getSerializableExtra(CAR_TO_EDIT) as? Car
            }
        }
        val addBtToCar = intent?.getStringExtra(ADD_BT_TO_CAR)
        val goBackToMainWhenDone = intent?.getBooleanExtra(GO_BACK_TO_MAIN_WHEN_DONE, false) == true
        val fragment = EditCarListFragment.newInstance(addNewCar, car, addBtToCar, goBackToMainWhenDone)
        // The literal tag "javaClass" is shared by both fragments, and btDeviceSelected looks this
        // fragment up by it.
        addFragment(R.id.fragmentContainer, fragment, "javaClass")
    }

    override fun addBtDevice() {
        // btDeviceSelected pops the back stack to get back to the edit fragment.
        addFragment(R.id.fragmentContainer, BluetoothDevicesFragment.newInstance(), "javaClass", true, true)
    }

    override fun newCarAdded() {
        CLog.i(TAG, "parkingStartedSuccessfully", "Enter")
    }

    override fun goBackToMainAfterEditCar(car: Car?) {
        val intent = Intent()
        intent.putExtra(SELECTED_CAR, car)

        // The caller receives the car, which may be null, under SELECTED_CAR.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun btDeviceSelected(btDevice: BTDevice) {
        // The pop must finish synchronously before the tag lookup. If the edit fragment is not
        // found, the device is dropped.
        supportFragmentManager.popBackStackImmediate()
        val currentFragment = findFragment("javaClass") as? EditCarListFragment ?: return

        currentFragment.btSelected(btDevice)
        // Rebuilds the options menu so it reflects the device just handed over.
        invalidateOptionsMenu()
    }
}
