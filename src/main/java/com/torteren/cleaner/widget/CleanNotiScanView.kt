/*
 * Custom layout that inflates the clean-notification animation layout into itself, then runs its
 * Lottie animation on request and reports back to a caller. Construction inflates the layout and
 * hides one text view. playAnimationCleanNoti then shows and starts the Lottie view and sends its
 * end and repeat events to the given AnimListenerHome.
 */
package com.torteren.cleaner.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.torteren.cleaner.R
import com.torteren.cleaner.listener.animation.AnimListenerHome

class CleanNotiScanView : RelativeLayout {
    /**
     * Both constructors set this before initView, which inflates the layout with it.
     */
    private var mContext: Context? = null


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.mContext = context
        initView()
    }

    private fun initView() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_animation_clean_noti, this)
        // With the safe call, a layout without this id is skipped instead of throwing.
        findViewById<TextView?>(R.id.phoneBoostKill_present)?.setVisibility(GONE)
    }

    fun playAnimationCleanNoti(mAnimationListenerHome: AnimListenerHome) {
        findViewById<LottieAnimationView?>(R.id.cleanNotify_cleanTrash)?.setVisibility(
            VISIBLE
        )
        findViewById<LottieAnimationView?>(R.id.cleanNotify_cleanTrash)?.playAnimation()
        findViewById<LottieAnimationView?>(R.id.cleanNotify_cleanTrash)?.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    mAnimationListenerHome.onStopAnimSecond()
                }

                override fun onAnimationCancel(animation: Animator) {}
                // Both the end and every repeat call onStopAnimSecond, so a looping animation
                // reports once per loop as well as at the end.
                override fun onAnimationRepeat(animation: Animator) {
                    mAnimationListenerHome.onStopAnimSecond()
                }
            })
    }
}
