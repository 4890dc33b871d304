/*
 * Appends timestamped log lines and session headers to one text file under the app files folder,
 * and reads the file back whole or by date range. All file writes, the trim and the root-folder
 * assignment run as tasks on one single-thread executor, so they happen in the order they were
 * queued. Call initialize first, because write tasks queued before its root-folder task find no
 * path and are dropped. The file is trimmed only when initialize runs, and each written text is
 * then handed to the interceptor.
 */
package air.com.cellogroup.common.log

import air.com.cellogroup.common.util.DateTimeUtils
import air.com.cellogroup.common.util.FileUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

object CPLogger {

    /**
     * This formatter is shared but used only inside executor tasks, so the single thread keeps
     * this non-thread-safe formatter from being used by two threads at once.
     */
    private val timeFormatter = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    private var printLogs = false
    private var rootFolder: String? = null
    private const val TAG = "CPLogger"
    private const val LOGS_FOLDER = "logs"
    private const val FILE_NAME = "basic_log.txt"
    /**
     * The file size is checked against this limit only at initialize. A file over the limit is cut
     * from the front down to NEW_LOG_FILE_SIZE.
     */
    private const val MAX_LOG_FILE_SIZE = 2560000L // 2.5MB
    private const val NEW_LOG_FILE_SIZE = 2048000 // 2 MB
    /**
     * This marker is written only in session headers, and loadContentBetweenDates uses it to find
     * where the next session starts.
     */
    private const val LOG_OPENING = "*@*@"

    private val ioExecutor = Executors.newSingleThreadExecutor()
    private var logInterceptor: LogInterceptor? = null

    /**
     * The root-folder task is queued before the trim task, so the trim finds the path. printLogs
     * and the interceptor are set at once on the calling thread.
     */
    fun initialize(filesDir: String, logInterceptor: LogInterceptor, printLogs: Boolean = false) {
        this.printLogs = printLogs
        this.logInterceptor = logInterceptor
        setRootFolder("$filesDir/$LOGS_FOLDER/")
        clearOldLogContent()
    }

    fun logOpening(session: String, info: LogOpeningInfo) {
        // The header date is taken on the calling thread at call time, in the device locale. It
        // uses dd/MM/yy form so that loadContentBetweenDates can search for it.
        val logOpeningString =
            SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.getDefault()).format(Date())
        ioExecutor.execute {
            val stringBuilder = StringBuilder(
                "\n\n" +
                        "============ $LOG_OPENING " +
                        logOpeningString +
                        " [${session}]  ============" + "\n"
            ).append("[")
                .append("Language: ${info.language}")
                .append("]\n[")
                .append(info.accountString)
                .append("]\n[")
                .append(info.deviceAndAppDetails)
                .append("]\n[")
                .append(info.permissions)
                .append("]\n[")
                .append(info.localSwitches)
                .append("]\n[")
                .append(info.settings)
                .append("]\n")

            try {
                prepareLogFileAndWrite(stringBuilder.toString())
            } catch (e: IOException) {
                CLog.e(TAG, "logOpening", "failed to write to log")
            }
        }
    }

    fun log(
        message: String = "",
        tag: String? = null,
        logSource: Boolean = false,
        fileName: String = "",
        functionName: String = "",
        ignoreIsReleasePrint: Boolean = false
    ) {
        // Date() is built inside the task, so the line's time is when the executor runs it, not
        // when log was called. An IOException is only reported through CLog.
        ioExecutor.execute {
                try {
                    prepareTextAndWrite(
                        logSource = logSource,
                        fileName = fileName,
                        function = functionName,
                        message = message,
                        tag = tag,
                        date = Date(),
                        ignoreIsReleasePrint = ignoreIsReleasePrint,
                    )
                } catch (e: IOException) {
                    CLog.e(TAG, "log", "failed to write to log")
                }
        }
    }

    private fun prepareTextAndWrite(
        logSource: Boolean,
        fileName: String,
        function: String,
        message: String,
        tag: String? = null,
        date: Date,
        ignoreIsReleasePrint: Boolean = false,
    ) {
        val timeAsString: String = timeFormatter.format(date)
        // This builds, for example, [14:05:09][Login][ok], and adds [Main.kt]::[onCreate] only
        // when logSource is set and both names are non-empty.
        var text: String = if (tag != null) {
            "[$timeAsString][$tag][$message]"
        } else {
            "[$timeAsString][$message]"
        }
        text += if (logSource && fileName.isNotEmpty() && function.isNotEmpty()) {
            "[$fileName]::[$function]"
        } else {
            ""
        }
        // Backslashes and double quotes are removed from the whole line, so a message say "hi" is
        // written as say hi. The newline is added after the removal.
        text = text.replace("\\", "")
        text = text.replace("\"", "") + "\n"

        // ignoreIsReleasePrint prints the line even when printLogs is off.
        if (printLogs || ignoreIsReleasePrint) {
            CLog.i(TAG, "prepareTextAndWrite", "$text")
        }
        prepareLogFileAndWrite(text)
    }

    private fun prepareLogFileAndWrite(text: String) {
        var file = getLogFile()
        // A null file means the root-folder task has not run yet, so the text is dropped, not kept
        // for later.
        if (file == null) {
            CLog.i(TAG, "prepareLogFileAndWrite", "file not ready")
            return
        }
        if (!file.exists()) {
            if (printLogs) CLog.i(TAG, "prepareLogFileAndWrite", "path: ${file.path}")
            file = FileUtils.createFile(file.path)
        }
        // The interceptor is told only after a successful append. An IOException skips it and goes
        // to the caller's catch.
        file.appendText(text)
        logInterceptor?.onWriteToLog(text)
    }

    private fun setRootFolder(path: String) {
        // The assignment runs on the executor thread, so it comes before every task queued after
        // it.
        ioExecutor.execute {
            rootFolder = path
        }
    }

    private fun clearOldLogContent() {
        ioExecutor.execute {
            try {
                clearContent()
            } catch (e: IOException) {
                CLog.e(TAG, "clearOldLogContent", "failed to clear log content")
            }
        }
    }

    private fun clearContent() {
        if (printLogs) CLog.i(TAG, "clearOldLogContent", "enter")
        val path: String = getLogFilePath() ?: run {
            CLog.i(TAG, "clearOldLogContent", "file not ready")
            return
        }

        val fileSize: Long = FileUtils.getFileSize(path)
        // For example, a file of 3,000,000 bytes is over 2,560,000, so 952,000 bytes are cut from
        // the start and 2,048,000 remain.
        if (fileSize > MAX_LOG_FILE_SIZE) {
            val amountToTruncate = fileSize - NEW_LOG_FILE_SIZE
            if (printLogs) {
                CLog.i(
                    TAG,
                    "clearOldLogContent",
                    "File size - $fileSize. going to truncate $amountToTruncate bytes"
                )
            }
            FileUtils.truncateFileFromBeginning(
                path,
                amountToTruncate
            )
        }
    }

    /**
     * This runs on the caller's thread, not the executor. It returns an empty string when the path
     * is not set or the file does not exist.
     */
    fun loadFile(): String {
        if (printLogs) CLog.i(TAG, "loadFile", "enter")
        return getLogFile()?.takeIf { it.exists() }?.readText() ?: ""
    }

    /**
     * This returns text from the header of the earliest date found from startDate onward to the
     * end of the session holding the latest date found up to endDate. Dates are matched as
     * dd/MM/yy substrings. The only dates the logger itself writes are in headers, since log lines
     * carry only a time. For example, with headers dated 01/03/24, 05/03/24 and 09/03/24 and the
     * range 05/03/24 to 05/03/24, the result is the 05/03/24 session, ending at the newline before
     * the 09/03/24 header.
     */
    fun loadContentBetweenDates(startDate: Date, endDate: Date): String {
        if (printLogs) CLog.i(TAG, "loadContentBetweenDates", "enter")
        var fromDate = startDate
        var toDate = endDate
        val logFile = getLogFile() ?: return ""
        if (!logFile.exists()) {
            return ""
        }

        val dateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
        val content = logFile.readText()
        var startIndex = -1
        var endIndex = -1

        // Find the start of the line holding the first logged day from startDate onwards
        var isFirstDate = false
        while (fromDate.time <= endDate.time) {
            // The flag skips the step on the first pass, so startDate itself is tried first.
            if (isFirstDate) {
                fromDate = DateTimeUtils.offsetDate(fromDate, 1)
            }
            isFirstDate = true
            val startDateString = dateFormat.format(fromDate)
            startIndex = content.indexOf(
                startDateString,
                0
            )
            if (startIndex != -1) {
                // This backs up to the newline before the matched date, so the result starts at
                // the header line.
                while (content[startIndex] != '\n' && startIndex > 0) {
                    startIndex--
                }

                break
            }
        }
        // Find the end of the last logged day up to endDate, stopping before the next log opening
        var wasLastFound = false
        while (toDate.time >= fromDate.time) {
            if (wasLastFound) {
                toDate = DateTimeUtils.offsetDate(toDate, -1)
            }
            wasLastFound = true

            val reversedEndDate = dateFormat.format(toDate)
            // lastIndexOf picks the latest header for that date when several sessions share the
            // same date.
            endIndex = content.lastIndexOf(reversedEndDate)
            if (endIndex != -1) {
                // A header's marker comes before its date, so the next marker after the date
                // belongs to the following session. If there is none, the range runs to the last
                // character.
                endIndex = content.indexOf(LOG_OPENING, endIndex)
                if (endIndex == -1) {
                    endIndex = content.length - 1
                } else {
                    while (!(content[endIndex] == '\n')) {
                        endIndex--
                    }
                }

                break
            }
        }

        // substring leaves out the character at endIndex. If no start was found, or the start is
        // past the end, the fallback message is returned instead.
        return if (startIndex in 0..endIndex) content.substring(
            startIndex,
            endIndex
        ) else "No data found between the provided dates: $startDate - $endDate"
    }

    private fun getLogFile(): File? {
        val path = getLogFilePath() ?: return null
        return File(path)
    }

    private fun getLogFilePath(): String? {
        // The file name is appended directly, so rootFolder needs the trailing slash that
        // initialize gives it.
        return rootFolder?.run { "$this$FILE_NAME" }
    }

    /**
     * The level a sent log is named by.
     */
    enum class Level {
        Basic
    }

    /**
     * The interceptor receives each written text, header or line, on the executor thread after the
     * append.
     */
    interface LogInterceptor {
        fun onWriteToLog(msg: String)
    }
}
