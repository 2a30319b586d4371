/*
 * The screen reads which package it guards from its intent, shows that app's icon and label, and
 * checks each finished pattern against the one UtilsLockPattern saved. A match records the package
 * in ServiceLock.lastUnlockPackageName and finishes with RESULT_OK; a miss shows the wrong-pattern
 * state and clears the drawing half a second later. When ActSplashLock launches it, that result
 * decides whether the app list opens or the lock screen closes.
 */
package com.torteren.cleaner.lock.activities.lock

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.torteren.cleaner.R
import com.torteren.cleaner.databinding.ActivityLockGestureUnlockBinding
import com.torteren.cleaner.lock.services.ServiceLock
import com.torteren.cleaner.lock.utils.UtilsLockPattern
import com.torteren.cleaner.lock.widget.LockPatternViewPattern
import com.torteren.cleaner.lock.widget.ViewLockPattern
import com.torteren.cleaner.screen.ActBase

/**
 * The unlock screen put over a locked app, and over the app-lock screen itself: the saved pattern
 * opens it, and back leaves to the home screen so the locked app stays hidden.
 */
class ActGestureUnlockLock : ActBase() {
    private var mBinding: ActivityLockGestureUnlockBinding? = null
    private var mLockPackageName: String? = null
    private var mLockPatternUtils: UtilsLockPattern? = null
    private var mPatternViewPattern: LockPatternViewPattern? = null

    /**
     * Kept as one object so removeCallbacks can cancel a clear still pending from an earlier miss.
     */
    private val mClearPatternRunnable = Runnable { mBinding?.unlockLockView?.clearPattern() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLockGestureUnlockBinding.inflate(layoutInflater)
        mBinding?.let { setContentView(it.root) }
        mLockPatternUtils = UtilsLockPattern(this)
        showLockedApp(intent)
        // The helper turns the view's finished-pattern events into calls to onPatternDetected; the
        // view reports to it once it is set as the listener below.
        mPatternViewPattern = LockPatternViewPattern(mBinding?.unlockLockView).also {
            it.setPatternListener { pattern -> onPatternDetected(pattern) }
        }
        mBinding?.unlockLockView?.setOnPatternListener(mPatternViewPattern)
        mBinding?.unlockLockView?.isTactileFeedbackEnabled = true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stored so that later reads of intent see the package from the newest request, not the
        // first one.
        setIntent(intent)
        showLockedApp(intent)
    }

    /**
     * Without a package extra the screen locks this app itself.
     */
    private fun showLockedApp(intent: Intent?) {
        // Re-run on every new intent, so a screen that is already up for one app is relabelled for
        // the next locked app.
        mLockPackageName = intent?.getStringExtra(EXTRA_LOCK_PACKAGE_NAME) ?: packageName
        try {
            val appInfo = packageManager.getApplicationInfo(mLockPackageName.orEmpty(), 0)
            mBinding?.appLogo?.setImageDrawable(packageManager.getApplicationIcon(appInfo))
            mBinding?.appLabel?.text = packageManager.getApplicationLabel(appInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun onPatternDetected(pattern: List<ViewLockPattern.Cell>) {
        if (mLockPatternUtils?.checkPattern(pattern) == true) {
            // Must be set before finishing: the service's next check then finds this package in
            // front and leaves it alone instead of showing this screen again.
            ServiceLock.lastUnlockPackageName = mLockPackageName
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            mBinding?.unlockLockView?.displayMode = ViewLockPattern.DisplayMode.Wrong
            mBinding?.unlockFailTip?.visibility = View.VISIBLE
            mBinding?.unlockFailTip?.text = getString(R.string.lock_need_to_unlock_wrong)
            // Cancelling first means several misses in a row leave one pending clear, 500 ms after
            // the latest miss.
            mBinding?.unlockLockView?.removeCallbacks(mClearPatternRunnable)
            mBinding?.unlockLockView?.postDelayed(mClearPatternRunnable, 500)
        }
    }

    override fun onBackPressed() {
        // When guarding this app, back returns without setting a result, so ActSplashLock gets
        // RESULT_CANCELED and closes itself.
        if (mLockPackageName == packageName) {
            super.onBackPressed()
        } else {
            // For another app, going home keeps the locked app behind this screen from showing;
            // the new-task flag lets the launcher start as its own task.
            val home = Intent(Intent.ACTION_MAIN)
            home.addCategory(Intent.CATEGORY_HOME)
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(home)
            finish()
        }
    }

    companion object {
        const val EXTRA_LOCK_PACKAGE_NAME = "lock_package_name"
    }
}
