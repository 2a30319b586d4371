/*
 * Counts a number up on screen for five seconds, then shows the results, or the done animation if
 * the list is empty, once the scan has ended.
 */
package com.torteren.cleaner.screen.processmanager

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

internal class ScanCounterTimer(
    private val counter: Ref.IntRef,
    private val fragment: ProcessManagerFragment
) : CountDownTimer(5000, 45) {
    override fun onTick(millisUntilFinished: Long) {
        counter.element++
        if (counter.element <= 100) {
            fragment.mBinding?.fragmentProcessManagerAppRunningScan?.setContent(counter.element.toString())
        }
    }

    override fun onFinish() {
        fragment.mIsAnimationRunning = false
        if (!fragment.mIsScanRunning) {
            if (fragment.listApp.isEmpty()) {
                fragment.playAnimationDone()
            } else {
                fragment.setViewAfterScan()
            }
        }
    }
}
