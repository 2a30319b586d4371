/*
 * Reacts to two battery broadcasts registered at runtime. Power connected stores the current time
 * in milliseconds and, if the smart charger setting is on, asks ServiceManager to start it.
 * Battery low saves the current level and hands the reminder to ServiceManager.
 */
package com.torteren.cleaner.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.service.registerReceiverNotExported
import com.torteren.cleaner.utils.PreferenceUtils

/**
 * Registered by ServiceManager while it runs. Plugging the charger in records the time of the
 * charge (shown by the battery information) and opens the smart charger when it is switched on;
 * a low battery posts the low-battery reminder (100010) with the level it fell to.
 */
class BatteryStatusRvr : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_POWER_CONNECTED -> {
                PreferenceUtils.getInstance().isGetDateCharge = System.currentTimeMillis()
                if (PreferenceUtils.getInstance().isOnSmartCharger()) {
                    ServiceManager.getInstance()?.startSmartRecharger()
                }
            }
            Intent.ACTION_BATTERY_LOW -> {
                // A null receiver returns the sticky ACTION_BATTERY_CHANGED intent at once without
                // registering anything.
                val battery = context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                // The level is -1 when the sticky intent or its extra is missing. The stored level
                // is then left unchanged, but the reminder is still posted.
                val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                if (level >= 0) PreferenceUtils.getInstance().setNotifiBatteryStatus(level)
                ServiceManager.getInstance()?.showNotifycationAlarm(context, 100010)
            }
        }
    }

    fun OnCreate(context: Context) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_BATTERY_LOW)
        registerReceiverNotExported(context, this, filter)
    }

    fun OnDestroy(context: Context) {
        try {
            // Swallowed so that an unregistered receiver does not throw out of OnDestroy.
            context.unregisterReceiver(this)
        } catch (e: Exception) {
        }
    }
}
