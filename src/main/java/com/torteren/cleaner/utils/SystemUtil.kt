/*
 * Answers two yes-or-no questions for the rest of the app: whether it may write system settings,
 * and whether the stored do-not-disturb window covers the current time of day.
 */
package com.torteren.cleaner.utils

import android.content.Context
import android.provider.Settings
import com.torteren.cleaner.screen.notDissturb.ActNotDisturb
import java.util.Calendar

object SystemUtil {

    fun checkCanWriteSettings(context: Context?): Boolean {
        return context != null && Settings.System.canWrite(context)
    }

    /**
     * True while the do-not-disturb hours set in ActNotDisturb are switched on and the time of day
     * is within them; the hours may run past midnight, as the default 22:00 to 07:00 do.
     */
    fun checkDNDDoing(): Boolean {
        val pref = PreferenceUtils.getInstance()
        if (!pref.getBoolean(ActNotDisturb.KEY_DND_ENABLE, false)) return false
        val start = pref.getLong(ActNotDisturb.KEY_DND_START, ActNotDisturb.DEFAULT_START)
        val stop = pref.getLong(ActNotDisturb.KEY_DND_STOP, ActNotDisturb.DEFAULT_STOP)
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60L + it.get(Calendar.MINUTE) }
        // The window is compared in minutes since midnight. For 22:00 to 07:00 (1320 and 420),
        // start exceeds stop, so 23:30 (1410) and 06:00 (360) are both inside. Equal start and
        // stop give an empty window.
        return if (start <= stop) now in start until stop else now >= start || now < stop
    }
}
