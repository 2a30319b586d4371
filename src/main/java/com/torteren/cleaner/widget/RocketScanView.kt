/*
 * Drives a staged booster screen inflated from layout_animation_rocket: a header with a title and
 * back button, a scanning Lottie animation, a rocket animation, a finishing animation and two
 * caption views. playAnimationStart or playFirstAnimation starts the scanning animation, and
 * playAnimScanFake, playAnimScanDone and stopAnimationSplash each cancel it. playAnimScanDone
 * chains the rocket into the finishing animation and runs a four-second countdown that writes an
 * "n / total" progress caption. Completion is reported to an AnimListenerHome through
 * onStopAnimSecond, and view state is looked up again by id on every call.
 */
package com.torteren.cleaner.widget

import android.animation.Animator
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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.utils.customview.TextViewCustomBold

class RocketScanView : RelativeLayout {
    /**
     * Assigned in both constructors before initView, which needs it for inflation. Only
     * constructors that take attributes exist.
     */
    private lateinit var mContext: Context

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        initView()
    }

    private fun initView() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_animation_rocket, this)
        // The present label starts hidden, and nothing in this class shows it again.
        findViewById<TextView>(R.id.phoneBoostKill_present)?.visibility = View.GONE
    }

    /**
     * Hides the menu icon, shows the title and back button, reveals the view, the scan container
     * and the progress area, and plays the scanning animation at 1.8 times speed.
     */
    fun playAnimationStart(titleScreen: String?, callbackOut: (() -> Unit)? = null) {
        findViewById<View>(R.id.actBooterAnim_header)?.findViewById<ImageView>(R.id.id_menu_toolbar)?.visibility =
            View.GONE
        findViewById<View>(R.id.actBooterAnim_header)?.findViewById<TextViewCustomBold>(
            R.id.tv_toolbar
        )?.text = titleScreen
        findViewById<View>(R.id.actBooterAnim_header)?.findViewById<TextViewCustomBold>(
            R.id.tv_toolbar
        )?.visibility = VISIBLE
        findViewById<View>(R.id.actBooterAnim_header)?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility =
            VISIBLE
        // This is the only place the back button gets a listener. A null callbackOut leaves a
        // click that does nothing, and playAnimScanDone shows the button without replacing this
        // listener.
        findViewById<View>(R.id.actBooterAnim_header)?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.setOnClickListener {
                callbackOut?.invoke()
            }
        visibility = VISIBLE
        findViewById<ConstraintLayout>(R.id.phoneBoostKill_ll_anmation_startScan)?.visibility =
            VISIBLE
        findViewById<RelativeLayout>(R.id.phoneBoostKill_ll_progress)?.visibility = VISIBLE
        findViewById<LottieAnimationView>(R.id.phoneBoostKill_ll_anmation_start1)?.speed = 1.8f
        findViewById<LottieAnimationView>(R.id.phoneBoostKill_ll_anmation_start1)?.playAnimation()
    }

    /**
     * Shows the caption first. It then fills the caption with HTML (compact mode on API 24 and
     * later, the legacy parser before that), or hides it again when the text is null or empty.
     */
    fun setContent(txt: String?) {
        findViewById<TextViewCustomBold>(R.id.phoneBoostKill_tv_content)?.visibility = VISIBLE
        if (!TextUtils.isEmpty(txt)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<TextViewCustomBold>(R.id.phoneBoostKill_tv_content)?.setText(
                    Html.fromHtml(
                        txt,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            } else {
                findViewById<TextViewCustomBold>(R.id.phoneBoostKill_tv_content)?.setText(
                    Html.fromHtml(
                        txt
                    )
                )
            }
        } else {
            findViewById<TextViewCustomBold>(R.id.phoneBoostKill_tv_content)?.visibility = GONE
        }
    }


    fun stopAnimationSplash() {
        // The fade and the delayed hide both last 1000 ms, so the view becomes GONE once the fade
        // has run its full length.
        YoYo.with(Techniques.FadeOut)
            .duration(1000)
            .playOn(this)

        // Handler() with no looper binds to the calling thread's looper, so this must be called
        // from a thread that has one, such as the main thread.
        Handler().postDelayed({
            this.visibility = GONE
        }, 1000)

        // These steps run at once, while the fade is still going.
        findViewById<ConstraintLayout>(R.id.phoneBoostKill_ll_anmation_startScan)?.visibility =
            VISIBLE
        findViewById<TextViewCustomBold>(R.id.phoneBoostKill_tv_content)?.visibility = GONE
        findViewById<LottieAnimationView>(R.id.phoneBoostKill_ll_anmation_start1)?.cancelAnimation()
        findViewById<LottieAnimationView>(R.id.phoneBoostKill_ll_anmation_start1)?.visibility =
            GONE

    }

    /**
     * Unlike playAnimationStart, this changes neither the header nor the containers. It shows the
     * view, plays the scanning animation at 1.8 times speed and sets the caption to the
     * Calculating string.
     */
    fun playFirstAnimation() {
        visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.phoneBoostKill_ll_anmation_start1)?.speed = 1.8f
        findViewById<LottieAnimationView>(R.id.phoneBoostKill_ll_anmation_start1)?.playAnimation()
        findViewById<TextViewCustomBold>(R.id.phoneBoostKill_tv_content)?.text =
            context.getString(R.string.Calculating)
    }

    fun playAnimScanFake(mAnimationListenerHome: AnimListenerHome) {
        findViewById<LottieAnimationView>(R.id.phoneBoostKill_ll_anmation_start1)?.visibility =
            GONE
        findViewById<LottieAnimationView>(R.id.phoneBoostKill_ll_anmation_start1)?.cancelAnimation()
        findViewById<LottieAnimationView>(R.id.booster_avCleanFileDone)?.visibility = VISIBLE
        findViewById<LottieAnimationView>(R.id.booster_avCleanFileDone)?.playAnimation()

        // addAnimatorListener appends rather than replaces. Listeners from earlier calls here or
        // in playAnimScanDone stay attached to booster_avCleanFileDone and also run when it ends.
        findViewById<LottieAnimationView>(R.id.booster_avCleanFileDone)
            ?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    mAnimationListenerHome.onStopAnimSecond()
                    findViewById<LottieAnimationView>(R.id.booster_avCleanFileDone)?.cancelAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })


    }

    /**
     * Animation scan done
     */
    fun playAnimScanDone(
        mAnimationListenerHome: AnimListenerHome,
        listSize: Int,
        lstApp: ArrayList<TaskInfo>,
        titleScreen: String?
    ) {

        // Sets up the same header as playAnimationStart, except the back click listener, and
        // cancels the scanning animation before the rocket starts.
        findViewById<View>(R.id.actBooterAnim_header)?.findViewById<ImageView>(R.id.id_menu_toolbar)?.visibility =
            View.GONE
        findViewById<View>(R.id.actBooterAnim_header)?.findViewById<TextViewCustomBold>(
            R.id.tv_toolbar
        )?.text = titleScreen
        findViewById<View>(R.id.actBooterAnim_header)?.findViewById<TextViewCustomBold>(
            R.id.tv_toolbar
        )?.visibility = VISIBLE
        findViewById<View>(R.id.actBooterAnim_header)?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility =
            VISIBLE
        visibility = VISIBLE

        findViewById<LottieAnimationView>(R.id.phoneBoostKill_ll_anmation_start1)?.cancelAnimation()
        findViewById<TextViewCustomBold>(R.id.phoneBoostKill_tvAnimateDoneContent)?.visibility =
            VISIBLE
        findViewById<LottieAnimationView>(R.id.rocketOptimizeBooster)?.visibility = VISIBLE
        findViewById<LottieAnimationView>(R.id.rocketOptimizeBooster)?.playAnimation()
        // The non-null assertion throws NullPointerException if rocketOptimizeBooster is missing,
        // unlike the other lookups, which just skip. Playback stops at frame 61, and that end
        // triggers the chained listener.
        findViewById<LottieAnimationView>(R.id.rocketOptimizeBooster)!!.setMaxFrame(61)

        // Only an IllegalArgumentException from registering the listener is caught and printed.
        // The countdown below starts either way.
        try {
            findViewById<LottieAnimationView>(R.id.rocketOptimizeBooster)
                ?.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Runs when the rocket reaches its last frame. It hides the rocket, plays the
                    // finishing animation and sets both captions to the optimized string. The
                    // countdown also writes the done caption, so whichever runs last decides what
                    // is shown.
                    override fun onAnimationEnd(animation: Animator) {

                        findViewById<LottieAnimationView>(R.id.rocketOptimizeBooster)?.visibility =
                            View.GONE
                        findViewById<LottieAnimationView>(R.id.booster_avCleanFileDone)?.visibility =
                            VISIBLE
                        findViewById<LottieAnimationView>(R.id.booster_avCleanFileDone)
                            ?.playAnimation()
                        findViewById<TextViewCustomBold>(R.id.phoneBoostKill_tv_content)?.text =
                            context?.getString(R.string.optimized)
                        findViewById<TextViewCustomBold>(R.id.phoneBoostKill_tvAnimateDoneContent)?.visibility =
                            VISIBLE
                        findViewById<TextViewCustomBold>(R.id.phoneBoostKill_tvAnimateDoneContent)?.text =
                            context?.getString(R.string.optimized)



                        // Added after the finishing animation has started. It reports on end or on
                        // repeat and then cancels playback, so an animation that loops still
                        // reports after one cycle.
                        findViewById<LottieAnimationView>(R.id.booster_avCleanFileDone)
                            ?.addAnimatorListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    mAnimationListenerHome.onStopAnimSecond()
                                    findViewById<LottieAnimationView>(R.id.booster_avCleanFileDone)?.cancelAnimation()
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                    mAnimationListenerHome.onStopAnimSecond()
                                    findViewById<LottieAnimationView>(R.id.booster_avCleanFileDone)?.cancelAnimation()
                                }

                                override fun onAnimationCancel(animation: Animator) {

                                }

                            })
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // Total length of the countdown in milliseconds, and also the time budget shared among
        // listSize apps.
        val timeInMillis = 4000

        // Integer division, kept at 1 ms or more; a listSize of 0 uses the whole duration.
        // Example: 4000 / 8 = 500 ms per app.
        val timePerApp = if (listSize > 0) maxOf(timeInMillis / listSize, 1) else timeInMillis

        // Ticks every 100 ms for 4000 ms on the thread that creates it. No reference is kept, so
        // nothing here can cancel it.
        object : CountDownTimer(timeInMillis.toLong(), 100) {
            /**
             * Highest progress value shown so far. It only grows, so each step is written once.
             */
            internal var count: Long = 0

            override fun onTick(millisUntilFinished: Long) {
                // Counts how many timePerApp slots have passed. Example with listSize 8 and
                // timePerApp 500: at 3900 ms left, 3900 / 500 = 7 gives i = 1, and at 100 ms left,
                // 0 gives i = 8. With listSize 0, i never rises above 0, so the caption is not
                // updated.
                val i = listSize - millisUntilFinished / timePerApp

                // Skips ticks that fall in the same slot. When listSize is 4000 or more,
                // timePerApp is 1 and i jumps by about 100 per tick.
                if (count < i) {
                    count = i
                    if (context == null) {
                        return
                    }
                    val current = i
                    // The string resource is used as a format pattern with one argument: the
                    // progress on a new line, such as a line break followed by 3 / 8.
                    findViewById<TextViewCustomBold>(R.id.phoneBoostKill_tvAnimateDoneContent)?.apply {
                        val text =
                            String.format(
                                this@RocketScanView.resources.getString(R.string.text_processing),
                                "\n$current / $listSize"
                            )
                        setText(text)
                    }

                }
            }

            /**
             * Nothing is written at the end, so the caption keeps the value from the last tick.
             */
            override fun onFinish() {
            }
        }.start()

    }

}
