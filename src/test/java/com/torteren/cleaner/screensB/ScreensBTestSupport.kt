/*
 * Shared helpers for the screen tests, all working on the Robolectric application. They fake
 * device state: installed launcher apps, granted app ops, and the process's background state. They
 * also drive the UI, by opening Home, opening a function screen from it, or binding a single list
 * row. Every wait goes through idle, which runs the main looper in 50 ms steps while also
 * sleeping, so that coroutines on background threads get real time to post their results back.
 * openHome must be called before openFunction, which relies on the home fragment it waits for.
 */
package com.torteren.cleaner.screensB

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

internal val app: Application get() = RuntimeEnvironment.getApplication()

/**
 * Runs the main looper, its clock moving on in 50 ms steps, while background coroutines post back,
 * until [until] holds or both [ms] of real time and [ms] on the looper's clock have passed. The
 * looper's clock runs no faster than the wall clock, so the app's timers leave its background work
 * the time they would on a device.
 */
internal fun idle(ms: Long = 0, until: () -> Boolean = { true }) {
    // The deadline is fixed before the first step, and the loop ends only once both the 50 ms
    // counter and the wall clock have passed ms; with ms = 0, exactly one step runs.
    val end = System.currentTimeMillis() + ms
    var waited = 0L
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // A timeout does not fail the test here, so callers check the outcome themselves
        // afterwards.
        if (until()) return
        Thread.sleep(50)
        waited += 50
    } while (waited < ms || System.currentTimeMillis() < end)
}

/**
 * Installs a launchable app whose APK is a file of [apkBytes] bytes, requesting [permissions].
 */
internal fun installApp(
    pkg: String,
    label: String,
    system: Boolean = false,
    apkBytes: Int = 0,
    game: Boolean = false,
    permissions: Array<String> = arrayOf(),
): PackageInfo {
    // The APK is a real file in the cache directory filled with zero bytes, so its length is the
    // size the app reads. The default of 0 bytes gives an empty file.
    val apk = File(app.cacheDir, "$pkg.apk").apply { writeBytes(ByteArray(apkBytes)) }
    val info = PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply {
            packageName = pkg
            // mod, unlike rem, stays non-negative for a negative hashCode, so the uid always falls
            // in 10000..19999; a package whose hash is -3 gets 10000 + 9997 = 19997.
            uid = 10_000 + pkg.hashCode().mod(10_000)
            name = label
            nonLocalizedLabel = label
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            category = if (game) ApplicationInfo.CATEGORY_GAME else ApplicationInfo.CATEGORY_UNDEFINED
            sourceDir = apk.path
            publicSourceDir = apk.path
        }
        requestedPermissions = permissions
        // Every requested permission is marked granted, one flag per entry, so the arrays stay the
        // same length.
        requestedPermissionsFlags = IntArray(permissions.size) { PackageInfo.REQUESTED_PERMISSION_GRANTED }
    }
    val pm = shadowOf(app.packageManager)
    pm.installPackage(info)
    // Mapping the uid back to the package lets lookups by uid find the app.
    pm.setPackagesForUid(info.applicationInfo!!.uid, pkg)
    val main = ComponentName(pkg, "$pkg.Main")
    // A MAIN/LAUNCHER activity makes the app show up in launcher queries, which is how these apps
    // count as launchable.
    pm.addActivityIfNotPresent(main)
    pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    return info
}

/** The user grants the special access behind [ops] (AppOpsManager.OPSTR_* names) in system settings. */
internal fun allow(vararg ops: String) {
    val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
    ops.forEach { appOps.setMode(it, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED) }
    // Write-settings is also granted as a permission on the application, so it reads as allowed
    // whether it is checked as an app op or as a permission.
    if (AppOpsManager.OPSTR_WRITE_SETTINGS in ops) shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
}

/** This process as the system sees it while none of its screens is shown. */
internal fun appInBackground() {
    val info = ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), arrayOf(app.packageName))
    // IMPORTANCE_CACHED is the importance of a process with nothing on screen; it is the only
    // process the activity manager reports.
    info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
    shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(info))
}

/** Binds row [position] of [adapter] as the list would show it, in a plain parent. */
internal fun <VH : RecyclerView.ViewHolder> row(adapter: RecyclerView.Adapter<VH>, position: Int): View =
    adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView

/** Starts the home screen as the launcher does, its daily first junk scan done an hour ago. */
internal fun openHome(intent: Intent = Intent(app, HomeActivity::class.java)): HomeActivity {
    // The timestamp is written before the activity is built, so it is already in place when Home
    // starts; 3,600,000 ms is one hour.
    PreferenceUtils.getInstance().putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis() - 3_600_000L)
    val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    idle(15000) { home.homeFragment?.isResumed == true }
    return home
}

/** Opens [function] from Home as its tiles do, and waits up to [ms] for the screen tagged [tag]. */
internal fun HomeActivity.openFunction(function: Config.FUNCTION, tag: String, ms: Long = 15000): Fragment {
    homeFragment!!.openScreenFunction(function)
    // The fragment found after the wait is dereferenced with !!, so a screen that has not appeared
    // within ms fails the test there.
    idle(ms) { supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
    return supportFragmentManager.findFragmentByTag(tag)!!
}
