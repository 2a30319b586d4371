package com.torteren.cleaner.utils

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import com.torteren.cleaner.MyCleanApp

object SystemUtil {

    fun checkCanWriteSettings(context: Context?): Boolean {
        return context != null && Settings.System.canWrite(context)
    }

    /**
     * True while Do Not Disturb filters notifications.
     */
    fun checkDNDDoing(): Boolean {
        val manager = MyCleanApp.context().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        return manager != null && manager.currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL
    }
}
