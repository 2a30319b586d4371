/*
 * Shows a full-screen splash overlay while other apps are scanned. Inflation hides the percent
 * text and loads a wave background image into the top area through Glide. playAnimationStart sets
 * up the header and starts the splash Lottie animation, and stopAnimationSplash fades the view out
 * and stops that animation. Unlike AppRunningScanView, stopping never changes the view's own
 * visibility, so it stays VISIBLE with the fade applied.
 */
package com.torteren.cleaner.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.customview.TextViewCustomBold

class CleanAppOtherScanView : RelativeLayout {

    private lateinit var mContext: Context

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        initView()
    }

    private fun initView() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_scan_clean_app_other, this)
        this.findViewById<TextView>(R.id.phoneBoostKill_present)?.visibility = View.GONE
        // Any Throwable from Glide, or from the !! if the image view is absent, is swallowed so
        // construction finishes without the background image.
        try {
            Glide.with(this@CleanAppOtherScanView)
                .load(R.drawable.bg_wave_blue).into(this@CleanAppOtherScanView.findViewById<ImageView>(R.id.phoneBoostKill_ll_topImg)!!)
        } catch (e: Throwable) {
        }
    }

    fun playAnimationStart(titleScreen: String?, callbackOut: (() -> Unit)? = null) {
        this.findViewById<View>(R.id.actCleanAppOther_header)?.findViewById<ImageView>(R.id.id_menu_toolbar)?.visibility = View.GONE
        this.findViewById<View>(R.id.actCleanAppOther_header)
            ?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.text = titleScreen
        this.findViewById<View>(R.id.actCleanAppOther_header)
            ?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.visibility = View.VISIBLE
        this.findViewById<View>(R.id.actCleanAppOther_header)
            ?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility = View.VISIBLE
        this.findViewById<View>(R.id.actCleanAppOther_header)
            ?.findViewById<ImageView>(R.id.im_back_toolbar)?.setOnClickListener {
            callbackOut?.invoke()
        }
        this.visibility = View.VISIBLE
        this.findViewById<LottieAnimationView>(R.id.booster_avCleanFileSplash)?.visibility = View.VISIBLE
        this.findViewById<LottieAnimationView>(R.id.booster_avCleanFileSplash)?.playAnimation()
    }


    /**
     * The fade runs over 1000 ms while the splash animation is stopped and hidden at once.
     */
    public fun stopAnimationSplash() {
        YoYo.with(Techniques.FadeOut)
            .duration(1000)
            .playOn(this)
        this.findViewById<LottieAnimationView>(R.id.booster_avCleanFileSplash)?.cancelAnimation()
        this.findViewById<LottieAnimationView>(R.id.booster_avCleanFileSplash)?.visibility = View.GONE
    }

}
