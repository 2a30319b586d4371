/*
 * Listener whose only effect is calling navigate when the second animation stops; the first stop
 * and repeats are ignored.
 */
package com.torteren.cleaner.screen.junkfile

import com.torteren.cleaner.listener.animation.AnimListenerHome

class NavigateOnSecondAnimListener(private val navigate: () -> Unit) : AnimListenerHome {
    override fun onStopAnimFirst() {

    }

    override fun onStopAnimSecond() {
        navigate()
    }

    override fun onRepeatCount() {

    }
}
