/*
 * ActSplashLock enqueues one job whose work is a polling loop: every 300 ms it finds the app in
 * front from usage events, and if InfoManagerCommLock has that app locked, it starts
 * ActGestureUnlockLock for it. The loop ends when the job is stopped, the sleep is interrupted, or
 * the 'app_lock_state' preference turns false. lastUnlockPackageName is the one value shared with
 * the unlock screen, set there and cleared here.
 */
package com.torteren.cleaner.lock.services

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import androidx.core.app.JobIntentService
import com.torteren.cleaner.lock.activities.lock.ActGestureUnlockLock
import com.torteren.cleaner.lock.db.InfoManagerCommLock
import com.torteren.cleaner.lock.utils.UtilSp

/**
 * While the app lock is on, watches which app is in front and puts the unlock screen over every
 * locked app that comes to the front. An app stays open once unlocked until the user leaves it.
 */
class ServiceLock : JobIntentService() {
    private var mLockInfoManager: InfoManagerCommLock? = null

    override fun onCreate() {
        super.onCreate()
        mLockInfoManager = InfoManagerCommLock(this)
    }

    override fun onHandleWork(intent: Intent) {
        // The preference is read on every pass, so turning the lock off ends the loop within one
        // interval.
        while (!isStopped && UtilSp.getInstance().getBoolean("app_lock_state", false)) {
            checkTopApp()
            try {
                Thread.sleep(CHECK_INTERVAL)
            } catch (e: InterruptedException) {
                // An interrupted sleep ends the work at once.
                return
            }
        }
    }

    /**
     * One check of the app in front; the loop runs it every CHECK_INTERVAL milliseconds.
     */
    fun checkTopApp() {
        val topPackage = getLauncherTopApp(this) ?: return
        // This app's own screens, the unlock screen among them, leave an unlocked app unlocked.
        if (topPackage == packageName) return
        // For example, unlocking Mail sets lastUnlockPackageName to Mail, so checks while Mail is
        // in front return here; when the launcher comes to the front the name is cleared below,
        // and Mail coming back is locked again.
        if (topPackage == lastUnlockPackageName) return
        lastUnlockPackageName = null
        // While the unlock screen is in front the top package is this app, so the check above
        // returns and the screen is not started again every 300 ms.
        if (mLockInfoManager?.isLockedPackageName(topPackage) == true) {
            val intent = Intent(this, ActGestureUnlockLock::class.java)
            intent.putExtra(ActGestureUnlockLock.EXTRA_LOCK_PACKAGE_NAME, topPackage)
            // NEW_TASK is needed to start an activity from a service; CLEAR_TOP removes any
            // screens above an unlock screen already in that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    companion object {
        private const val CHECK_INTERVAL = 300L

        /**
         * The package of the last activity brought to the front in the past day, read from the
         * usage events (usage access must be granted); an app stays in front until another comes,
         * however long ago it came. Null when there is none.
         */
        @JvmStatic
        fun getLauncherTopApp(context: Context): String? {
            val usageStatsManager =
                context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
            val now = System.currentTimeMillis()
            val events = usageStatsManager.queryEvents(now - DateUtils.DAY_IN_MILLIS, now) ?: return null
            // One Event object is refilled by each getNextEvent call, so its fields are read
            // before the next call.
            val event = UsageEvents.Event()
            var topPackage: String? = null
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                // Events come oldest first, so the last resume seen is the most recent one.
                if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                    topPackage = event.packageName
                }
            }
            return topPackage
        }

        /**
         * The locked app the user has just unlocked; ActGestureUnlockLock sets it.
         */
        @Volatile
        @JvmStatic
        var lastUnlockPackageName: String? = null
    }
}
