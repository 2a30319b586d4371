/*
 * Runs two phases on one overlay. In the scan phase it loops a Lottie until stopAnimationStart
 * hides the view and tells the saved listener; the fake variant only schedules that stop. In the
 * optimise phase, playFirstAnimation and then playAnimationDone list each stopped app on a timer
 * and finish with the done animation. Every timer goes through one main-thread handler, which is
 * cleared when the view leaves the window.
 */
package com.torteren.cleaner.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.makeramen.roundedimageview.RoundedImageView
import com.torteren.cleaner.R
import com.torteren.cleaner.databinding.LayoutAnmationPowerBinding
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.listener.animation.AnimationListener
import com.torteren.cleaner.listener.animation.AnimationListenerBack
import com.torteren.cleaner.model.TaskInfo

/**
 * The power-saving animations: the scan of the draining apps (real, or a short fake one when the
 * apps were optimised a moment ago), and the apps stopped one by one.
 */
class PowerScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding = LayoutAnmationPowerBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set when a scan starts and cleared by stopAnimationStart; holds the one listener to tell
     * when the scan ends.
     */
    private var mScanListener: AnimationListener? = null

    @JvmField var llAnimationScan: LottieAnimationView? = binding.llAnmationScanPower
    @JvmField var tvContent: TextView? = binding.tvContent
    @JvmField var layoutAnimContainer: RelativeLayout? = binding.layoutAnimContainer
    @JvmField var tvContentDone: TextView? = binding.tvContentDone
    @JvmField var imIconApp: RoundedImageView? = binding.imIconApp
    @JvmField var llMain: View? = binding.llMain

    /**
     * The scan runs until stopAnimationStart; the back arrow calls listenerBack.
     */
    fun playAnimationStartReal(listener: AnimationListener, listenerBack: AnimationListenerBack) {
        mScanListener = listener
        visibility = View.VISIBLE
        binding.actPowerSaveHeader.imBackToolbar.setOnClickListener { listenerBack.onStopBack() }
        tvContent?.text = context.getString(R.string.analyzing_battery_usage)
        llAnimationScan?.playAnimation()
    }

    /**
     * A scan that stops by itself after two seconds.
     */
    fun playAnimationStartFake(listener: AnimationListener, listenerBack: AnimationListenerBack) {
        playAnimationStartReal(listener, listenerBack)
        // Posted on the shared handler, so a detach before two seconds cancels it and the listener
        // is never told.
        handler.postDelayed({ stopAnimationStart() }, FAKE_SCAN_TIME)
    }

    fun stopAnimationStart() {
        llAnimationScan?.cancelAnimation()
        visibility = View.GONE
        // Cleared before the call, so a second stop, such as the fake scan's timer after a manual
        // stop, hides the view but calls no listener.
        val listener = mScanListener
        mScanListener = null
        listener?.onStop()
    }

    /**
     * The optimisation starts.
     */
    fun playFirstAnimation() {
        visibility = View.VISIBLE
        tvContent?.text = context.getString(R.string.optimize)
        binding.llAnmationScanBatteryInfor.playAnimation()
    }

    /**
     * Shows each app of list (the chosen ones of allApps) for delay ms as it is stopped, then the
     * done animation.
     */
    fun playAnimationDone(list: List<TaskInfo>, delay: Long, listener: AnimListenerHome, allApps: List<TaskInfo>) {
        visibility = View.VISIBLE
        // App i shows at delay × i: with three apps and delay 500 they appear at 0, 500 and 1000
        // ms, and the counter reads 1/5, 2/5 and 3/5 when allApps holds five.
        list.forEachIndexed { index, task ->
            handler.postDelayed({
                imIconApp?.setImageDrawable(task.appinfo?.loadIcon(context.packageManager))
                tvContentDone?.text = task.title
                tvContent?.text = "${index + 1}/${allApps.size}"
            }, delay * index)
        }
        // Runs one delay after the last app (1500 ms in that example); onStopAnimSecond follows
        // DONE_TIME later, at 2500 ms.
        handler.postDelayed({
            listener.onStopAnimFirst()
            binding.llAnimnOptimizeBatteryDone.playAnimation()
            handler.postDelayed({ listener.onStopAnimSecond() }, DONE_TIME)
        }, delay * list.size)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val FAKE_SCAN_TIME = 2000L
        private const val DONE_TIME = 1000L
    }
}
