/*
 * Checks overlay permission twice a second for up to ten seconds, about 20 checks, and once it is
 * granted closes the screen started with request code 113.
 */
package com.torteren.cleaner.screen

import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import kotlin.jvm.internal.Ref

// Polls until overlay permission is granted, then closes the settings screen.
class DrawOverlaysTimer(
    private val activity: ActBase,
    private val timer: Ref.ObjectRef<CountDownTimer>
) : CountDownTimer(10000, 500) {
    override fun onTick(millisUntilFinished: Long) {
        // Below API 23 the check is skipped, so the timer simply runs out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(activity)) {
                timer.element?.cancel()
                activity.finishActivity(113)
                activity.setEnableShowResumeAds()
            }
        }
    }

    override fun onFinish() {}
}
