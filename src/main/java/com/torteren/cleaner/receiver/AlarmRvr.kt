/*
 * Dispatches reminder broadcasts by action string to ServiceManager, giving each reminder action
 * its own notification id, and restarts the service on the repeat action. OnCreate registers the
 * four reminder actions at runtime, and OnDestroy removes that registration, ignoring failure.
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
 * Receives the reminder alarms set through AlarmUtils.setAlarmCPU, by their action: each reminder
 * posts its notification through the running ServiceManager, and "action_repeat_service" starts
 * the service again after it was stopped. Declared in the manifest, and registered by the service
 * while it runs.
 */
class AlarmRvr : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_PHONE_BOOST -> ServiceManager.getInstance()?.showNotifycationAlarm(context, 10004)
            ACTION_CPU_COOLER -> ServiceManager.getInstance()?.showNotifycationAlarm(context, 10005)
            ACTION_BATTERY_SAVE -> ServiceManager.getInstance()?.showNotifycationAlarm(context, 10006)
            ACTION_JUNK_FILE -> ServiceManager.getInstance()?.showNotifycationAlarm(context, 10007)
            // Starts the service only when no instance exists, so a repeat alarm while it runs
            // does nothing.
            ACTION_REPEAT_SERVICE -> if (ServiceManager.getInstance() == null) {
                ContextCompat.startForegroundService(context, Intent(context, ServiceManager::class.java))
            }
        }
    }

    fun OnCreate(context: Context) {
        // ACTION_REPEAT_SERVICE is not added here, so this runtime registration never receives it.
        val filter = IntentFilter()
        filter.addAction(ACTION_PHONE_BOOST)
        filter.addAction(ACTION_CPU_COOLER)
        filter.addAction(ACTION_BATTERY_SAVE)
        filter.addAction(ACTION_JUNK_FILE)
        registerReceiverNotExported(context, this, filter)
    }

    fun OnDestroy(context: Context) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Swallowing it lets OnDestroy run twice, or without OnCreate, without harm.
        try {
            context.unregisterReceiver(this)
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * These strings must match the actions that the alarm intents carry, or onReceive matches
         * no branch.
         */
        const val ACTION_PHONE_BOOST = "alarm phone boost"
        const val ACTION_CPU_COOLER = "alarm cpu cooler"
        const val ACTION_BATTERY_SAVE = "alarm battery save"
        const val ACTION_JUNK_FILE = "alarm junk file"
        const val ACTION_REPEAT_SERVICE = "action_repeat_service"
    }
}
