/*
 * Animation listener that ignores the first stop and repeat events, and runs the navigation lambda
 * when the second animation stops.
 */
package com.torteren.cleaner.screen.junkfile

import com.torteren.cleaner.listener.animation.AnimListenerHome

class NavigateAfterAnimListener(private val navigate: () -> Unit) : AnimListenerHome {
    override fun onStopAnimFirst() {
    }

    override fun onStopAnimSecond() {
        navigate()
    }

    override fun onRepeatCount() {
    }
}
