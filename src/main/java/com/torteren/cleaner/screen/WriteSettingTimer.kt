/*
 * Checks write-settings access every 100 ms for up to ten seconds. Once it is granted, it clears
 * callables tagged 115, stops polling, closes the screen from request code 115 and reports true.
 */
package com.torteren.cleaner.screen

import android.os.CountDownTimer
import com.torteren.cleaner.utils.Utils
import kotlin.jvm.internal.Ref

// Polls until write-settings access is granted, then closes the settings screen and reports success.
class WriteSettingTimer(
    private val activity: ActBase,
    private val timer: Ref.ObjectRef<CountDownTimer>,
    private val callable: ((Boolean) -> Unit)?
) : CountDownTimer(10000, 100) {
    override fun onTick(millisUntilFinished: Long) {
        if (Utils.isGrantPermissionWriteSetting(activity)) {
            val existingCallables = activity.callables.filter { it.second == 115 }
            if (existingCallables.isNotEmpty()) {
                activity.callables.removeAll(existingCallables)
            }
            // If timer.element is null, the cancel is skipped and the next tick, 100 ms later,
            // runs this branch again.
            timer.element?.cancel()
            activity.finishActivity(115)
            callable?.invoke(true)
            activity.setEnableShowResumeAds()
        }
    }

    override fun onFinish() {}
}
