/*
 * Wraps java.io.File for existence checks, creation with parent directories, size lookups and
 * dropping a leading byte range. Truncation copies the kept tail into a sibling ".tmp" file
 * through FileChannel.transferTo, then renames it over the original.
 */
package air.com.cellogroup.common.util

import air.com.cellogroup.common.log.CLog

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

@Suppress("MemberVisibilityCanBePrivate", "unused")
object FileUtils {
    private const val TAG = "FileUtils"

    @Throws(IOException::class)
    fun isFileExists(path: String): Boolean {
        val file = File(path)
        return file.exists()
    }

    /**
     * An existing file is returned unchanged; missing parent directories are created first so
     * createNewFile does not fail on them.
     */
    @Throws(IOException::class)
    fun createFile(path: String): File {
        val file = File(path)
        if (file.exists()) {
            return file
        }
        file.parentFile?.let { parentFile ->
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }
        }
        file.createNewFile()
        return file
    }

    /**
     * Removes the first bytes bytes: a 100-byte file with bytes 30 keeps its last 70. A value
     * equal to the size leaves an empty file, and a larger value leaves the file untouched.
     */
    @Throws(IOException::class)
    fun truncateFileFromBeginning(path: String, bytes: Long) {
        if (!isFileExists(path)) {
            CLog.i(TAG, "truncateFileFromBeginning", "File isn't exists")
            return
        }
        val file = File(path)
        val fileSize = file.length()
        if (bytes > fileSize) {
            CLog.i(TAG, "truncateFileFromBeginning", "nothing to truncate")
            return
        }

        val tmpFile = File("$path.tmp")
        tmpFile.createNewFile()

        FileOutputStream(tmpFile).use { outStream ->
            FileInputStream(file).use { inStream ->
                inStream.channel.transferTo(bytes, fileSize - bytes, outStream.channel)
            }
        }
        tmpFile.renameTo(file)
    }

    /**
     * length() gives 0 for a missing file rather than throwing.
     */
    @Throws(IOException::class)
    fun getFileSize(path: String): Long {
        return File(path).length()
    }
}
