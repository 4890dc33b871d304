/*
 * Stores Gson-serialized objects, images and folders under the app's files directory, addressed by
 * folder and file names relative to it. saveObject and retrieveObject form a JSON round trip. The
 * type passed to retrieveObject must match what was saved. saveObject, retrieveObject, delete and
 * deleteFolder share this instance's lock, and the path helpers and renameFile run outside it.
 */
package air.com.cellogroup.common.storage

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.media.SaveImageProps
import air.com.cellogroup.common.storage.storagemanager.StorageManager
import air.com.cellogroup.common.util.ImageUtils
import android.content.Context
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.lang.ref.WeakReference
import java.lang.reflect.Type

internal class PersistenceManager internal constructor(context: Context) {
	
	private val gson = Gson()
	
	private val filesDirectory : String = context.filesDir.path
	
	/**
	 * Held weakly so this manager does not keep the context alive; saveImage checks it before each
	 * copy.
	 */
	private var weakContext: WeakReference<Context>? = WeakReference(context)
	
	@Synchronized
	fun saveObject(folderName: String = "", fileName: String, data: Any?) : Boolean {
		return try {
			val jsonObj = gson.toJson(data)
			val folderFile = File(filesDirectory + File.separator + folderName)
			folderFile.mkdirs()
			val mFile = File(folderFile, fileName)
			if (!mFile.exists()) {
				mFile.createNewFile()
			}
			// Passing false truncates the file, so each save fully replaces the previous JSON.
			FileWriter(mFile, false).use { writer ->
				writer.write(jsonObj)
				writer.flush()
			}
			true
		} catch (e: Exception) {
			CLog.w(TAG, "save", "failed to save key")
			false
		}
	}
	
	@Synchronized
	fun delete(path: String): Boolean {
		return File(path).delete()
	}
	
	@Synchronized
	fun deleteFolder(path: String) {
		File(path).deleteRecursively()
	}
	
	@Synchronized
	fun <T> retrieveObject(folderName: String = "", fileName: String, clazz: Type) : T? {
		var jsonInString: T? = null
		var br: BufferedReader? = null
		try {
			val file = File(filesDirectory, folderName + File.separator + fileName)
			br = BufferedReader(FileReader(file.absoluteFile))
			jsonInString = gson.fromJson(br, clazz)
		} catch (e: Exception) {
			CLog.i(TAG, "retrieveObject", "failed")
		} finally {
			try {
				br?.close()
				CLog.i(TAG, "retrieveObject", "object closed")
			} catch (e: Exception) {
				CLog.i(TAG, "retrieveObject", "object closing failed")
			}
		}
		
		return jsonInString
	}
	
	/**
	 * If the context is gone, nothing is copied and the listener is never called.
	 */
	fun saveImage(relativeImagePath: String, props : SaveImageProps, listener: StorageManager.SaveImageListener) {
		weakContext?.let {
			val context = it.get()
			context?.let {
				val fullImagePath = filesDirectory + File.separator + relativeImagePath
				ImageUtils.copyImageToDisk(context, props, fullImagePath, object : ImageUtils.CopyImageListener {
					override fun copySucceeded() {
						CLog.i(TAG, "copySucceeded", "copy succeeded")
						listener.imageSaved()
					}
					
					override fun copyFailed() {
						CLog.i(TAG, "copyFailed", "copy failed")
						listener.imageSavingFailed()
					}
				})
			}
		}
	}
	
	fun getFolderFullPath(relativePath: String): String {
		return filesDirectory + File.separator + relativePath
	}
	
	/**
	 * Creates the folder as a side effect, so the returned path is ready for writing.
	 */
	fun getFileFullPath(fileName: String, folderName : String = "") = File(filesDirectory + File.separator + folderName).
		also { it.mkdirs() }.let { File(it, fileName).path }
	
	/**
	 * Returns null when the file does not exist; the folder is created either way.
	 */
	fun getFileLastUpdateTime(folderName: String, fileName: String) : Long? {
		val rootFile = File(filesDirectory + File.separator + folderName)
		rootFile.mkdirs()
		val oldFile = File(rootFile, fileName)
		return if (oldFile.exists()) oldFile.lastModified()
		else null
	}
	
	/**
	 * Does nothing if prevName is absent, and the result of renameTo is not checked.
	 */
	fun renameFile(folderName: String = "", prevName: String, newName: String) {
		try {
			val rootFile = File(filesDirectory + File.separator + folderName)
			rootFile.mkdirs()
			val oldFile = File(rootFile, prevName)
			if (oldFile.exists()) {
				oldFile.renameTo(File(rootFile, newName))
			}
		} catch (e: Exception) {
			CLog.i(TAG, "renameFile", "rename failed")
		}
	}
	
	companion object {
		private const val TAG = "PersistenceManager"
	}
}
