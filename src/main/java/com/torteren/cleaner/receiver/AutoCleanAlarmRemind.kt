/*
 * Posts nothing when ServiceManager.getInstance() is null, since the safe call skips it. The
 * intent's contents are never read.
 */
package com.torteren.cleaner.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torteren.cleaner.service.ServiceManager

/**
 * The daily auto-clean alarm set in ActAutoClean: posts the auto-clean reminder (100012).
 */
class AutoCleanAlarmRemind : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ServiceManager.getInstance()?.showNotifycationAlarmAutoClean(context)
    }
}
