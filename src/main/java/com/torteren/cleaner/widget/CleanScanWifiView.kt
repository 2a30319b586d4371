/*
 * Custom layout that inflates the Wi-Fi scan animation into itself and plays its Lottie clip on
 * request. startAnimationClean1 makes the view visible, starts the clip and reports to
 * AnimListenerHome. Each repeat calls onRepeatCount, and the end calls onStopAnimSecond before
 * cancelling the clip.
 */
package com.torteren.cleaner.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.torteren.cleaner.R
import com.torteren.cleaner.listener.animation.AnimListenerHome

class CleanScanWifiView : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Inflating with this as the root attaches the layout's views as children, and the later
        // findViewById calls rely on that.
        LayoutInflater.from(context).inflate(R.layout.layout_animation_scanwifi, this)
    }

    var mFanAnimator: ObjectAnimator? = null
    fun startAnimationClean1(mAnimationListenerHome: AnimListenerHome) {
        setVisibility(VISIBLE)
        findViewById<LottieAnimationView?>(R.id.scanWifi_cleanAnim)?.playAnimation()
        findViewById<LottieAnimationView?>(R.id.scanWifi_cleanAnim)?.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    mAnimationListenerHome.onStopAnimSecond()
                    findViewById<LottieAnimationView?>(R.id.scanWifi_cleanAnim)?.cancelAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {}
                // Repeats go to onRepeatCount, not onStopAnimSecond, so the caller can count loops
                // apart from the final end.
                override fun onAnimationRepeat(animation: Animator) {
                    mAnimationListenerHome.onRepeatCount()
                }
            })
    }


}
