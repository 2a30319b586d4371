/*
 * Drives the animated scan and result screen for a CPU cooling flow, built as a RelativeLayout
 * that inflates its own child layout. A caller opens the screen with playFirstAnimationStart or
 * playSecondAnimation, which fill the header title, show the back arrow and set a status line. It
 * then ends the scan with stopAnimationReal, or with stopAnimationFake, or plays the result
 * sequence with playAnimationDone. The last two report completion through
 * AnimListenerHome.onStopAnimSecond. Child views are looked up by id on each call, and every
 * access uses a null-safe call, so a view missing from the layout is skipped without error.
 */
package com.torteren.cleaner.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.utils.customview.TextViewCustomBold

class CpuScanView : RelativeLayout {
    private lateinit var mView : View
    private lateinit var mContext : Context
    var checkTime: Long = 1300
    var mFanAnimator: ObjectAnimator? = null
    /**
     * Both constructors take an AttributeSet, as when the view is declared in an XML layout, and
     * inflate the children at once, so the ids used below exist as soon as construction ends.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        initView()
    }

    private fun initView() {
        // With a non-null root, inflate attaches the layout to this view and returns that root, so
        // mView is this widget itself, and fading mView fades the whole screen.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_anmation_cpu, this)
    }

    /**
     * The back arrow runs callbackOut; with the default null, tapping it does nothing.
     */
    fun playFirstAnimationStart(titleScreen: String?, callbackOut: (() -> Unit)? = null) {
        setVisibility(View.VISIBLE)
        // The header is found first and the toolbar ids are then searched only inside it, so the
        // same toolbar ids elsewhere in the layout are not affected.
        findViewById<View>(R.id.actCoolerAnim_header)?.findViewById<ImageView>(R.id.id_menu_toolbar)
            ?.visibility = View.GONE
        findViewById<View>(R.id.actCoolerAnim_header)?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)
            ?.text = titleScreen
        findViewById<View>(R.id.actCoolerAnim_header)?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)
            ?.visibility = View.VISIBLE
        findViewById<View>(R.id.actCoolerAnim_header)?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.visibility = View.VISIBLE
        findViewById<View>(R.id.actCoolerAnim_header)?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.setOnClickListener { callbackOut?.invoke() }
        findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_scan)?.setVisibility(View.VISIBLE)
        findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_scan)?.playAnimation()
        findViewById<TextViewCustomBold>(R.id.animationCpu_tvAnimateDoneContent)?.setVisibility(View.VISIBLE)
        findViewById<TextViewCustomBold>(R.id.animationCpu_tvAnimateDoneContent)?.text = context.getString(R.string.search_memory)
    }

    /**
     * Stops and hides the scan animation without notifying any listener and without touching the
     * status text.
     */
    fun stopAnimationReal() {
        findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_scan)?.cancelAnimation()
        findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_scan)?.setVisibility(View.GONE)
    }

    /**
     * Swaps the scan animation for the finished animation, then fades and hides the whole widget
     * once that animation first repeats or ends, reporting through the listener at that point.
     */
    fun stopAnimationFake(mAnimationListenerHome : AnimListenerHome) {
        findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_scan)?.cancelAnimation()
        findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_scan)?.setVisibility(View.GONE)
        findViewById<LottieAnimationView>(R.id.cpu_avCleanFileDone)?.setVisibility(View.VISIBLE)
        findViewById<LottieAnimationView>(R.id.cpu_avCleanFileDone)?.playAnimation()
        findViewById<LottieAnimationView>(R.id.cpu_avCleanFileDone)?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            // For a looping animation the first repeat counts as completion, so the fade and hide
            // start after one full pass.
            override fun onAnimationRepeat(animation: Animator) {
                mAnimationListenerHome.onStopAnimSecond()
                YoYo.with(Techniques.FadeOut).duration(1000).playOn(mView)
                findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_scan)?.cancelAnimation()
                // The one-second delay matches the FadeOut duration, so the view is set GONE just
                // as it becomes fully transparent.
                Handler().postDelayed({ setVisibility(View.GONE) }, 1000)
                findViewById<LottieAnimationView>(R.id.cpu_avCleanFileDone)?.cancelAnimation()
            }

            override fun onAnimationEnd(animation: Animator) {
                YoYo.with(Techniques.FadeOut).duration(1000).playOn(mView)
                Handler().postDelayed({ setVisibility(View.GONE) }, 1000)
                findViewById<LottieAnimationView>(R.id.cpu_avCleanFileDone)?.cancelAnimation()
                mAnimationListenerHome.onStopAnimSecond()
            }
        })
    }

    /**
     * Shows the view with id phoneBoostKill_tv_content, then renders txt as HTML into the
     * done-content text; a null or empty txt leaves the current text as it is.
     */
    fun setContent(txt: String?) {
        findViewById<TextViewCustomBold>(R.id.phoneBoostKill_tv_content)?.setVisibility(View.VISIBLE)
        if (!TextUtils.isEmpty(txt)) {
            // The flag-taking fromHtml overload exists only from API 24, so older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<TextViewCustomBold>(R.id.animationCpu_tvAnimateDoneContent)?.setText(Html.fromHtml(
                    txt,
                    Html.FROM_HTML_MODE_COMPACT
                ))
            } else {
                findViewById<TextViewCustomBold>(R.id.animationCpu_tvAnimateDoneContent)?.setText(Html.fromHtml(txt))
            }
        }
    }

    /**
     * Same header setup as playFirstAnimationStart, but it starts no animation and sets no
     * back-arrow listener, so an earlier listener stays in place.
     */
    fun playSecondAnimation(titleScreen: String?) {
        setVisibility(View.VISIBLE)
        findViewById<View>(R.id.actCoolerAnim_header)?.findViewById<ImageView>(R.id.id_menu_toolbar)
            ?.visibility = View.GONE
        findViewById<View>(R.id.actCoolerAnim_header)?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)
            ?.text = titleScreen
        findViewById<View>(R.id.actCoolerAnim_header)?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)
            ?.visibility = View.VISIBLE
        findViewById<View>(R.id.actCoolerAnim_header)?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.visibility = View.VISIBLE
        findViewById<TextViewCustomBold>(R.id.animationCpu_tvAnimateDoneContent)?.setVisibility(View.VISIBLE)
        findViewById<TextViewCustomBold>(R.id.animationCpu_tvAnimateDoneContent)?.text = context.getString(R.string.Calculating)
    }

    /**
     * Plays the done animation and, in parallel, a three-second count of listSize items. When the
     * done animation ends, it shows the optimized text and the finished animation, which reports
     * completion on its first repeat or end.
     */
    fun playAnimationDone(mAnimationListenerHome : AnimListenerHome, listSize: Int) {
        setVisibility(View.VISIBLE)
        findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_done)?.setVisibility(View.VISIBLE)
        // Caps playback at frame 70, so onAnimationEnd fires when that frame is reached rather
        // than at the file's last frame.
        findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_done)?.setMaxFrame(70)
        findViewById<TextViewCustomBold>(R.id.animationCpu_tvAnimateDoneContent)?.setVisibility(View.VISIBLE)
        // INVISIBLE, unlike GONE, keeps the scan animation's space in the layout, so nearby views
        // do not shift while it is paused.
        findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_scan)?.setVisibility(View.INVISIBLE)
        findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_scan)?.pauseAnimation()
        findViewById<TextViewCustomBold>(R.id.animationCpu_tv_content)?.setVisibility(View.INVISIBLE)
        findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_done)?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Safe call: when mFanAnimator is null, the duration change is skipped.
                mFanAnimator?.setDuration(1300)
                findViewById<TextViewCustomBold>(R.id.animationCpu_tvAnimateDoneContent)?.setVisibility(View.VISIBLE)
                findViewById<TextViewCustomBold>(R.id.animationCpu_tv_content)?.setVisibility(View.GONE)
                findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_done)?.setVisibility(View.GONE)
                findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_done)?.cancelAnimation()
                findViewById<TextViewCustomBold>(R.id.animationCpu_tvAnimateDoneContent)?.text = context.getString(R.string.optimized)
                findViewById<LottieAnimationView>(R.id.cpu_avCleanFileDone)?.setVisibility(View.VISIBLE)
                findViewById<LottieAnimationView>(R.id.cpu_avCleanFileDone)?.playAnimation()
                findViewById<LottieAnimationView>(R.id.cpu_avCleanFileDone)?.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {
                        mAnimationListenerHome.onStopAnimSecond()
                        findViewById<LottieAnimationView>(R.id.cpu_avCleanFileDone)?.cancelAnimation()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mAnimationListenerHome.onStopAnimSecond()
                        findViewById<LottieAnimationView>(R.id.cpu_avCleanFileDone)?.cancelAnimation()
                    }
                })
            }
        })
        findViewById<LottieAnimationView>(R.id.animationCpu_ll_anmation_done)?.playAnimation()

        // Counts the processed apps up to listSize over three seconds
        val timePerApp: Int = if (listSize != 0) maxOf(3000 / listSize, 1) else 3000
        object : CountDownTimer(3000, 100) {
            var count: Long = 0
            override fun onTick(millisUntilFinished: Long) {
                // Traced with listSize 10: at 2900 ms left, 2900 / 300 is 9, so l is 1; at 100 ms
                // left, l is 10. With listSize 0, l is never above zero, so nothing is shown.
                val l = listSize - millisUntilFinished / timePerApp
                // count only grows, so the texts are written only when the number increases and
                // are not set again on ticks that give the same or a lower value.
                if (count < l) {
                    count = l
                    if (context == null) return
                    findViewById<TextViewCustomBold>(R.id.animationCpu_tv_content)?.setVisibility(View.VISIBLE)
                    findViewById<TextViewCustomBold>(R.id.animationCpu_tv_content)?.text =
                        String.format("$l / $listSize ")
                    findViewById<TextViewCustomBold>(R.id.animationCpu_tvAnimateDoneContent)?.setText(
                        String.format(
                            resources.getString(
                                R.string.cooling_engine_working
                            )
                        )
                    )
                }
            }

            /**
             * Nothing happens when the timer ends, so the count text keeps the value from the last
             * tick.
             */
            override fun onFinish() {}
        }.start()
    }

}
