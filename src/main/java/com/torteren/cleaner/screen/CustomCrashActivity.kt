/*
 * Shows the crash screen of the CustomActivityOnCrash library, whose button restarts or closes the
 * app as the crash config in the intent allows.
 */
package com.torteren.cleaner.screen

import android.os.Bundle
import android.widget.Button
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.torteren.cleaner.R
import com.torteren.cleaner.base.LoggerUtil

class CustomCrashActivity : ActBase() {
    init {
        mEnableShowResumeOpenAds = false
    }

    override fun onResume() {
        // ActBase.onStart resets the flag to true, so it is cleared again here before
        // super.onResume applies it, keeping the resume ad off this screen.
        mEnableShowResumeOpenAds = false
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_crash_layout)
        val configFromIntent = CustomActivityOnCrash.getConfigFromIntent(intent)
        // Without a crash config there is nothing to restart or close with, so the screen just
        // goes away.
        if (configFromIntent == null) {
            finish()
            return
        }
        try {
            // Restarting needs both the config's permission and an activity to restart.
            if (configFromIntent.isShowRestartButton && configFromIntent.restartActivityClass != null) {
                findViewById<Button>(R.id.customCrash_btnBack)?.setOnClickListener {
                    CustomActivityOnCrash.restartApplication(this, configFromIntent)
                }
            } else {
                findViewById<Button>(R.id.customCrash_btnBack)?.setOnClickListener {
                    CustomActivityOnCrash.closeApplication(this, configFromIntent)
                }
            }
            CustomActivityOnCrash.getStackTraceFromIntent(intent)
        } catch (e: Exception) {
            LoggerUtil.e("CustomCrashActivity, " + e.stackTraceToString())
        }
    }
}
