/*
 * Helpers shared by the core tests: the application, a looper pump on Robolectric's paused clock,
 * a switch for the app's usage-stats app-op, and a way to launch HomeActivity. startHome first
 * records a junk scan as done now, then creates Home and runs the looper for one second of its
 * clock so the start-up work settles before the test acts.
 */
package com.torteren.cleaner.core

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Process
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.PreferenceUtils
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

internal val coreApp: Application get() = RuntimeEnvironment.getApplication()

/** Runs the main looper for [ms] of its clock. */
internal fun idle(ms: Long) {
    // idleFor advances the looper's own clock, so delayed messages due within ms run without any
    // real waiting.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** The user sets the usage access of the app in system settings. */
internal fun setUsageAccess(allowed: Boolean) {
    val appOps = shadowOf(coreApp.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
    // The mode is set for this app's uid and package; MODE_IGNORED stands for access switched off
    // in settings.
    appOps.setMode(
        AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), coreApp.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
    )
}

/** Home as the splash opens it, with the daily first junk scan already done today. */
internal fun startHome(): HomeActivity {
    PreferenceUtils.getInstance().putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
    // setup() takes the activity through create, start, post-create, resume and becoming visible.
    val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(coreApp, HomeActivity::class.java)).setup().get()
    idle(1_000)
    return home
}
