/*
 * Inflates its layout into itself and exposes the main views as Java fields, so callers can drive
 * them directly. A scan starts with startAnimationScan, which shows the view and starts both
 * Lottie animations and the four rotating step loaders. The caller then feeds setContent and
 * setProgress as each app is checked, and turns on the two warning frames when a finding comes in.
 */
package com.torteren.cleaner.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.torteren.cleaner.databinding.LayoutAnimationAntivirusBinding

/**
 * The antivirus scan: the app being scanned, the progress in percent, and the risk and unknown
 * source marks once something is found.
 */
class AntivirusScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * attachToRoot is true, so the layout's views become children of this layout during
     * construction.
     */
    private val binding = LayoutAnimationAntivirusBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField var tvProgress: TextView? = binding.tvProgress
    @JvmField var tvAppName: TextView? = binding.tvAppname
    @JvmField var mProgressBar: ProgressBar? = binding.proProgressVirusScan
    @JvmField var animationScan: LottieAnimationView? = binding.avScan
    @JvmField var animationProgress: LottieAnimationView? = binding.avProgressVirusScan
    @JvmField var llVirus: FrameLayout? = binding.llSecurityRiskApp
    @JvmField var llDangerous: FrameLayout? = binding.llUnknowSources

    fun startAnimationScan() {
        visibility = View.VISIBLE
        animationScan?.playAnimation()
        animationProgress?.playAnimation()
        listOf(
            binding.antivirusVirusScanRotate, binding.antivirusScanUpdateDatabaseRotate,
            binding.antivirusPrivacyProtectRotate, binding.antivirusThreatsRotate
        ).forEach { it.start() }
    }

    fun setContent(appName: String?) {
        tvAppName?.text = appName
    }

    fun setProgress(progress: Int) {
        // For example 42 shows "42%" and sets the bar to 42; the bar clamps values outside its
        // range.
        tvProgress?.text = "$progress%"
        mProgressBar?.progress = progress
    }

    fun showBgVirus() {
        llVirus?.visibility = View.VISIBLE
    }

    fun showBgDangerous() {
        llDangerous?.visibility = View.VISIBLE
    }
}
