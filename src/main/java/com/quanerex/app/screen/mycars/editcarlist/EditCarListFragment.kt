/*
 * Shows the user's cars in a vertical list and hands user actions (edit, delete, change photo, set
 * or clear a Bluetooth device, add a car) to an injected presenter. The presenter answers through
 * the view-contract overrides, which open dialogs, update the adapter or notify the host. The
 * arguments set in newInstance choose one starting action in onViewCreated. The host, if it
 * implements EditCarListFragmentListener, gets new-car, Bluetooth-picking and go-back requests.
 * Picking a Bluetooth device takes two steps: btEditCar remembers the car until the host calls
 * btSelected.
 */
package com.quanerex.app.screen.mycars.editcarlist

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.MenuUtils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.bottomsheet.CPBottomSheet
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.data.entity.Car
import com.quanerex.app.databinding.FragmentEditCarListBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer

import javax.inject.Inject

class EditCarListFragment : BaseFragment(), EditCarListContract.View {

  companion object {

    private const val TAG = "EditCarListFragment"
    private const val ADD_NEW_CAR = "add_new_car"
    private const val CAR_TO_EDIT = "car_to_edit"
    private const val ADD_BT_TO_CAR = "add_bt_to_car"
    private const val GO_BACK_TO_MAIN_WHEN_DONE = "go_back_to_main_when_done"

    /**
     * Stores all four options in the arguments bundle so they survive fragment re-creation. A null
     * carToEdit or addBTToCar is stored as a null entry, which onViewCreated treats as absent.
     */
    fun newInstance(shouldAddNewCar: Boolean = false, carToEdit: Car? = null, addBTToCar: String? = null,
                    goBackToMainWhenDone: Boolean): EditCarListFragment {
      val fragment = EditCarListFragment()
      val bundle = Bundle()
      bundle.putBoolean(ADD_NEW_CAR, shouldAddNewCar)
      bundle.putSerializable(CAR_TO_EDIT, carToEdit)
      bundle.putString(ADD_BT_TO_CAR, addBTToCar)
      bundle.putBoolean(GO_BACK_TO_MAIN_WHEN_DONE, goBackToMainWhenDone)
      fragment.arguments = bundle
      return fragment
    }
  }

  /**
   * Callbacks to the hosting activity; every call goes through the nullable listener, so a host
   * that does not implement this interface simply gets no callbacks.
   */
  interface EditCarListFragmentListener {
    fun newCarAdded()
    fun addBtDevice()
    fun goBackToMainAfterEditCar(car: Car?)
  }

  @Inject
  lateinit var presenter: EditCarListContract.Presenter

  /**
   * Created once per fragment instance, so it outlives view re-creation; it is attached to the
   * recycler in initListeners and detached in removeListeners.
   */
  private var carsAdapter = EditCarListAdapter()
  private lateinit var binding: FragmentEditCarListBinding
  private var menu: Menu? = null
  private var listener: EditCarListFragmentListener? = null
  /**
   * Read from the arguments in onViewCreated; when true, addCar and refreshCar ask the host to
   * return to the main screen after updating the list.
   */
  private var backToMainWhenDone = false

  override fun onAttach(context: Context) {
    super.onAttach(context)

    if (context is EditCarListFragmentListener) {
      listener = context
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentEditCarListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The layout manager and divider are set before the adapter is attached in initListeners.
    initCarRecycler()
    initListeners()

    // The presenter receives this view before any request below, so its callbacks already have a
    // target.
    presenter.viewCreated(this)

    // Only one starting action runs, in priority order add, edit, Bluetooth; for example, with
    // shouldAddNewCar true and a carToEdit given, only addCarRequested is called.
    val shouldAddNewCar = arguments?.getBoolean(ADD_NEW_CAR, false) ?: false
    // From API 33 the typed getSerializable is used; older versions use the untyped call with a
    // safe cast, so a stored value of another type becomes null.
    val carToEdit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      arguments?.getSerializable(CAR_TO_EDIT, Car::class.java)
    } else {
      @Suppress("DEPRECATION")
      arguments?.getSerializable(CAR_TO_EDIT) as? Car
    }
    val addBTToCar = arguments?.getString(ADD_BT_TO_CAR)
    backToMainWhenDone = arguments?.getBoolean(GO_BACK_TO_MAIN_WHEN_DONE, false) ?: false

    if (shouldAddNewCar) {
      presenter.addCarRequested()
    } else if (carToEdit != null) {
      presenter.editCarRequested(carToEdit)
    } else if (addBTToCar != null) {
      presenter.editBTRequested(addBTToCar)
    }
  }

  override fun shouldRegisterForActivityResult(): Boolean {
    return true
  }

  override fun shouldRegisterForPermissionResult(): Boolean {
    return true
  }

  /**
   * Paired with viewDidDisappear in onStop, so the presenter sees each visible period once.
   */
  override fun onStart() {
    super.onStart()

    presenter.viewDidAppear()
  }

  override fun onResume() {
    super.onResume()

    CPLogger.log("Screen appear", "MyCars")

    getActionBar()?.setDisplayHomeAsUpEnabled(true)
    getActionBar()?.title = getString(R.string.my_cars_title)
  }

  override fun onPause() {
    super.onPause()

    CPLogger.log("Screen disappear", "MyCars")
  }

  override fun onStop() {
    super.onStop()

    presenter.viewDidDisappear()
  }

  /**
   * The adapter and its listener are detached before the presenter is told, so no row click
   * reaches the presenter after this point.
   */
  override fun onDestroyView() {
    super.onDestroyView()

    removeListeners()

    presenter.viewDestroyed()
  }

  override fun onDetach() {
    super.onDetach()

    listener = null
  }

  override fun hasOptionMenu(): Boolean {
    return true
  }

  /**
   * Each callback turns the row position into a Car through the adapter before acting. Deleting a
   * car goes straight to the presenter, but deleting a Bluetooth device first shows a local
   * confirmation.
   */
  private val editCarsAdapterListener: EditCarListAdapter.EditCarListAdapterListener = object : EditCarListAdapter.EditCarListAdapterListener {
    override fun editCarSelected(position: Int, adapter: EditCarListAdapter) {
      val car = adapter.getCar(position)
      CPLogger.log("Edit car button pressed - ${car.id}", "MyCars")
      presenter.editCarRequested(car)
    }

    override fun deleteCarSelected(position: Int, adapter: EditCarListAdapter) {
      val car = adapter.getCar(position)
      CPLogger.log("Delete car pressed - ${car.id}", "MyCars")
      presenter.deleteCar(car)
    }

    override fun cameraSelected(position: Int, adapter: EditCarListAdapter) {
      val car = adapter.getCar(position)
      CPLogger.log("Change car image button pressed - ${car.id}", "MyCars")
      showMediaSelection(car)
    }

    override fun changeBTSelected(position: Int, adapter: EditCarListAdapter) {
      val car = adapter.getCar(position)
      CPLogger.log("Edit bluetooth pressed - ${car.id}", "MyCars")
      // Remembered so btSelected knows which car the device chosen by the host belongs to.
      btEditCar = car
      listener?.addBtDevice()
    }

    override fun deleteBTSelected(position: Int, adapter: EditCarListAdapter) {
      val car = adapter.getCar(position)
      showDeleteBtConfirmation(car)
    }
  }

  /**
   * Set by changeBTSelected and invokeUpdateBluetooth, and cleared by btSelected whether or not a
   * device was applied.
   */
  private var btEditCar: Car? = null

  private fun initListeners() {
    carsAdapter.listener = editCarsAdapterListener
    binding.editCarsRecyclerView.adapter = carsAdapter
  }

  private fun removeListeners() {
    carsAdapter.listener = null
    binding.editCarsRecyclerView.adapter = null
  }

  private fun initCarRecycler() {
    // Without an activity the recycler is left unconfigured.
    val activity = activity ?: return
    val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    binding.editCarsRecyclerView.addItemDecoration(
        DividerItemDecoration(activity, padding = Resourcer.largePadding(activity)))
    binding.editCarsRecyclerView.layoutManager = linearLayoutManager
    // Rows do not change the recycler's own size, so adapter updates need no full relayout of the
    // list's bounds.
    binding.editCarsRecyclerView.setHasFixedSize(true)
  }

  override fun showEditCarDialog(car: Car) {
    CPLogger.log("Showing edit car popup - ${car.id}", "MyCars")
    val activity = activity ?: return
    val dialog = EditCarListDialog(activity)

    dialog.setCarId(car.id)
    // Null nickname or state is shown as an empty field.
    dialog.setNickName(car.nickName ?: "")
    dialog.setState(car.state ?: "")

    dialog.setListener(object : EditCarListDialog.EditCarListDialogListener {
      override fun confirmButtonPressed(id: String, state: String, nickName: String) {
        // A copy is edited so the original stays unchanged; the presenter receives both, keeping
        // the old values and id available even if the user changed the id.
        val editCar = car.copy()
        editCar.id = id
        // An empty nickname field is stored as null, so clearing the field removes the nickname;
        // the state is kept exactly as typed, even if empty.
        editCar.nickName = if (nickName.isEmpty()) null else nickName
        editCar.state = state

        presenter.editCarDetailsProvided(car, editCar)
      }
    })

    dialog.show()
  }

  private fun showMediaSelection(car: Car) {
    CLog.i(TAG, "showMediaSelection", "enter")
    val activity = activity ?: return

    val bottomSheet = CPBottomSheet.create(activity, getString(R.string.image_picking_selection_action))
    bottomSheet.item1(getString(R.string.image_picking_selection_camera))
    bottomSheet.item2(getString(R.string.image_picking_selection_gallery))
    bottomSheet.cancel(getString(R.string.common_cancel))

    bottomSheet.setListener(object : CPBottomSheet.CPBottomSheetListener {
      override fun onItemClick(position: Int) {
        // Index 0 is the camera entry; any other index is treated as the gallery.
        if (position == 0) {
          CPLogger.log("Take photo selected - ${car.id}", "MyCars")
          presenter.takePhotoSelected(car.id)
        } else {
          CPLogger.log("Select image selected - ${car.id}", "MyCars")
          presenter.pickImageSelected(car.id)
        }
      }
    })

    bottomSheet.show()
  }

  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    val activity = activity ?: return
    // The menu is kept in a field; its icons are tinted with the theme colour after inflation.
    this.menu = menu
    menuInflater.inflate(R.menu.edit_car_list_menu, menu)
    MenuUtils.tintAllIcons(menu, ContextCompat.getColor(activity, R.color.color_1))
  }

  /**
   * Every menu item, whichever is selected, starts the add-car flow.
   */
  override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
    CPLogger.log("Add car button pressed", "MyCars")
    presenter.addCarRequested()
    return true
  }

  override fun showLoading() = showProgressDialog()

  override fun hideLoading() = dismissProgressDialog()

  override fun showContentLoading() {
    // Do nothing
  }

  override fun hideContentLoading() {
    // Do nothing
  }

  override fun showCars(carList: List<Car>, isBusinessAccount: Boolean) {
    binding.editCarsEmptySateView.visibility = View.GONE

    // Runs at most once per fragment instance, on the first list delivered by the presenter.
    if (!newCarAlreadyAdded) {
      newCarAlreadyAdded = true
      // Bundle.getBoolean returns a non-null Boolean here, so the value is null only when there
      // are no arguments at all.
      val shouldAddNewCar = arguments?.getBoolean(ADD_NEW_CAR)
      if (shouldAddNewCar != null) {
        // Cleared so the stored request is not repeated if the arguments are read again.
        arguments?.putBoolean(ADD_NEW_CAR, false)
        // Posted so the add-car request runs after the list has been filled
        Handler(Looper.getMainLooper()).post {
          if (shouldAddNewCar) {
            presenter.addCarRequested()
          }
        }
      }
    }

    carsAdapter.setCars(carList, isBusinessAccount)
    // A full refresh is used because setCars may replace the entire list.
    carsAdapter.notifyDataSetChanged()
  }

  override fun showNoCarsError() {
    // Do nothing
  }

  override fun addCar(car: Car) {
    carsAdapter.addCar(car)
    // Scrolls to the last row; with 4 items after adding, that is position 3.
    binding.editCarsRecyclerView.smoothScrollToPosition(carsAdapter.itemCount - 1)
    listener?.newCarAdded()
    if (backToMainWhenDone) {
      listener?.goBackToMainAfterEditCar(car)
    }
  }

  /**
   * The old id is passed separately because an edit may change the car's id, and the adapter needs
   * the old id to find the row to replace.
   */
  override fun refreshCar(oldCarId: String, car: Car) {
    carsAdapter.refreshCar(oldCarId, car)
    if (backToMainWhenDone) {
      listener?.goBackToMainAfterEditCar(car)
    }
  }

  override fun removeCar(car: Car) {
    carsAdapter.removeCar(car)
  }

  /**
   * The same two-step Bluetooth flow as the row button, but started by the presenter.
   */
  override fun invokeUpdateBluetooth(car: Car) {
    btEditCar = car
    listener?.addBtDevice()
  }

  override fun showEmptyState() {
    binding.editCarsEmptySateView.visibility = View.VISIBLE
  }

  override fun hideEmptyState() {
    binding.editCarsEmptySateView.visibility = View.GONE
  }

  override fun invokeCarSelected() {
    // Do nothing
  }

  /**
   * Guards the one-time add-car request in showCars.
   */
  private var newCarAlreadyAdded: Boolean = false

  override fun showAddCarMessage() {
    val activity = activity ?: return
    val dialog = EditCarListDialog(activity)

    dialog.setListener(object : EditCarListDialog.EditCarListDialogListener {
      override fun confirmButtonPressed(id: String, state: String, nickName: String) {
        // The second constructor argument is the nickname; an empty field becomes null, as in
        // showEditCarDialog.
        presenter.addNewCar(Car(id, nickName.ifEmpty { null }, state = state))
      }
    })

    dialog.show()
  }

  override fun showCarLimitMessage() {
    val activity = activity ?: return
    CPDialog.Builder(activity).title(getString(R.string.common_info_title))
        .message(getString(R.string.edit_car_list_limit_cars)).show()
  }

  override fun showErrorMessage(error: OpError) = showErrorDialog(error)

  override fun promptToTakePhoto(carId: String) {
    val activity = activity ?: return

    val builder = CPDialog.Builder(activity)
    builder.title(getString(R.string.common_info_title))
    builder.message(getString(R.string.camera_permission_prompt))
    builder.cancelButton()
    builder.listener(object : CPDialog.Listener {
      override fun onClick(which: Int, dialog: CPDialog) {
        // Button index 1 is treated as confirmation; any other index, including cancel, does
        // nothing. The dialogs below use the same convention.
        if (which == 1) {
          presenter.takePhotoConfirmed()
        }
      }
    })

    builder.show()
  }

  override fun showTakePhotoPermissionDeniedMessage() {
    CLog.i(TAG, "showTakePhotoPermissionDeniedMessage", "enter")
    val activity = activity ?: return

    val builder = CPDialog.Builder(activity)
    builder.message(getString(R.string.camera_permission_go_to_settings_message))
    builder.cancelButton()
    builder.listener(object : CPDialog.Listener {
      override fun onClick(which: Int, dialog: CPDialog) {
        if (which == 1) {
          presenter.showPermissionSettingsSelected()
        }
      }
    })

    builder.show()
  }

  override fun promptToPickImage(carId: String) {
    val activity = activity ?: return

    val builder = CPDialog.Builder(activity)
    builder.title(getString(R.string.common_info_title))
    builder.message(getString(R.string.gallery_permission_prompt))
    builder.cancelButton()
    builder.listener(object : CPDialog.Listener {
      override fun onClick(which: Int, dialog: CPDialog) {
        if (which == 1) {
          presenter.pickImageConfirmed()
        }
      }
    })

    builder.show()
  }

  override fun showPickImagePermissionDeniedMessage() {
    CLog.i(TAG, "showPickImagePermissionDeniedMessage", "enter")
    val activity = activity ?: return

    val builder = CPDialog.Builder(activity)
    builder.message(getString(R.string.gallery_permission_go_to_settings_message))
    builder.cancelButton()
    builder.listener(object : CPDialog.Listener {
      override fun onClick(which: Int, dialog: CPDialog) {
        if (which == 1) {
          presenter.showPermissionSettingsSelected()
        }
      }
    })

    builder.show()
  }

  override fun showDeleteCarDialog(car: Car) {
    val activity = activity ?: return

    val builder = CPDialog.Builder(activity)
    builder.title(getString(R.string.edit_car_list_delete_car_title))
    builder.message(getString(R.string.edit_car_list_delete_car_sub_title, car.id))
    builder.cancelButton(getString(R.string.common_cancel))
    builder.okButton(getString(R.string.edit_car_list_delete_Ok_title))
    builder.listener(object : CPDialog.Listener {
      override fun onClick(which: Int, dialog: CPDialog) {
        if (which == 1) {
          // The presenter removes the car; the list changes later through removeCar.
          presenter.deleteCatConfirmed(car)
        }
      }
    })

    builder.show()
  }

  override fun showBusinessTryToEditMessage() {
    val context = context ?: return
    CPDialog.Builder(context).title(getString(R.string.common_please_note))
        .message(getString(R.string.my_cars_business_account_no_car_change)).show()
  }

  override fun showActiveParkingCarTryToEdit() {
    val context = context ?: return
    val dialogBuilder = CPDialog.Builder(context)
    dialogBuilder.message(getString(R.string.my_cars_active_parking_try_to_edit))
    dialogBuilder.title(getString(R.string.common_info_title))
    dialogBuilder.show()
  }

  override fun showCarAlreadyExists(car: Car) {
    val context = context ?: return
    val dialogBuilder = CPDialog.Builder(context)
    dialogBuilder.message(getString(R.string.my_cars_car_allrady_exsits))
    dialogBuilder.show()
  }

  override fun showAddCarConfirmation(car: Car, isPremium: Boolean) {
    // Shares its dialog with showEditCarConfirmation and only differs in which presenter call
    // confirms.
    showCarConfirmationDialog(car, isPremium, object : CPDialog.Listener {
      override fun onClick(which: Int, dialog: CPDialog) {
        if (which == 1) {
          presenter.addCarConfirmed(car)
        }
      }
    })
  }

  override fun showEditCarConfirmation(carId: String, car: Car, isPremium: Boolean) {
    // carId is the id before the edit, passed beside the edited car so the presenter can locate
    // the stored one.
    showCarConfirmationDialog(car, isPremium, object : CPDialog.Listener {
      override fun onClick(which: Int, dialog: CPDialog) {
        if (which == 1) {
          presenter.editCarConfirmed(carId, car)
        }
      }
    })
  }

  override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
    // A missing intent or a missing data URI becomes an empty string, so the presenter always
    // receives a non-null value.
    val dataString = data?.dataString ?: ""
    presenter.processMediaResult(requestCode, resultCode, dataString)
  }

  override fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {
    // The granted flag is not forwarded; the presenter decides from the request code alone.
    presenter.processPermissionResult(requestCode)
  }

  /**
   * Called by the host after the user picks a device. The remembered car is copied, given the
   * device and sent with its original id. If no car is pending, the device is ignored.
   */
  fun btSelected(btDevice: BTDevice) {
    if (btEditCar != null) {
      val car = btEditCar!!.copy()
      car.btDevice = btDevice
      presenter.updateCarBt(btEditCar!!.id, car)
    }
    // Cleared on every call so a later device pick cannot be applied to a stale car.
    btEditCar = null
  }

  private fun showDeleteBtConfirmation(car: Car) {
    val context = context ?: return
    val builder = CPDialog.Builder(context)
    builder.title(getString(R.string.edit_car_list_delete_bt_car_title))
    builder.message(getString(R.string.edit_car_list_delete_bt_car_sub_title, car.id))
    builder.okButton(getString(R.string.common_ok))
    builder.cancelButton(getString(R.string.common_cancel))
    builder.listener(object : CPDialog.Listener {
      override fun onClick(which: Int, dialog: CPDialog) {
        if (which == 1) {
          CPLogger.log("Delete BT pressed - ${car.id}", "MyCars")
          // The copy shadows the outer car. Removing the device reuses updateCarBt with btDevice
          // set to null.
          val car = car.copy()
          car.btDevice = null
          presenter.updateCarBt(car.id, car)
        }
      }
    })

    builder.show()
  }

  private fun showCarConfirmationDialog(car: Car, isPremium: Boolean, listener: CPDialog.Listener) {
    val context = context ?: return
    // The car id is inserted into the message; for premium users a blank line and the premium text
    // are appended, giving "<base text>\n\n<premium text>".
    var msg = getString(R.string.car_selection_popup_text, car.id)

    if (isPremium) {
      msg += "\n\n" + getString(R.string.car_selection_premium_popup_text)
    }

    val builder = CPDialog.Builder(context)
    builder.message(msg)
    // The title is upper-cased here rather than in the string resource.
    builder.title(getString(R.string.common_info_title).uppercase())
    builder.cancelButton()
    builder.listener(listener)
    builder.show()
  }
}
