/*
 * Adds a PendingIntent mutability flag only on API levels that define it, and returns the flags
 * unchanged on older levels.
 */
package air.com.cellogroup.common.util

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_MUTABLE
import android.os.Build

object PendingIntentUtils {

    /**
     * The other bits in flags are kept, because the OR only adds FLAG_IMMUTABLE.
     */
    fun createImmutableIntent(flags: Int): Int {
        var result: Int = flags
        // From Android M and onwards
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = result or FLAG_IMMUTABLE
        }
        return result
    }

    fun createMutableIntent(flags: Int): Int {
        var result: Int = flags
        // From Android S and onwards
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            result = result or FLAG_MUTABLE
        }
        return result
    }
}
