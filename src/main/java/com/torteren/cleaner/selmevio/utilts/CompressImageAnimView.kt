/*
 * View that inflates the compress animation layout into itself. playAnimationStart shows and
 * starts the animation. A main-looper Handler then cancels it and calls the listener's onStop
 * after ANIMATION_TIME.
 */
package com.torteren.cleaner.selmevio.utilts

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.torteren.cleaner.databinding.LayoutAnimationCompressimgCleanBinding
import com.torteren.cleaner.selmevio.listen.AnimSelmeVioListener

/**
 * The animation shown while the chosen photos are compressed. It runs for a fixed time, so the
 * listener is told even when the animation has nothing to play.
 */
class CompressImageAnimView : RelativeLayout {
    private var mBinding: LayoutAnimationCompressimgCleanBinding? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        mBinding = LayoutAnimationCompressimgCleanBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun playAnimationStart(listener: AnimSelmeVioListener) {
        mBinding?.llAnmationScan?.visibility = VISIBLE
        mBinding?.llAnmationScan?.playAnimation()
        // No reference to this callback is kept, so it is never removed: it fires even if the view
        // is detached, and two calls post two callbacks.
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding?.llAnmationScan?.cancelAnimation()
            listener.onStop()
        }, ANIMATION_TIME)
    }

    companion object {
        /**
         * Milliseconds, as postDelayed takes them.
         */
        private const val ANIMATION_TIME = 2000L
    }
}
