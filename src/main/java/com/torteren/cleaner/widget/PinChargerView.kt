/*
 * Shows a charging animation inflated from layout_animation_pin_recharger and reports when it is
 * done to an AnimListenerHome. playAnimationBatteryCharge limits the Lottie animation to frames 20
 * through 85. It calls onStopAnimSecond when playback ends, and it queues a main-thread fallback
 * that notifies after timeDelay if playback has not ended by then. setContent fills the caption
 * with HTML-formatted text and does not touch the animation.
 */
package com.torteren.cleaner.widget

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.torteren.cleaner.R
import com.torteren.cleaner.listener.animation.AnimListenerHome

class PinChargerView : RelativeLayout {

    /**
     * Milliseconds before the fallback in playAnimationBatteryCharge fires. It is read when the
     * post is made, so changing it later does not move a fallback that is already queued.
     */
    var timeDelay = 2500L

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_animation_pin_recharger, this)
    }

    fun playAnimationBatteryCharge(mAnimationListenerHome: AnimListenerHome) {
        Log.d("playAnimationBattery", "playAnimationBatteryCharge: ")
        // Local flag shared by the end listener and the delayed runnable. The listener sets it,
        // and the runnable reads it to skip its own restart and notification.
        var animationEnded = false
        findViewById<LottieAnimationView>(R.id.ll_anmation_start_1)?.playAnimation()
        findViewById<LottieAnimationView>(R.id.ll_anmation_start_1)?.setMinFrame(20)
        findViewById<LottieAnimationView>(R.id.ll_anmation_start_1)?.setMaxFrame(85)
        findViewById<LottieAnimationView>(R.id.ll_anmation_start_1)
            ?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    Log.d("playAnimationBattery", "onAnimationEnd: ")
                    // The flag is set before notifying, so a fallback that is still queued will
                    // return without restarting playback or notifying a second time from the
                    // timer.
                    animationEnded = true
                    mAnimationListenerHome.onStopAnimSecond()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        // Fires after timeDelay unless the animation has already ended, and restarts playback
        // while reporting completion.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            if (animationEnded) return@Runnable
            findViewById<LottieAnimationView>(R.id.ll_anmation_start_1)?.playAnimation()
            mAnimationListenerHome.onStopAnimSecond()
            Log.d("playAnimationBattery", "postDelayed: ")
        }, timeDelay)
    }

    fun setContent(txt: String?) {
        // Null or empty text leaves the caption unchanged. Otherwise the string is parsed as HTML,
        // in compact mode on API 24 and later and with the legacy one-argument parser before that.
        if (!TextUtils.isEmpty(txt)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<TextView>(R.id.animPinCharge_tv_content)?.setText(
                    Html.fromHtml(
                        txt,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            } else {
                findViewById<TextView>(R.id.animPinCharge_tv_content)?.setText(
                    Html.fromHtml(
                        txt
                    )
                )
            }
        }
    }
}
