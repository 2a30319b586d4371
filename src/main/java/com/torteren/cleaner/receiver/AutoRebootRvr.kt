/*
 * Routes three system broadcasts. Boot starts the service in the foreground if none is running,
 * while screen-on and user-present both go to ServiceManager.scanTimeCleanNoti, the second with
 * true. onCreate registers only the two screen broadcasts.
 */
package com.torteren.cleaner.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.service.registerReceiverNotExported

/**
 * Starts ServiceManager once the phone has booted (declared in the manifest). Registered by the
 * service while it runs, it also checks the timed clean reminders: when the screen turns on as a
 * notification, when the user unlocks as the reminder screen.
 */
class AutoRebootRvr : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent without an action ends the call at once.
        val action = intent.action ?: return
        when (action) {
            Intent.ACTION_BOOT_COMPLETED -> if (ServiceManager.getInstance() == null) {
                ContextCompat.startForegroundService(context, Intent(context, ServiceManager::class.java))
            }
            Intent.ACTION_SCREEN_ON -> ServiceManager.getInstance()?.scanTimeCleanNoti(action)
            Intent.ACTION_USER_PRESENT -> ServiceManager.getInstance()?.scanTimeCleanNoti(action, true)
        }
    }

    fun onCreate(context: Context) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        registerReceiverNotExported(context, this, filter)
    }

    fun onDestroy(context: Context) {
        try {
            // Unregisters through the application context. The exception is swallowed, so a
            // repeated call or one without registration does nothing.
            context.applicationContext.unregisterReceiver(this)
        } catch (e: Exception) {
        }
    }
}
