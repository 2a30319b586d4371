/*
 * Animation listener that hands a back-stop event from the animation to the home screen's
 * back-press handling.
 */
package com.torteren.cleaner.screen.phoneboost

import com.torteren.cleaner.listener.animation.AnimationListenerBack

class PhaKeScanStopBackListener(private val home: com.torteren.cleaner.screen.phoneboost.ActPowerSavingHome) :
    AnimationListenerBack {
    override fun onStopBack() {
        home.handleOnBackPress()
    }
}
