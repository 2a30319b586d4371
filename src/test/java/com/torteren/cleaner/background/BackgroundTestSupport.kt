/*
 * Shared helpers for the background tests: the application under test, a ServiceManager started
 * the way the splash starts it, a fake process list that marks the app as backgrounded, and a
 * looper pump that can wait in real time for work posted from other threads. Tests call
 * startServiceManager and appInBackground before sending broadcasts, and idle after them.
 */
package com.torteren.cleaner.background

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.Process
import com.torteren.cleaner.service.ServiceManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

internal val app: Application get() = RuntimeEnvironment.getApplication()

/** Starts ServiceManager as the splash does: created, then a start command. */
internal fun startServiceManager(): ServiceManager {
    // startCommand(0, 1) passes flags 0 and startId 1; idle then runs what onCreate and
    // onStartCommand queued on the main looper.
    val service = Robolectric.buildService(ServiceManager::class.java).create().startCommand(0, 1).get()
    idle()
    return service
}

/** This process as the system sees it while none of its screens is shown. */
internal fun appInBackground() {
    val info = ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), arrayOf(app.packageName))
    // IMPORTANCE_CACHED is the importance the system gives a process with nothing visible, so a
    // foreground check on this process sees it as not in front.
    info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
    shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(info))
}

/** Runs what is queued on the main looper, letting background coroutines post back for up to [ms]. */
internal fun idle(ms: Long = 0, until: () -> Boolean = { true }) {
    // The do-while runs the looper at least once, so idle() with its defaults is one pass. For
    // example, idle(1000) { cond } idles, checks cond, sleeps 20 ms and repeats until cond holds
    // or about a second has passed. On timeout it returns without failing, and the caller's
    // assertion reports it.
    val end = System.currentTimeMillis() + ms
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}
