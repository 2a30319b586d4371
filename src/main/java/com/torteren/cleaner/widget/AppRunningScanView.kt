/*
 * Shows a full-screen scan overlay: first a looping-style start animation with a title and
 * progress text, then a completion animation with a formatted count. A caller opens it with one of
 * the two start methods, may push HTML progress text through setContent, can poll
 * isRunningAnimationSplash, and then either fades it out with stopAnimationSplash or switches to
 * the done state with playAnimScanDone. playAnimScanDone reports the end of its animation through
 * AnimListenerHome.onStopAnimSecond. No child views are cached; each method looks them up by id,
 * and the only field kept is the context used for inflation.
 */
package com.torteren.cleaner.widget

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.utils.customview.TextViewCustomBold

class AppRunningScanView : RelativeLayout {

    /**
     * Assigned in both constructors before initView runs, because initView inflates through it.
     */
    private lateinit var mContext: Context

    /**
     * There is no (Context) constructor, so the view is built from a layout or with an explicit
     * AttributeSet.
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
        // Inflating with this as root attaches the layout's children directly to this
        // RelativeLayout, so every later findViewById on this finds them.
        LayoutInflater.from(mContext).inflate(R.layout.layout_animation_process_manager, this)
    }

    fun playAnimationStart(titleScreen: String?, callbackOut: (() -> Unit)? = null) {
        // The header is a toolbar inside the layout: the menu icon is hidden while the title and
        // back button are shown.
        this.findViewById<View>(R.id.processManager_header)?.findViewById<ImageView>(R.id.id_menu_toolbar)?.visibility = View.GONE
        this.findViewById<View>(R.id.processManager_header)
            ?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.text = titleScreen
        this.findViewById<View>(R.id.processManager_header)
            ?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.visibility = View.VISIBLE
        this.findViewById<View>(R.id.processManager_header)
            ?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility = View.VISIBLE
        // Each call replaces the back button's click listener; with a null callbackOut the button
        // is shown but a click does nothing.
        this.findViewById<View>(R.id.processManager_header)
            ?.findViewById<ImageView>(R.id.im_back_toolbar)?.setOnClickListener {
            callbackOut?.invoke()
        }
        this.findViewById<TextViewCustomBold>(R.id.processManager_tv_content)?.text = context.getString(R.string.scanning_process_manager)
        // Hides the other start animation and the done animation so only the process manager's
        // start animation is visible.
        this.findViewById<LottieAnimationView>(R.id.cpuTemp_animationStart)?.visibility = View.GONE
        this.findViewById<LottieAnimationView>(R.id.processManager_latDone)?.visibility = View.GONE
        this.findViewById<LottieAnimationView>(R.id.processManager_animationStart)?.visibility = View.VISIBLE
        // The overlay becomes visible before playback starts so the first frames are seen.
        this.visibility = View.VISIBLE
        this.findViewById<LottieAnimationView>(R.id.processManager_animationStart)?.playAnimation()
    }

    /**
     * Same header setup as playAnimationStart, but with device-check text, and it swaps which
     * start animation is shown and played.
     */
    fun playCpuTmpAnimationStart(titleScreen: String?, callbackOut: (() -> Unit)? = null) {
        this.findViewById<View>(R.id.processManager_header)?.findViewById<ImageView>(R.id.id_menu_toolbar)?.visibility = View.GONE
        this.findViewById<View>(R.id.processManager_header)
            ?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.text = titleScreen
        this.findViewById<View>(R.id.processManager_header)
            ?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.visibility = View.VISIBLE
        this.findViewById<View>(R.id.processManager_header)
            ?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility = View.VISIBLE
        this.findViewById<View>(R.id.processManager_header)
            ?.findViewById<ImageView>(R.id.im_back_toolbar)?.setOnClickListener {
            callbackOut?.invoke()
        }
        this.findViewById<TextViewCustomBold>(R.id.processManager_tv_content)?.text = context.getString(R.string.checking_your_device)
        this.findViewById<LottieAnimationView>(R.id.processManager_animationStart)?.visibility = View.GONE
        this.findViewById<LottieAnimationView>(R.id.processManager_latDone)?.visibility = View.GONE
        this.findViewById<LottieAnimationView>(R.id.cpuTemp_animationStart)?.visibility = View.VISIBLE
        this.visibility = View.VISIBLE
        this.findViewById<LottieAnimationView>(R.id.cpuTemp_animationStart)?.playAnimation()
    }

    /**
     * Non-empty text is parsed as HTML, e.g. "<b>45</b>%" shows a bold 45 followed by %. API 24+
     * uses compact mode and older versions use the one-argument call. Null or empty text hides the
     * view; the text branch never changes visibility, so it stays hidden until something else
     * shows it.
     */
    fun setContent(txt: String?) {
        if (!TextUtils.isEmpty(txt)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.findViewById<TextView>(R.id.processManager_present)?.text =
                    Html.fromHtml(txt, Html.FROM_HTML_MODE_COMPACT)
            } else {
                this.findViewById<TextView>(R.id.processManager_present)?.text = Html.fromHtml(txt)
            }
        } else {
            this.findViewById<TextView>(R.id.processManager_present)?.visibility = View.GONE
        }
    }

    /**
     * True while the process manager's splash animation plays. The CPU cooler's own scan animation
     * is not counted: its overlay stays until the scan's counter has run and the list is shown.
     */
    fun isRunningAnimationSplash(): Boolean {
        // Comparing with true turns a missing view (null) into false.
        return findViewById<LottieAnimationView>(R.id.processManager_animationStart)?.isAnimating == true
    }

    /**
     * Fades the whole overlay over 1000 ms and sets it GONE after the same delay so it disappears
     * once the fade ends. Handler() binds to the calling thread's Looper, so this must be called
     * on a thread that has one, such as the main thread. Both start animations are stopped and
     * hidden at once; the done animation is left as it is.
     */
    public fun stopAnimationSplash() {
        YoYo.with(Techniques.FadeOut)
            .duration(1000)
            .playOn(this)
        Handler().postDelayed({
            this.visibility = View.GONE
        }, 1000)
        this.findViewById<LottieAnimationView>(R.id.processManager_animationStart)?.cancelAnimation()
        this.findViewById<LottieAnimationView>(R.id.cpuTemp_animationStart)?.cancelAnimation()
        this.findViewById<LottieAnimationView>(R.id.processManager_animationStart)?.visibility = View.GONE
        this.findViewById<LottieAnimationView>(R.id.cpuTemp_animationStart)?.visibility = View.GONE
    }

    /**
     * The back button is hidden here, so the user cannot leave from the done screen. Progress and
     * percent text and both start animations are hidden before the done animation is shown.
     */
    fun playAnimScanDone(
        mAnimationListenerHome: AnimListenerHome,
        listSize: Int, titleScreen: String?,
        contentRes: Int
    ) {
        this.findViewById<View>(R.id.processManager_header)?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility = View.GONE
        this.findViewById<View>(R.id.processManager_header)?.findViewById<ImageView>(R.id.id_menu_toolbar)?.visibility = View.GONE
        this.findViewById<View>(R.id.processManager_header)
            ?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.text = titleScreen
        this.findViewById<View>(R.id.processManager_header)
            ?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.processManager_present)?.visibility = View.GONE
        this.findViewById<TextView>(R.id.processManager_percent)?.visibility = View.GONE
        this.findViewById<LottieAnimationView>(R.id.processManager_animationStart)?.visibility = View.GONE
        this.findViewById<LottieAnimationView>(R.id.cpuTemp_animationStart)?.visibility = View.GONE
        this.visibility = View.VISIBLE
        this.findViewById<LottieAnimationView>(R.id.processManager_latDone)?.visibility = View.VISIBLE
        this.findViewById<LottieAnimationView>(R.id.processManager_latDone)?.playAnimation()
        // contentRes must be a format string that takes the count, e.g. "%d apps closed" with
        // listSize 5 gives "5 apps closed"; String.format uses the default locale.
        this.findViewById<TextViewCustomBold>(R.id.processManager_tv_content)?.let {
            val txtTmp = context.getString(contentRes)
            val rs = String.format(txtTmp, listSize)
            it.text = rs
        }
        // A new listener is added on every call to this method.
        this.findViewById<LottieAnimationView>(R.id.processManager_latDone)?.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The caller is notified first, then the done animation is cancelled so it stops
                // on its last frame.
                mAnimationListenerHome.onStopAnimSecond()
                this@AppRunningScanView.findViewById<LottieAnimationView>(R.id.processManager_latDone)?.cancelAnimation()

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
    }
}
