/*
 * Inflates its scan layout into itself. On startAnimationCleanOne it shows itself and plays the
 * Lottie scan, passing each repeat to onRepeatCount and the end to onStopAnimSecond;
 * onStopAnimFirst is never called here.
 */
package com.torteren.cleaner.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.torteren.cleaner.R
import com.torteren.cleaner.listener.animation.AnimListenerHome

/**
 * The scan animation shown while the nearby Wi-Fi networks are listed.
 */
class ScanListNearWifiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_animation_scan_list_wifi, this)
    }

    fun startAnimationCleanOne(mAnimationListenerHome: AnimListenerHome) {
        visibility = VISIBLE
        // The lookup allows a missing view: if the layout lacks scanWifi_cleanAnim, the view only
        // becomes visible and the listener is never told.
        findViewById<LottieAnimationView?>(R.id.scanWifi_cleanAnim)?.apply {
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    mAnimationListenerHome.onStopAnimSecond()
                }

                override fun onAnimationCancel(animation: Animator) {}
                // Called on each loop of a repeating animation, before the end is reached.
                override fun onAnimationRepeat(animation: Animator) {
                    mAnimationListenerHome.onRepeatCount()
                }
            })
            playAnimation()
        }
    }
}
