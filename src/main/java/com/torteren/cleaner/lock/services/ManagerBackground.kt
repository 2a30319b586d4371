/*
 * One shared instance is made on the first getInstance call. init must give it a context before
 * either start method does anything, and it returns the instance so calls chain, as ActSplashLock
 * does.
 */
package com.torteren.cleaner.lock.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.core.app.JobIntentService
import com.torteren.cleaner.service.ServiceManager

/**
 * Starts the app's background work: the lock service as queued job work, and a repeating alarm
 * that starts the manager service again if the system has stopped it.
 */
class ManagerBackground private constructor() {
    private var mContext: Context? = null

    fun init(context: Context): ManagerBackground {
        // The application context is kept, so the singleton holds on to no screen.
        mContext = context.applicationContext ?: context
        return this
    }

    fun startJobIntentService(serviceClass: Class<out JobIntentService>, jobId: Int) {
        val context = mContext ?: return
        // The jobId must be the same for every enqueue of one service class, as JobIntentService
        // requires.
        JobIntentService.enqueueWork(context, serviceClass, jobId, Intent(context, serviceClass))
    }

    fun startAlarmManager() {
        val context = mContext ?: return
        // A fixed request code means a second call updates the same PendingIntent, and the alarm
        // set with it replaces the earlier one instead of adding another; FLAG_IMMUTABLE is
        // required from Android 12 on.
        val pendingIntent = PendingIntent.getService(
            context, ALARM_REQUEST_CODE, Intent(context, ServiceManager::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        // ELAPSED_REALTIME does not wake the device; the first run comes fifteen minutes from now,
        // and inexact timing lets the system batch it with other alarms.
        alarmManager?.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
            AlarmManager.INTERVAL_FIFTEEN_MINUTES,
            pendingIntent
        )
    }

    companion object {
        private const val ALARM_REQUEST_CODE = 10090

        @Volatile
        private var mInstance: ManagerBackground? = null

        @JvmStatic
        fun getInstance(): ManagerBackground {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside stops two threads from both creating one.
            return mInstance ?: synchronized(ManagerBackground::class.java) {
                mInstance ?: ManagerBackground().also { mInstance = it }
            }
        }
    }
}
