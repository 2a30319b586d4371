/*
 * Switches the ActResultSelmeVio result screen from its optimizing state to its done state when
 * the animation ends, writing through that activity's binding.
 */
package com.torteren.cleaner.selmevio

import android.animation.Animator
import android.view.View

class ResultAnimatorListener(private val activity: ActResultSelmeVio) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        // Only the end of the animation swaps the views. A cancelled animation leaves the
        // pre-animation layout as it is. Safe calls skip the update if the binding is already
        // cleared.
        activity.mBinding?.resultScreenImvOptimized?.visibility = View.GONE
        // The done animation, app description and after-text background are shown, while the
        // optimized image and before-text background are hidden.
        activity.mBinding?.resultScreenAnimateDone?.visibility = View.VISIBLE
        activity.mBinding?.resultScreenLnDescribeApp?.visibility = View.VISIBLE
        activity.mBinding?.resultScreenLlBgText?.visibility = View.GONE
        activity.mBinding?.resultScreenLlBgTextAfter?.visibility = View.VISIBLE
    }

}
