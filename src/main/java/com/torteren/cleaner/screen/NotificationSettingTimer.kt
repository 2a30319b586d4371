/*
 * Checks notification-listener access every 100 ms for up to ten seconds, about 100 checks. On the
 * first granted check it closes the screen started with request code 114 and reports true.
 */
package com.torteren.cleaner.screen

import android.os.CountDownTimer
import com.torteren.cleaner.utils.Utils
import kotlin.jvm.internal.Ref

// Polls until notification access is granted, then closes the settings screen and reports success.
class NotificationSettingTimer(
    private val activity: ActBase,
    private val timer: Ref.ObjectRef<CountDownTimer>,
    private val callable: ((Boolean) -> Unit)?
) : CountDownTimer(10000, 100) {
    override fun onTick(millisUntilFinished: Long) {
        if (Utils.isGrantNotificationListenerEnabled(activity)) {
            // Entries whose second value is 114 are removed before the success callback runs.
            val existingCallables = activity.callables.filter { it.second == 114 }
            if (existingCallables.isNotEmpty()) {
                activity.callables.removeAll(existingCallables)
            }
            timer.element?.cancel()
            activity.finishActivity(114)
            callable?.invoke(true)
            activity.setEnableShowResumeAds()
        }
    }

    override fun onFinish() {}
}
