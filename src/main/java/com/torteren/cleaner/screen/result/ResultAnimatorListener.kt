/*
 * Switches the result screen to its finished state when an animation ends. It recolours the header
 * blue and hides the optimizing image and first description. It then shows the done animation and
 * the after-state sections, and slides the suggestion and ads panels up. Only the end callback has
 * a body.
 */
package com.torteren.cleaner.screen.result

import android.animation.Animator
import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R

internal class ResultAnimatorListener(private val result: ActResult) : Animator.AnimatorListener {
  override fun onAnimationStart(animator: Animator) {}
  override fun onAnimationEnd(animator: Animator) {
    result.changeHeaderBackground(R.color.blue_color)
    // Each view is reached through the nullable binding, so when mBinding is null these updates
    // are skipped.
    result.mBinding?.resultScreenImvOptimized?.visibility = View.GONE
    result.mBinding?.resultScreenAnimateDone?.visibility = View.VISIBLE
    result.mBinding?.resultScreenLnDescribeApp?.visibility = View.VISIBLE
    result.mBinding?.resultScreenTvDes1?.visibility = View.GONE
    result.mBinding?.resultScreenLlBgTextAfter?.visibility = View.VISIBLE
    result.mBinding?.resultScreenCtBgFeature?.visibility = View.VISIBLE
    result.mBinding?.resultScreenLnSuggestAndAds?.visibility = View.VISIBLE
    result.mBinding?.resultScreenSuggestFunction?.visibility = View.VISIBLE

    // Both panels were made visible above before these slide-ins. Each gets its own 900 ms
    // SlideInUp, so the two start together.
    val animation1 = YoYo.with(Techniques.SlideInUp).duration(900)
    animation1.playOn(result.mBinding?.resultScreenLnSuggestAndAds)

    val animation2 = YoYo.with(Techniques.SlideInUp).duration(900)
    animation2.playOn(result.mBinding?.resultScreenSuggestFunction)
  }

  override fun onAnimationCancel(animator: Animator) {}
  override fun onAnimationRepeat(animator: Animator) {}
}
