/*
 * Fills the activity's top semicircle progress bar from 0 to 100, suspending for about 2.02
 * seconds.
 */
package com.torteren.cleaner.screen.scanwifi

import kotlinx.coroutines.delay

class ActMainSecurityWifiStopAnimProgress {
    private var activity: ActMainSecurityWifi

    constructor(activity: ActMainSecurityWifi) {
        this.activity = activity
    }

    suspend fun animate() {
        for (i in 0..100) {
            delay(20)
            // Steps are skipped while mBinding or the bar is null, but the delays still run.
            activity.mBinding?.SemiCircleProgressBarTopClockTrue?.setProgress(i)
        }
        activity.mBinding?.SemiCircleProgressBarTopClockTrue?.setProgress(100)
    }
}
