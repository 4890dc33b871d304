/*
 * Foreground service that runs one log upload from the SendLogMessageData in its start intent. It
 * stops itself when that upload reports success or error, or at once when the data or either date
 * is missing. Dependencies are injected in onCreate, before onStartCommand runs and reads
 * infoManager. Callers build the intent with getStartIntent, which stores the data under the same
 * key that onStartCommand reads.
 */
package com.quanerex.app.logs

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.DateTimeUtils

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.quanerex.app.R
import com.quanerex.app.cloudmessaging.entitiy.SendLogMessageData
import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.parkingtermination.ServiceUtils

import dagger.android.AndroidInjection

import java.util.Date

import javax.inject.Inject

class SendLogService : Service()
{
    @Inject
    lateinit var infoManager: InfoManager

    override fun onCreate()
    {
        // Injection runs before anything reads the lateinit infoManager; reading it earlier would
        // throw.
        AndroidInjection.inject(this)
        super.onCreate()
        val msg = getString(R.string.send_log_message)
        // Shows the send-log message in a foreground notification with id 9999, which onDestroy
        // removes.
        ServiceUtils.makeServiceForeground(this, msg, 9999, "Quanerex", "Quanerex")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
    {
        CPLogger.log("onStartCommand starting job", "SendLog")
        CLog.i(TAG, "onStartCommand", "enter")

        // The safe cast gives null when the intent is null, the extra is absent, or the extra has
        // another type.
        val data: SendLogMessageData? = intent?.getSerializableExtra(EXTRA_LOG_DATA) as? SendLogMessageData

        if (data != null)
        {
            sendLog(data)
        }
        else
        {
            // With nothing to send, the service stops without starting an upload.
            stopSelf()
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy()
    {
        super.onDestroy()
        CLog.i(TAG, "onDestroy", "stopping...")
        stopForeground(true)
    }

    private fun sendLog(data: SendLogMessageData)
    {
        CPLogger.log("Sending log from service - enter", "SendLog")
        val level: CPLogger.Level = infoManager.logLevel ?: CPLogger.Level.Basic

        // A date that fails to convert stops the service before any upload, so the foreground
        // notification does not stay up.
        val startDate = DateTimeUtils.toClientDate(data.startDate) ?: run { stopSelf(); return }
        val endDate = DateTimeUtils.toClientDate(data.endDate) ?: run { stopSelf(); return }

        // Once the upload starts, the service stops only from one of these two callbacks.
        infoManager.sendLog(data.email, Date(startDate), Date(endDate), level, object : EmptyOperation
        {
            override fun onSuccess(data: Unit)
            {
                CLog.i(TAG, "onSuccess", "enter")
                CPLogger.log("Sending log from service succeeded", "SendLog")
                stopSelf()
            }

            override fun opErrorOccurred(opError: OpError)
            {
                CLog.i(TAG, "opErrorOccurred", "enter")
                CPLogger.log("Sending log from service failed -$opError", "SendLog")
                stopSelf()
            }
        })
    }

    /**
     * Only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object
    {
        /** Intent extra key for the log request data */
        private const val EXTRA_LOG_DATA = "EXTRA_LOG_DATA"
        private const val TAG = "SendLogService"

        /**
         * Creates and returns start intent
         */
        fun getStartIntent(context: Context, data: SendLogMessageData) = Intent(context, SendLogService::class.java).apply {
            // Stored as an extra under EXTRA_LOG_DATA and read back with getSerializableExtra in
            // onStartCommand.
            putExtra(EXTRA_LOG_DATA, data)
        }
    }
}
