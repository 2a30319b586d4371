/*
 * Drives one clean run. startAnimationCleanFirst shows the view, spins three fan images and counts
 * the size down, then, through main-thread callbacks, tells the listener when the count is over
 * and once more a second later. All timing comes from duration, so the counter, the fans and the
 * first callback end together.
 */
package com.torteren.cleaner.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.torteren.cleaner.databinding.LayoutAnimationJunkCleanBinding
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.utils.Toolbox

/**
 * The junk-clean animation: the freed size counts down to zero while the fans turn, then the done
 * animation shows. The back arrow of its header leaves through onBack.
 */
class CleanJunkFileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding = LayoutAnimationJunkCleanBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * notice is the HTML text shown under the counter, totalSize the bytes counted down over
     * duration ms. onStopAnimFirst comes when the count ends, onStopAnimSecond a second later.
     */
    fun startAnimationCleanFirst(
        notice: String,
        totalSize: Long,
        duration: Long,
        listener: AnimListenerHome,
        onBack: () -> Unit
    ) {
        visibility = View.VISIBLE
        binding.actActJunkFileHeader.imBackToolbar.setOnClickListener { onBack() }
        binding.junkCleanNoticeLoad.text = Html.fromHtml(notice, Html.FROM_HTML_MODE_COMPACT)
        listOf(binding.junkCleanAroundFan1, binding.junkCleanAroundFan2, binding.junkCleanAroundFan3).forEach {
            // Turns come from whole seconds plus one: duration 2500 gives 2 + 1 = 3 turns, 1080
            // degrees, all within duration.
            it.animate().rotationBy(360f * (duration / 1000 + 1)).setDuration(duration).start()
        }
        ValueAnimator.ofFloat(1f, 0f).apply {
            this.duration = duration
            addUpdateListener {
                // The value falls from 1 to 0, so with totalSize 200 MB the label reads 100 MB
                // when the value is 0.5, and formatSize(0) at the end.
                binding.junkCleanRollingMemory.text = Toolbox.formatSize((totalSize * (it.animatedValue as Float)).toLong())
            }
            start()
        }
        // Posted for the same duration as the animators, so the done animation starts as the
        // counter reaches zero.
        Handler(Looper.getMainLooper()).postDelayed({
            listener.onStopAnimFirst()
            binding.animJunkFilesLatDone.visibility = View.VISIBLE
            binding.animJunkFilesLatDone.playAnimation()
            Handler(Looper.getMainLooper()).postDelayed({ listener.onStopAnimSecond() }, 1000)
        }, duration)
    }
}
