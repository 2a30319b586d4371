/*
 * Plays a two-step cleaning animation inside an overlay and tells the caller when both steps have
 * finished. startAnimationClean1 shows the view and plays the cleaning animation. When that
 * animation ends, it is hidden and the done animation is shown and played. When the done animation
 * ends, AnimListenerHome.onStopAnimSecond is called. No state is kept in fields; the views are
 * looked up by id each time.
 */
package com.torteren.cleaner.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.torteren.cleaner.R
import com.torteren.cleaner.listener.animation.AnimListenerHome

class CleanFilesCache : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Uses the View's own context; inflating into this attaches the layout's children to this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_clean_file_cache_file, this)
    }
    fun startAnimationClean1(mAnimationListenerHome: AnimListenerHome) {
        this.visibility = View.VISIBLE
        this.findViewById<LottieAnimationView>(R.id.junkClean_cleanFileOther)?.playAnimation()
        // The listener is attached after playback starts; the end callback arrives on a later
        // frame, so it is not missed. A new listener is added on each call.
        this.findViewById<LottieAnimationView>(R.id.junkClean_cleanFileOther)?.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Hands over from the cleaning animation to the done animation. The first one is
            // cancelled and hidden before the second is shown, so the two never play together.
            override fun onAnimationEnd(animation: Animator) {
                this@CleanFilesCache.findViewById<LottieAnimationView>(R.id.junkClean_cleanFileOther)?.cancelAnimation()
                this@CleanFilesCache.findViewById<LottieAnimationView>(R.id.junkClean_cleanFileOther)?.visibility = View.GONE
                this@CleanFilesCache.findViewById<LottieAnimationView>(R.id.animCleanSocialDone)?.visibility = View.VISIBLE
                this@CleanFilesCache.findViewById<LottieAnimationView>(R.id.animCleanSocialDone)?.playAnimation()
                this@CleanFilesCache.findViewById<LottieAnimationView>(R.id.animCleanSocialDone)
                    ?.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The !! throws if the cleaning view is missing from the layout;
                            // otherwise it only cancels the already finished first animation
                            // before the caller is notified.
                            this@CleanFilesCache.findViewById<LottieAnimationView>(R.id.junkClean_cleanFileOther)!!.cancelAnimation()
                            mAnimationListenerHome.onStopAnimSecond()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {

                        }
                    })

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }


}
