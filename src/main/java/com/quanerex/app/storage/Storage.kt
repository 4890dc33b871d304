/*
 * Persists app settings, per-customer cached data and images through the StorageManager that
 * SharedStorage holds, using two mechanisms. Keyed preferences hold flags, counters and small
 * values, while folder and file object storage, typed through Gson TypeTokens, holds lists, maps
 * and parsed entities. Customer-scoped data is kept apart either by using the customer id as a
 * file or folder name, or by appending it to a preference key. Several getter and setter pairs are
 * also exposed as Kotlin properties that delegate to them.
 */
package com.quanerex.app.storage

import air.com.cellogroup.common.data.entity.NumberAndSaveDate
import air.com.cellogroup.common.media.SaveImageProps
import air.com.cellogroup.common.storage.SharedStorage
import air.com.cellogroup.common.storage.storagemanager.StorageManager
import com.quanerex.app.bl.startupmessage.PromotionMessage
import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.entity.ParkingLots
import com.quanerex.app.data.entity.ParkingTerminationTrigger
import com.google.gson.reflect.TypeToken

// Use this class to store information to local storage.
open class Storage constructor(storageManager: StorageManager) : SharedStorage(storageManager) {

    /**
     * These folder, file and key names are where earlier values were stored, so renaming any of
     * them makes data saved under the old name unreachable.
     */
    private val carsFolder = "Cars"
    private val carImagesFolder = "CarImages"
    private val lastParkingCarKey = "LastParkingCar"
    private val parkingLotsFolder = "ParkingLots"
    private val parkingLotsFile = "ParkingLots"
    private val profileImagesFolder = "ProfileImages"
    private val parkingSessionsFolder = "ParkingSessions"
    private val autoParkingTerminationSessionsFile = "AutoParkingTerminationSessions"
    private val memorixStatusKey = "MemorixStatusKey"
    private val autoParkingTerminationStatusKey = "AutoParkingTerminationStatusKey"
    private val parkingConfirmationScreenKey = "ParkingConfirmationScreenKey"
    private val blockedUserRemainingTimeKey = "blockedUserRemainingTimeKey"
    private val totalFailedLoginAttemptsKey = "totalFailedLoginAttempts"
    private val locationPermissionScreenKey = "locationPermissionScreenKey"
    private val didShowGuideKey = "didShowGuideKey"
    private val shouldPerformPhoneNumberIdentificationKey = "ShouldPerformPhoneNumberIdentificationKey"
    private val prePaidAttempts = "PrePaidAttempts"
    private val prePaidAttemptsFolder = "PrePaid"
    private val displayedMapLayersKey = "displayedMapLayersKey"
    private val blackListedBluetoothNotificationsDevicesFolder = "blackListedBluetoothNotificationsDevicesFolder"
    private val promotionMessageKey = "promotion_message"

    /**
     * Each customer has its own file named by the id, so customer 42's cars go to Cars/42.
     */
    fun setCars(customerId: Long, cars: ArrayList<Car>?) = storageManager.saveObject(carsFolder, customerId.toString(), cars)

    /**
     * The anonymous TypeToken subclass captures ArrayList<Car>, which erasure would otherwise
     * lose, so Gson can rebuild each element as a Car.
     */
    fun getCars(customerId: Long) = storageManager.retrieveObject<ArrayList<Car>>(carsFolder, customerId.toString(),
            object : TypeToken<ArrayList<Car>>() {}.type)

    /**
     * The image path is CarImages/<customerId>/<imageName>, for example CarImages/42/front, and
     * the listener receives the save result.
     */
    fun saveCarImage(customerId: Long, imageName: String, imageProps: SaveImageProps, listener: StorageManager.SaveImageListener) =
            storageManager.saveImage("$carImagesFolder/$customerId/$imageName", imageProps, listener)

    /**
     * The rename happens inside the same per-customer folder that saveCarImage writes to.
     */
    fun renameCarImage(customerId: Long, prevName: String, newName: String) =
            storageManager.renameFileName("$carImagesFolder/$customerId", prevName, newName)

    /**
     * Returns the customer's image folder rather than a single file, so callers must append the
     * image name.
     */
    fun getCarImagePath(customerId: Long): String? = storageManager.getFolderFullPath("$carImagesFolder/$customerId")

    /**
     * There is one profile image per customer, saved at ProfileImages/<customerId>.
     */
    fun saveProfileImage(customerId: Long, imageProps: SaveImageProps, listener: StorageManager.SaveImageListener) =
            storageManager.saveImage("$profileImagesFolder/$customerId", imageProps, listener)

    /**
     * Looks the image up with the id as the file name inside ProfileImages, matching the path that
     * saveProfileImage writes.
     */
    fun getProfileImagePath(customerId: Long): String? = storageManager.getFileFullPath("$customerId", profileImagesFolder)

    fun setMemorixServiceEnabled(enabled: Boolean) = storageManager.setPrefBool(memorixStatusKey, enabled)

    /**
     * With a default of true, the service counts as enabled until it is explicitly turned off.
     */
    fun isMemorixServiceEnabled(): Boolean = storageManager.getPrefBool(memorixStatusKey, true)

    fun setAutoCloseParkingEnabled(enabled: Boolean) = storageManager.setPrefBool(autoParkingTerminationStatusKey, enabled)

    /**
     * Defaults to true, the same as the other service switch.
     */
    fun isAutoCloseParkingEnabled(): Boolean = storageManager.getPrefBool(autoParkingTerminationStatusKey, true)

    fun isParkingConfirmationScreenEnabled(): Boolean = storageManager.getPrefBool(parkingConfirmationScreenKey, true)

    fun setParkingConfirmationScreenEnbaled(enabled: Boolean) = storageManager.setPrefBool(parkingConfirmationScreenKey, enabled)

    fun setParkingLots(parkingLots: ParkingLots?) = storageManager.saveObject(parkingLotsFolder, parkingLotsFile, parkingLots)

    fun getParkingLots() = storageManager.retrieveObject<ParkingLots>(parkingLotsFolder, parkingLotsFile, object : TypeToken<ParkingLots>() {}.type)

    /**
     * Reports the modification time of the cached parking lots file, which lets callers judge how
     * old that cache is.
     */
    fun getParkingLotsLastUpdateTime(): Long? = storageManager.getFileLastUpdateTime(parkingLotsFolder, parkingLotsFile)

    fun hasShownLocationPermissionScreen(): Boolean = storageManager.getPrefBool(locationPermissionScreenKey, false)

    fun setLocationPermissionShown(shown: Boolean) = storageManager.setPrefBool(locationPermissionScreenKey, shown)

    fun getBlockedUserEndDate(): Long = storageManager.getPrefLong(blockedUserRemainingTimeKey)

    fun setBlockedUserEndDate(value: Long) = storageManager.setPrefLong(blockedUserRemainingTimeKey, value)

    /**
     * Defaults to 0, so the count starts at zero before any failed login.
     */
    fun getTotalFailedLoginAttempts(): Int = storageManager.getPrefInt(totalFailedLoginAttemptsKey, 0)

    fun setTotalFailedLoginAttempts(value: Int) = storageManager.setPrefInt(totalFailedLoginAttemptsKey, value)

    var blockedUserEndDate: Long
        @JvmName("blockedUserEndDate") get() = getBlockedUserEndDate()
        @JvmName("blockedUserEndDate") set(value) { setBlockedUserEndDate(value) }

    var totalFailedLoginAttempts: Int
        @JvmName("totalFailedLoginAttempts") get() = getTotalFailedLoginAttempts()
        @JvmName("totalFailedLoginAttempts") set(value) { setTotalFailedLoginAttempts(value) }

    /**
     * The map's Long keys are restored as Long only because the TypeToken carries the full
     * HashMap<Long, ParkingTerminationTrigger> type.
     */
    fun getAutoParkingTerminationSessions() = storageManager.retrieveObject<HashMap<Long, ParkingTerminationTrigger>>(
            parkingSessionsFolder,
            autoParkingTerminationSessionsFile,
            object : TypeToken<HashMap<Long, ParkingTerminationTrigger>>() {}.type
    )

    /**
     * Writes the whole map, so changing a single session needs a read, a modify and then this
     * save.
     */
    fun saveAutoParkingTerminationSessions(sessions: HashMap<Long, ParkingTerminationTrigger>) =
            storageManager.saveObject(parkingSessionsFolder, autoParkingTerminationSessionsFile, sessions)

    fun didShowGuide(): Boolean = storageManager.getPrefBool(didShowGuideKey, false)

    fun setDidShowGuide(didShowGuide: Boolean) = storageManager.setPrefBool(didShowGuideKey, didShowGuide)

    fun shouldPerformPhoneNumberIdentification(): Boolean = storageManager.getPrefBool(shouldPerformPhoneNumberIdentificationKey, false)

    fun setShouldPerformPhoneNumberIdentification(value: Boolean) = storageManager.setPrefBool(shouldPerformPhoneNumberIdentificationKey, value)

    /**
     * These legacy keys are literals rather than fields and are read only here and in
     * clearOldBTDevice.
     */
    fun getOldBTName(): String? = storageManager.getPrefString("BT_NAME")

    fun getOldBTAddress(): String? = storageManager.getPrefString("BT_ADDRESS")

    val oldBTName: String?
        @JvmName("oldBTName") get() = getOldBTName()

    val oldBTAddress: String?
        @JvmName("oldBTAddress") get() = getOldBTAddress()

    /**
     * Nulls the name and the address together, so the pair is never left half cleared.
     */
    fun clearOldBTDevice() {
        storageManager.setPrefString("BT_NAME", null)
        storageManager.setPrefString("BT_ADDRESS", null)
    }

    /**
     * Keeps the attempt count together with its save date, so both are read back as one object.
     */
    fun setTotalNumberOfPrePaidCodeAttempts(numberAndDate: NumberAndSaveDate) =
            storageManager.saveObject(prePaidAttemptsFolder, prePaidAttempts, numberAndDate)

    fun getTotalNumberOfPrePaidCodeAttempts() = storageManager.retrieveObject<NumberAndSaveDate>(
            prePaidAttemptsFolder,
            prePaidAttempts,
            object : TypeToken<NumberAndSaveDate>() {}.type
    )

    /**
     * The key is scoped per customer, for example LastParkingCar-42.
     */
    fun setLastParkingCar(customerId: Long, car: String?) = storageManager.setPrefString("$lastParkingCarKey-$customerId", car)

    fun getLastParkingCar(customerId: Long): String? = storageManager.getPrefString("$lastParkingCarKey-$customerId", null)

    fun setDisplayedMapLayers(bits: Int) = storageManager.setPrefInt(displayedMapLayersKey, bits)

    /**
     * The containsPref check keeps a never-set key distinct from a stored value: an unset key
     * returns null, while a stored bitmask, including 0, is returned as is.
     */
    fun getDisplayedMapLayers(): Int? {
        if (storageManager.containsPref(displayedMapLayersKey)) {
            return storageManager.getPrefInt(displayedMapLayersKey)
        }
        return null
    }

    var displayedMapLayers: Int?
        @JvmName("displayedMapLayers") get() = getDisplayedMapLayers()
        /**
         * Assigning null is ignored and leaves the stored bitmask in place, so this property
         * cannot clear it.
         */
        @JvmName("displayedMapLayers") set(value) { if (value != null) setDisplayedMapLayers(value) }

    /**
     * Each customer has a separate file of device strings, named by the customer id inside the
     * folder.
     */
    fun getBlackListedBluetoothNotificationsDevices(customerId: Long) = storageManager.retrieveObject<ArrayList<String>>(
            blackListedBluetoothNotificationsDevicesFolder,
            customerId.toString(),
            object : TypeToken<ArrayList<String>>() {}.type
    )

    fun setBlackListedBluetoothNotificationsDevices(customerId: Long, devices: List<String>) =
            storageManager.saveObject(blackListedBluetoothNotificationsDevicesFolder, customerId.toString(), devices)

    /**
     * The message is stored as a custom preference under a key scoped to this customer.
     */
    fun setPromotionMessage(message: PromotionMessage, customerId: Long) {
        storageManager.setPrefCustom(getCustomerPromotionKey(customerId), message)
    }

    fun getPromotionMessage(customerId: Long): PromotionMessage? {
        return storageManager.getPrefCustom(getCustomerPromotionKey(customerId), PromotionMessage::class.java)
    }

    fun clearPromotionMessage(customerId: Long) {
        // Writing null under the customer's key removes that customer's stored message.
        storageManager.setPrefCustom(getCustomerPromotionKey(customerId), null)
    }

    /**
     * Joins the base key and the id with an underscore, so customer 42 maps to
     * promotion_message_42.
     */
    private fun getCustomerPromotionKey(customerId: Long): String = "${promotionMessageKey}_${customerId}"
}
