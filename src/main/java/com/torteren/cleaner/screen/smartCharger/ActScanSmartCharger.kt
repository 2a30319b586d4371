/*
 * Runs a timed scan screen for the smart charger feature and then swaps it for a result panel. In
 * onCreate the layout is set, a pending notification is cleared, click handlers are wired by
 * initAction, and initView starts the animation. The progress animation and a delayed main-thread
 * callback share the same 3500 ms timeline, so the result panel appears as the bar reaches 100.
 * The result controls relaunch the splash screen in a fresh task, and the close icon just finishes
 * this activity.
 */
package com.torteren.cleaner.screen.smartCharger

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.ActivityDialogBase
import com.torteren.cleaner.screen.splash.ActSplash
import com.torteren.cleaner.service.NotificationUtil
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.customview.TextViewCustomBold

class ActScanSmartCharger: ActivityDialogBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_smart_charger)
        // Clears the notification with id 100011 as soon as this screen is created.
        NotificationUtil.getInstance()?.cancelNotificationClean(100011)
        initAction()
        try {
            initView()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        // The bar is animated through its "progress" property from 0 to 100, and the cast
        // tolerates a missing view.
        val anim = ObjectAnimator.ofInt(findViewById<View>(R.id.scanSmartCharge_animateView) as ProgressBar?, "progress", 0, 100)
        anim.duration = 3000
        anim.interpolator = DecelerateInterpolator()
        // With a 500 ms delay plus a 3000 ms duration, the bar reaches 100 at 3500 ms, the same
        // delay the callback below uses.
        anim.startDelay = 500
        anim.start()

        // At 3500 ms the result view is shown and the scan view is removed from layout with GONE
        // rather than INVISIBLE.
        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<RelativeLayout>(R.id.scanSmartCharge_viewResult)?.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.scanSmartCharge_viewScan)?.visibility = View.GONE
        }, 3500)
    }

    fun initAction() {
        val intentSplash = Intent(this, ActSplash::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task, this activity included, and
        // makes the splash screen its new root.
        intentSplash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The SMART_CHARGERING function id is passed under this exact key, so it must match the
        // key the splash screen reads.
        intentSplash.putExtra("alarm open funtion", Config.FUNCTION.SMART_CHARGERING.id)
        // The clean text and the notification layout both start the same prepared intent, so one
        // Intent object serves both taps.
        findViewById<TextViewCustomBold>(R.id.scanSmartCharge_tv_clean)?.setOnClickListener {
            startActivity(intentSplash)
        }
        findViewById<ConstraintLayout>(R.id.layout_noti_charge)?.setOnClickListener {
            startActivity(intentSplash)
        }
        findViewById<ImageView>(R.id.scanSmartCharge_close)?.setOnClickListener {
            finish()
        }
    }
}
