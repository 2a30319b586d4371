/*
 * Re-posts the persistent notification when the alarm fires. When ServiceManager.getInstance()
 * returns null, the safe call skips the update and the alarm has no effect.
 */
package com.torteren.cleaner.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torteren.cleaner.service.ServiceManager

/**
 * The half-hourly alarm of ServiceManager: posts the persistent notification again so its CPU,
 * RAM and junk figures are fresh.
 */
class AlarmRemindUpdateCPU : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ServiceManager.getInstance()?.updateNotification()
    }
}
