/*
 * Checks usage access every 100 ms for up to ten seconds, about 100 checks. Once it is granted, it
 * closes the screen started with request code 1121, clears matching callables and reports true.
 */
package com.torteren.cleaner.screen

import android.os.CountDownTimer
import com.torteren.cleaner.utils.Utils
import kotlin.jvm.internal.Ref

// Polls until usage access is granted, then closes the settings screen and reports success.
class UsageSettingTimer(
    private val activity: ActBase,
    private val timer: Ref.ObjectRef<CountDownTimer>,
    private val callable: ((Boolean) -> Unit)?
) : CountDownTimer(10000, 100) {
    override fun onTick(millisUntilFinished: Long) {
        if (Utils.isGrantPermissionUsageSetting(activity)) {
            activity.finishActivity(1121)
            // Filtering first and removing only on a non-empty match leaves the list untouched
            // when nothing is tagged 1121.
            val existingCallables = activity.callables.filter { it.second == 1121 }
            if (existingCallables.isNotEmpty()) {
                activity.callables.removeAll(existingCallables)
            }
            timer.element?.cancel()
            callable?.invoke(true)
            activity.setEnableShowResumeAds()
        }
    }

    override fun onFinish() {}
}
