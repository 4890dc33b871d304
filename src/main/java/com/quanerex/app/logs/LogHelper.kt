/*
 * Uploads the log for a date range straight through the stored InfoManager and, only when that
 * upload reports an error, starts a separate log-sending service with the same request data.
 * initialize must be called first: until then infoManager is null, so both send methods do
 * nothing. The context is held weakly, so the fallback is skipped once it has been collected.
 */
package com.quanerex.app.logs

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.DateTimeUtils

import android.content.Context

import com.quanerex.app.cloudmessaging.entitiy.SendLogMessageData
import com.quanerex.app.configuration.AppConfigurationHelper
import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.parkingtermination.ServiceUtils

import java.lang.ref.WeakReference
import java.util.Date

object LogHelper
{
    private const val TAG = "LogHelper"

    // WeakReference keeps this singleton from holding the Context alive; when get() returns null,
    // startLogService does nothing.
    private var weakContext: WeakReference<Context>? = null
    private var infoManager: InfoManager? = null

    fun initialize(context: Context, infoManager: InfoManager)
    {
        this.weakContext = WeakReference(context)
        this.infoManager = infoManager
    }

    fun sendLogData(data: SendLogMessageData)
    {
        // Uses Basic when no manager is set or it reports no level.
        val level = infoManager?.logLevel ?: CPLogger.Level.Basic

        // If either date fails to convert, the request is dropped here with no log line and no
        // service fallback.
        val startDate = DateTimeUtils.toClientDate(data.startDate) ?: return
        val endDate = DateTimeUtils.toClientDate(data.endDate) ?: return

        CPLogger.log("Sending log without service", "SendLog")
        infoManager?.sendLog(data.email, Date(startDate), Date(endDate), level, object : EmptyOperation
        {
            override fun onSuccess(data: Unit)
            {
                CLog.i(TAG, "onSuccess", "enter")
                CPLogger.log("Sending log without service succeeded", "SendLog")
            }

            override fun opErrorOccurred(opError: OpError)
            {
                CLog.i(TAG, "opErrorOccurred", "enter")
                CPLogger.log("Sending log without service failed $opError", "SendLog")
                // Only the error path reaches the service; a successful upload ends at onSuccess.
                startLogService(data)
            }
        })
    }

    /**
     * Sends the whole log to the configured address, as the general settings screen does.
     */
    fun sendLog(listener: EmptyOperation)
    {
        infoManager?.sendLog(null, null, AppConfigurationHelper.getSendLogEmail(), listener)
    }

    private fun startLogService(data: SendLogMessageData)
    {
        weakContext?.get()?.let {
            CPLogger.log("Going to start log service for sending", "SendLog")
            ServiceUtils.startLogService(it, data)
        }
    }
}
