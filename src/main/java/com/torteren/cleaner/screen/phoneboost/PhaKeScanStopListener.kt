package com.torteren.cleaner.screen.phoneboost

import com.torteren.cleaner.listener.animation.AnimationListener

class PhaKeScanStopListener(private val home: com.torteren.cleaner.screen.phoneboost.ActPowerSavingHome) : AnimationListener {
    /**
     * When the scan animation stops, opens the result screen for the current function.
     */
    override fun onStop() {
        // Only the function, the flag and the auto-ads setting are passed; the rest keep their defaults
        home.openScreenResult(
            home.mFunction,
            false,
            showCustomAutoAds = home.mShowCustomAutoAds
        )
    }
}
