package com.torteren.cleaner.screensB

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.fragment.app.Fragment
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.Config
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

internal val app: Application get() = RuntimeEnvironment.getApplication()

/** Runs what is queued on the main looper, letting background coroutines post back for up to [ms]. */
internal fun idle(ms: Long = 0, until: () -> Boolean = { true }) {
    val end = System.currentTimeMillis() + ms
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}

/**
 * Installs a launchable app whose APK is a file of [apkBytes] bytes, requesting [permissions].
 */
internal fun installApp(
    pkg: String,
    label: String,
    system: Boolean = false,
    apkBytes: Int = 0,
    permissions: Array<String> = arrayOf(),
): PackageInfo {
    val apk = File(app.cacheDir, "$pkg.apk").apply { writeBytes(ByteArray(apkBytes)) }
    val info = PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply {
            packageName = pkg
            uid = 10_000 + pkg.hashCode().mod(10_000)
            name = label
            nonLocalizedLabel = label
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            sourceDir = apk.path
            publicSourceDir = apk.path
        }
        requestedPermissions = permissions
        requestedPermissionsFlags = IntArray(permissions.size) { PackageInfo.REQUESTED_PERMISSION_GRANTED }
    }
    val pm = shadowOf(app.packageManager)
    pm.installPackage(info)
    pm.setPackagesForUid(info.applicationInfo!!.uid, pkg)
    val main = ComponentName(pkg, "$pkg.Main")
    pm.addActivityIfNotPresent(main)
    pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    return info
}

/** The user grants the special access behind [ops] (AppOpsManager.OPSTR_* names) in system settings. */
internal fun allow(vararg ops: String) {
    val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
    ops.forEach { appOps.setMode(it, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED) }
    if (AppOpsManager.OPSTR_WRITE_SETTINGS in ops) shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
}

/** This process as the system sees it while none of its screens is shown. */
internal fun appInBackground() {
    val info = ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), arrayOf(app.packageName))
    info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
    shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(info))
}

/** Starts the home screen as the launcher does and waits for its first fragment. */
internal fun openHome(): HomeActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    idle(2000) { home.homeFragment?.isResumed == true }
    return home
}

/** Opens [function] from Home as its tiles do, and waits up to [ms] for the screen tagged [tag]. */
internal fun HomeActivity.openFunction(function: Config.FUNCTION, tag: String, ms: Long = 5000): Fragment {
    homeFragment!!.openScreenFunction(function)
    idle(ms) { supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
    return supportFragmentManager.findFragmentByTag(tag)!!
}
