/*
 * Deletes four data files from the app's files directory, then sets a "fixed" flag in a private
 * preferences file so later calls skip the work; any exception is caught and ignored.
 */
package com.quanerex.app.helper

import android.content.Context
import java.io.File

/**
 * Deletes cached Google library data files once, as a workaround for a Google bug.
 */

object GoogleBugFix {

    fun fixGoogleBug(context: Context) {
        try {
            val sharedPreferences = context.getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
            // The flag is written only after every delete, so a throw midway leaves it unset and
            // the next call retries.
            if (!sharedPreferences.contains("fixed")) {
                val file = File(context.filesDir, "ZoomTables.data")
                // A missing file makes delete return false rather than throw, and results are
                // ignored.
                file.delete()
                val file2 = File(context.filesDir, "SavedClientParameters.data.cs")
                file2.delete()
                val file3 = File(context.filesDir, "DATA_ServerControlledParametersManager.data.".plus(context.packageName))
                file3.delete()
                val file4 = File(context.filesDir, "DATA_ServerControlledParametersManager.data.v1.".plus(context.packageName))
                file4.delete()
                sharedPreferences.edit().putBoolean("fixed", true).apply()
            }
        } catch (e: Exception) {
            // Ignore.
        }
    }
}
