/*
 * Provides the Dagger wiring for the two fragments of the car screens. Each
 * ContributesAndroidInjector method gives its fragment a subcomponent with its own nested module.
 * That module builds the fragment's presenter with the fragment itself in scope. The Bluetooth
 * presenter gets device and permission handlers bound to its fragment. The car-list presenter gets
 * managers from the graph plus a media handler tied to its fragment and a storage path.
 */
package com.quanerex.app.screen.mycars

import air.com.cellogroup.common.bt.BTDeviceHandlerImpl
import air.com.cellogroup.common.permission.PermissionHandlerImpl
import android.content.Context
import android.os.Environment
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.CarManager
import com.quanerex.app.data.manager.ParkingSessionManager
import com.quanerex.app.helper.MediaHandlerImpl
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesContract
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesPresenter
import com.quanerex.app.screen.mycars.editcarlist.EditCarListContract
import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment
import com.quanerex.app.screen.mycars.editcarlist.EditCarListPresenter
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class MyCarsModule {

    @ContributesAndroidInjector(modules = [BTDeviceListModule::class])
    internal abstract fun provideBluetoothDevicesFragment(): BluetoothDevicesFragment

    @ContributesAndroidInjector(modules = arrayOf(EditCarListModule::class))
    internal abstract fun provideEditCarListFragment(): EditCarListFragment

    @Module
    class BTDeviceListModule {
        @Provides
        fun provideBluetoothDevicesPresenter(fragment: BluetoothDevicesFragment): BluetoothDevicesContract.Presenter {
            // Fresh handlers are built on each injection and bound to this fragment instance.
            return BluetoothDevicesPresenter(BTDeviceHandlerImpl(fragment), PermissionHandlerImpl(fragment))
        }
    }

    @Module
    class EditCarListModule {
        @Provides
        fun provideEditCarListPresenter(context: Context, fragment: EditCarListFragment, carManager: CarManager, accountManager: AccountManager, parkingSessionManager: ParkingSessionManager, appManager: AppManager): EditCarListContract.Presenter {
            // getExternalFilesDir returns null when shared storage is unavailable. In that case
            // the media handler gets an empty path.
            return EditCarListPresenter(carManager, MediaHandlerImpl(fragment, context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path
                    ?: ""), accountManager, parkingSessionManager, appManager)
        }
    }

}
