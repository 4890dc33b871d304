/*
 * Callers address files by a folder and file name pair and values by a preference key. Readers
 * take the class or reflective Type to read the stored data back into.
 */
package air.com.cellogroup.common.storage.storagemanager

import air.com.cellogroup.common.media.SaveImageProps

import java.lang.reflect.Type

/**
 * Local storage: objects as JSON files under the app's files folder (folder names are relative to
 * it) and values in one preferences file.
 */
interface StorageManager {

    fun saveObject(folderName: String = "", fileName: String, data: Any?): Boolean

    /**
     * The parameter is a reflective Type, so generic collections can be requested through a Gson
     * TypeToken, as SharedStorage does for its account list.
     */
    fun <T> retrieveObject(folderName: String = "", fileName: String, type: Type): T?

    fun deleteFile(folderName: String = "", fileName: String): Boolean

    /**
     * Unlike its siblings, this method has no default folder, and it returns null when no time is
     * available.
     */
    fun getFileLastUpdateTime(folderName: String, fileName: String): Long?

    fun renameFileName(folderName: String = "", prevName: String, newName: String)

    fun getFolderFullPath(relativePath: String): String

    /**
     * The parameter order is file then folder, the reverse of the other file methods.
     */
    fun getFileFullPath(fileName: String, folderName: String = ""): String

    /**
     * The outcome reaches the caller only through one of the two listener callbacks, not as a
     * return value.
     */
    fun saveImage(relativeImagePath: String, props: SaveImageProps, listener: SaveImageListener)

    fun containsPref(key: String): Boolean

    fun setPrefString(key: String, value: String?)

    fun getPrefString(key: String, defaultValue: String? = null): String?

    fun setPrefInt(key: String, value: Int)

    fun getPrefInt(key: String, defaultValue: Int = 0): Int

    fun setPrefLong(key: String, value: Long)

    fun getPrefLong(key: String, defaultValue: Long = 0): Long

    fun setPrefBool(key: String, value: Boolean)

    fun getPrefBool(key: String, defaultValue: Boolean = false): Boolean

    fun setPrefCustom(key: String, data: Any?)

    /**
     * Takes a Class rather than a Type, so it can read back only non-generic types.
     */
    fun <T> getPrefCustom(key: String, clazz: Class<T>): T?

    interface SaveImageListener {
        fun imageSaved()
        fun imageSavingFailed()
    }
}
