package com.torteren.cleaner.screen.cputemp

import android.os.CountDownTimer

import kotlin.jvm.internal.Ref

// Counts the scan progress up to 100 on each tick, then starts the app scan when the timer ends.
internal class CpuTempCounterTimer(
    private val counter: Ref.IntRef,
    private val fragment: CpuTempFragment
) : CountDownTimer(4000L, 1L) {
    /**
     * Up to 4000 ticks at 1 ms can push the counter past 100, so only values up to 100 are shown.
     */
    override fun onTick(millisUntilFinished: Long) {
        counter.element++

        if (counter.element <= 100) {
            fragment.mBinding?.fragmentCpuTempCpuScan?.setContent(counter.element.toString())
        }
    }

    /**
     * The app scan starts only after the full 4000 ms.
     */
    override fun onFinish() {
        fragment.scanApp()
    }
}
