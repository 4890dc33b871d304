package air.com.cellogroup.common.util

import android.content.Context

object RawUtils {

    /**
     * Read raw resource file
     * @param rawFileId Resource id of the file
     */
    fun readRawFile(context: Context, rawFileId: Int): String {
        // Any exception while opening or reading returns an empty string, so a failure looks the
        // same as an empty file.
        return try {
            context.resources.openRawResource(rawFileId).use { inputStream ->
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                String(buffer, Charsets.UTF_8)
            }
        } catch (e: Exception) {
            ""
        }
    }

}
