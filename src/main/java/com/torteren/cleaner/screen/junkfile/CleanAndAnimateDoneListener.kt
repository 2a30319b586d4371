/*
 * Animation listener that navigates only after both the animation and the cleaning have finished,
 * tracked through two boolean flags shared by reference.
 */
package com.torteren.cleaner.screen.junkfile

import com.torteren.cleaner.listener.animation.AnimListenerHome

import kotlin.jvm.internal.Ref

class CleanAndAnimateDoneListener(private val isAnimateDone: Ref.BooleanRef, private val isCleanDone: Ref.BooleanRef, private val navigate: () -> Unit) :
    AnimListenerHome {
    override fun onStopAnimFirst() {

    }

    override fun onStopAnimSecond() {
        isAnimateDone.element = true
        // If cleaning is not done yet, nothing navigates here and the animation flag simply stays
        // set.
        if (isCleanDone.element && isAnimateDone.element) {
            navigate()
        }
    }

    override fun onRepeatCount() {

    }
}
