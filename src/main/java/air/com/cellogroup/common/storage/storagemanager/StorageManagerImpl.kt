/*
 * Every method forwards to one of two collaborators and keeps no state of its own: file and image
 * work goes to persistenceManager, and preference values go to prefsManager. Kotlin forbids
 * overrides from restating default values, so callers of omitted folder names get the defaults
 * declared on the StorageManager interface. The class is internal, so code outside this module
 * reaches it only through StorageManager.
 */
package air.com.cellogroup.common.storage.storagemanager

import air.com.cellogroup.common.media.SaveImageProps
import air.com.cellogroup.common.storage.PersistenceManager
import air.com.cellogroup.common.storage.PrefsManager

import java.lang.reflect.Type

/**
 * Files go to persistenceManager, values to prefsManager.
 */
internal class StorageManagerImpl(
    private val persistenceManager: PersistenceManager,
    private val prefsManager: PrefsManager
) : StorageManager {

    override fun saveObject(folderName: String, fileName: String, data: Any?): Boolean =
        persistenceManager.saveObject(folderName, fileName, data)

    override fun <T> retrieveObject(folderName: String, fileName: String, type: Type): T? =
        persistenceManager.retrieveObject(folderName, fileName, type)

    /**
     * This is the one call that is not a direct forward. It first builds the full path with
     * getFileFullPath, which takes the file name before the folder, and then deletes by that path.
     */
    override fun deleteFile(folderName: String, fileName: String): Boolean =
        persistenceManager.delete(persistenceManager.getFileFullPath(fileName, folderName))

    override fun getFileLastUpdateTime(folderName: String, fileName: String): Long? =
        persistenceManager.getFileLastUpdateTime(folderName, fileName)

    /**
     * renameFileName maps onto renameFile with the arguments in the same order.
     */
    override fun renameFileName(folderName: String, prevName: String, newName: String) =
        persistenceManager.renameFile(folderName, prevName, newName)

    override fun getFolderFullPath(relativePath: String): String = persistenceManager.getFolderFullPath(relativePath)

    override fun getFileFullPath(fileName: String, folderName: String): String =
        persistenceManager.getFileFullPath(fileName, folderName)

    /**
     * The listener is handed through unchanged, so persistenceManager decides which callback fires
     * and when.
     */
    override fun saveImage(relativeImagePath: String, props: SaveImageProps, listener: StorageManager.SaveImageListener) =
        persistenceManager.saveImage(relativeImagePath, props, listener)

    /**
     * The preference methods map one to one onto PrefsManager, whose names drop the "Pref" part;
     * each default value comes from the interface.
     */
    override fun containsPref(key: String): Boolean = prefsManager.containsPref(key)

    override fun setPrefString(key: String, value: String?) = prefsManager.setString(key, value)

    override fun getPrefString(key: String, defaultValue: String?): String? = prefsManager.getString(key, defaultValue)

    override fun setPrefInt(key: String, value: Int) = prefsManager.setInt(key, value)

    override fun getPrefInt(key: String, defaultValue: Int): Int = prefsManager.getInt(key, defaultValue)

    override fun setPrefLong(key: String, value: Long) = prefsManager.setLong(key, value)

    override fun getPrefLong(key: String, defaultValue: Long): Long = prefsManager.getLong(key, defaultValue)

    override fun setPrefBool(key: String, value: Boolean) = prefsManager.setBool(key, value)

    override fun getPrefBool(key: String, defaultValue: Boolean): Boolean = prefsManager.getBool(key, defaultValue)

    /**
     * The custom pair stores any object under a key and reads it back by class, which is the path
     * SharedStorage uses for single objects.
     */
    override fun setPrefCustom(key: String, data: Any?) = prefsManager.setCustom(key, data)

    override fun <T> getPrefCustom(key: String, clazz: Class<T>): T? = prefsManager.getCustom(key, clazz)
}
