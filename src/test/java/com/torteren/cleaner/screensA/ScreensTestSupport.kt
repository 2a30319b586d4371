/*
 * Shared helpers for the screen tests: they set app state before an activity is built, launch Home
 * ready for use and wait for a bounded time while the main looper advances. launchHome relies on
 * sharedStorage and waitUntil. screen finds the top-level fragment of a type once a screen is
 * open.
 */
package com.torteren.cleaner.screensA

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Process
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.PreferenceUtils
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment

internal val app: Application get() = RuntimeEnvironment.getApplication()

/**
 * Lets the main looper's clock run in 100 ms steps, while background coroutines do their work,
 * until [until] holds or [ms] have passed both on the looper's clock and on the wall clock. The
 * looper's clock runs no faster than the wall clock, so the app's timers leave its background work
 * the time they would on a device.
 */
internal fun waitUntil(ms: Long = 10_000, until: () -> Boolean): Boolean {
    // The loop runs while either clock is short, so it stops only once both have passed ms. With
    // ms = 1000, waited goes 0 to 1000 in steps of 100, which is at least 11 rounds and 1100 ms on
    // the looper.
    val end = System.currentTimeMillis() + ms
    var waited = 0L
    while (waited <= ms || System.currentTimeMillis() < end) {
        // The looper is advanced before the condition is checked, so work posted during the last
        // step is seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (until()) return true
        // The real sleep gives background threads wall-clock time, since idleFor moves only the
        // looper's clock.
        Thread.sleep(100)
        waited += 100
    }
    // False means the condition never held; callers that pass { false } use the call as a fixed
    // pause.
    return false
}

/** The user grants the special access behind [ops] (AppOpsManager.OPSTR_* names) in system settings. */
internal fun allow(vararg ops: String) {
    val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
    ops.forEach { appOps.setMode(it, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED) }
    // WRITE_SETTINGS is also granted as a permission, on top of its app op.
    if (AppOpsManager.OPSTR_WRITE_SETTINGS in ops) shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
}

/** The device's shared storage volume, which the storage access checks look at. */
internal fun sharedStorage() {
    ShadowEnvironment.addExternalDir("sdcard")
}

/** Home as the splash opens it, with the daily first junk scan already done today. */
internal fun launchHome(intent: Intent = Intent(app, HomeActivity::class.java)): ActivityController<HomeActivity> {
    sharedStorage()
    // Storing the current time marks today's first junk scan as done.
    PreferenceUtils.getInstance().putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
    // setup drives the activity through create, start and resume, and makes it visible.
    val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    waitUntil(1_000) { false }
    return controller
}

/**
 * Only the activity's own fragment manager is searched, not child managers. The last match is the
 * most recently added fragment, and null means none is attached.
 */
internal inline fun <reified T : Fragment> FragmentActivity.screen(): T? =
    supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
