/*
 * Schedules and cancels one-shot wake-up alarms that send a broadcast to AlarmRvr, keyed by tag.
 */
package com.torteren.cleaner.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.torteren.cleaner.receiver.AlarmRvr

/**
 * One alarm per tag: the tag is the action AlarmRvr receives, so setting a tag again replaces
 * its earlier alarm.
 */
object AlarmUtils {

    fun setAlarmCPU(context: Context?, tag: String, delay: Long) {
        // A null context makes the call do nothing.
        context ?: return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        // Uses wall-clock time and wakes the device; the delay is in milliseconds from now.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent(context, tag))
    }

    fun cancel(context: Context, tag: String) {
        (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.cancel(pendingIntent(context, tag))
    }

    private fun pendingIntent(context: Context, tag: String): PendingIntent {
        val intent = Intent(context, AlarmRvr::class.java).setAction(tag)
        // The same tag always gives an equal intent and request code, which lets cancel find the
        // alarm and lets a new alarm replace the old one.
        return PendingIntent.getBroadcast(
            context, tag.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
