/*
 * Checks all-files access every 100 ms for up to ten seconds. Once it is granted, it closes the
 * screen started with request code 120, drops callables tagged 120, stops polling and reports
 * true.
 */
package com.torteren.cleaner.screen

import android.os.CountDownTimer
import android.os.Environment
import kotlin.jvm.internal.Ref

// Polls until all-files access is granted, then closes the settings screen and reports success.
class StorageTimer(
    private val activity: ActBase,
    private val timer: Ref.ObjectRef<CountDownTimer>,
    private val callBack: ((Boolean) -> Unit)?
) : CountDownTimer(10000, 100) {
    override fun onTick(millisUntilFinished: Long) {
        // Environment.isExternalStorageManager exists only from API 30, so start this timer only
        // on those devices.
        if (Environment.isExternalStorageManager()) {
            activity.finishActivity(120)
            val existingCallables = activity.callables.filter { it.second == 120 }
            if (existingCallables.isNotEmpty()) {
                activity.callables.removeAll(existingCallables)
            }
            timer.element?.cancel()
            callBack?.invoke(true)
            activity.setEnableShowResumeAds()
        }
    }

    override fun onFinish() {}
}
