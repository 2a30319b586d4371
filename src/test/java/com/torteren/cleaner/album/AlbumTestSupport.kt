/*
 * Device setup and input helpers for the album tests. idle drives the paused main looper while
 * background threads get time to post back. The started-activity helpers read the application
 * shadow's queue of started intents, and every read consumes an entry, so their order within a
 * test matters. The remaining helpers grant app ops, permissions and storage, install packages, or
 * feed touch gestures to a view before the test's checks.
 */
package com.torteren.cleaner.album

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.torteren.cleaner.screen.main.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

internal val app: Application get() = RuntimeEnvironment.getApplication()

/** Runs what is queued on the main looper, letting background work post back for up to [ms]. */
internal fun idle(ms: Long = 0, until: () -> Boolean = { true }) {
    // A wall-clock deadline. With ms of 0 the loop still runs once, so queued main-thread work is
    // always drained at least once.
    val end = System.currentTimeMillis() + ms
    do {
        shadowOf(Looper.getMainLooper()).idle()
        // The default condition is true at once, so a plain idle() runs the looper a single time.
        if (until()) return
        // The real sleep lets background threads run and post before the next pass. For example,
        // idle(2000) checks about every 20 ms, plus idling time, for up to 2 seconds.
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}

/** Starts the home screen as the launcher does and waits for its first fragment. */
internal fun openHome(): HomeActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    // Returns even if the fragment has not resumed after 2 seconds, leaving callers with a null or
    // unresumed homeFragment.
    idle(2000) { home.homeFragment?.isResumed == true }
    return home
}

/** The intent of the next started [expected] activity; activities started before it are skipped. */
internal fun nextStarted(expected: Class<out Activity>): Intent {
    var intent = shadowOf(app).nextStartedActivity
    // Each read removes that intent from the queue, so intents skipped here are gone for later
    // checks.
    while (intent != null && intent.component?.className != expected.name) {
        intent = shadowOf(app).nextStartedActivity
    }
    // An empty queue or no match throws AssertionError naming the expected class.
    return intent ?: throw AssertionError("${expected.simpleName} was not started")
}

/** Whether an [expected] activity was started since the queue was last read; reads it all. */
internal fun wasStarted(expected: Class<out Activity>): Boolean {
    var found = false
    // Keeps draining after a match, so the next check sees only activities started after this one.
    var intent = shadowOf(app).nextStartedActivity
    while (intent != null) {
        if (intent.component?.className == expected.name) found = true
        intent = shadowOf(app).nextStartedActivity
    }
    return found
}

/** The next started [expected] activity, created and shown. */
internal fun <T : Activity> startedActivity(expected: Class<T>): T {
    // Built from the started intent, so its action and extras reach the activity.
    return Robolectric.buildActivity(expected, nextStarted(expected)).setup().get()
}

internal fun grantUsageAccess() {
    // Usage-stats access is an app op, not a runtime permission, so it is set through
    // AppOpsManager for this process's uid.
    shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
}

/** Grants shared-storage access, all-files access included, on a device with shared storage. */
internal fun grantStorageAccess() {
    // Makes the shadow environment report the external storage root as an existing external
    // directory.
    ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
    shadowOf(app).grantPermissions(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    // All-files access is also an app op. It is set for the uid in the app's applicationInfo.
    shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
}

/** Installs a launchable app. */
internal fun installApp(pkg: String, label: String) {
    val info = PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply {
            packageName = pkg
            name = label
            // Because nonLocalizedLabel is set, loadLabel returns the label without needing a
            // string resource.
            nonLocalizedLabel = label
        }
    }
    val pm = shadowOf(app.packageManager)
    pm.installPackage(info)
    // A MAIN/LAUNCHER activity named pkg.Main makes the package appear in queries for launchable
    // apps.
    val main = ComponentName(pkg, "$pkg.Main")
    pm.addActivityIfNotPresent(main)
    pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
}

/**
 * Draws a pattern with one finger on a 3x3 pattern view, through the cells numbered row by row
 * from 0 (top left) to 8 (bottom right). The view is given a 300 px square first.
 */
internal fun View.drawPattern(vararg cells: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
    layout(0, 0, 300, 300)
    // Every event carries the same timestamp, so the whole gesture takes no time.
    val time = SystemClock.uptimeMillis()
    fun event(action: Int, cell: Int): MotionEvent =
        MotionEvent.obtain(time, time, action, 50f + cell % 3 * 100, 50f + cell / 3 * 100, 0)
    // DOWN on the first cell, MOVE through the rest, UP on the last. With no cells, first() throws
    // NoSuchElementException.
    dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, cells.first()))
    for (cell in cells.drop(1)) {
        dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, cell))
    }
    dispatchTouchEvent(event(MotionEvent.ACTION_UP, cells.last()))
    // Drains the main looper once, so work the view posts in response runs before the caller
    // checks.
    idle()
}
