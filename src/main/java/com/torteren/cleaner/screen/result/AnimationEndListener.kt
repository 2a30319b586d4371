/*
 * Lets callers override one method instead of four. Start, cancel and repeat are ignored, but a
 * cancelled animator still reaches onEndAnimation, because Android calls onAnimationEnd after
 * onAnimationCancel.
 */
package com.torteren.cleaner.screen.result

import android.animation.Animator

/**
 * Animator listener that hands only the end of the animation to onEndAnimation.
 */
abstract class AnimationEndListener : Animator.AnimatorListener {
    abstract fun onEndAnimation(p0: Animator?)

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        onEndAnimation(animation)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
