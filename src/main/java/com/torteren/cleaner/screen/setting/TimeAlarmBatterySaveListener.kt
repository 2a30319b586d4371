/*
 * Saves a battery-save alarm interval chosen from the given value and schedules the alarm through
 * AlarmUtils with it.
 */
package com.torteren.cleaner.screen.setting

import android.app.AlarmManager
import com.torteren.cleaner.utils.AlarmUtils
import com.torteren.cleaner.utils.PreferenceUtils

internal class TimeAlarmBatterySaveListener(private val setting: ActSetting) :
    (Long) -> Unit {
    override fun invoke(value: Long) {
        var time = AlarmManager.INTERVAL_HOUR
        // Only values above 3 switch to three hours: 5 gives 10,800,000 ms, while 3 stays at
        // 3,600,000 ms.
        if (value > 3) time = AlarmManager.INTERVAL_HOUR * 3
        PreferenceUtils.getInstance().timeAlarmBatterySave = time
        AlarmUtils.setAlarmCPU(setting.context, "alarm battery save", time)
    }

}
