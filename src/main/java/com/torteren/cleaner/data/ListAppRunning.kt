/*
 * Builds a list of TaskInfo entries for user-installed apps other than this one, taking its data
 * from a different system source depending on the Android version. Up to Lollipop it walks the
 * running processes; before Android 8 it walks the running services; from Android 8 it reads usage
 * stats for a recent time window. In the first two branches each entry gets its memory size from
 * the process PSS, and duplicates per package are then merged. From Android 8 each entry instead
 * gets formatted last-used and foreground-time text from formatDate and getDurationBreakdown.
 */
package com.torteren.cleaner.data

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Context.ACTIVITY_SERVICE
import android.content.Context.USAGE_STATS_SERVICE
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager.GET_ACTIVITIES
import android.os.Build
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.utils.Toolbox
import com.torteren.cleaner.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ListAppRunning {

    /**
     * Running sum, in bytes, of the PSS added by every pre-O scan on this instance; nothing in
     * runScan resets it, so it keeps growing across calls.
     */
    private var mTotal: Long = 0

    /**
     * The running apps; from Android 8 the apps used in the last timeWindow milliseconds.
     */
    fun runScan(timeWindow: Long = 3600000L): List<TaskInfo> {
        // The list of running processes is fetched on every version, but only the
        // Lollipop-and-older branch reads it.
        val mContext = MyCleanApp.context()
        val pm = mContext.packageManager
        val mActivityManager = mContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        var memoryInfoStatus = mActivityManager.runningAppProcesses
        val listProcess: MutableList<TaskInfo> = mutableListOf()

        when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP -> {
                var memTotal = 0
                for (process in memoryInfoStatus) {
                    // Any exception skips just this process. That includes the error
                    // getApplicationInfo throws when the process name is not an installed package
                    // name.
                    try {
                        val packageName = process.processName
                        val ai: ApplicationInfo =
                            pm.getApplicationInfo(packageName, 0)
                        // A substring test, so this app is excluded, and so is any package whose
                        // name contains this app's package name.
                        if (!packageName.contains(mContext.packageName.toString())) {
                            if (Toolbox.isUserApp(ai)) {
                                if (process.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                                    || process.importance == RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE
                                    || process.importance == RunningAppProcessInfo.IMPORTANCE_SERVICE
                                    || process.importance == RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                                ) {
                                    val taskInfo = TaskInfo(mContext, process)
                                    // Locked packages start unchecked, and every other package
                                    // starts checked.
                                    val keep = Toolbox.checkLockedItem(mContext, packageName)
                                    taskInfo.isChecked = !keep

                                    if (taskInfo.isGoodProcess) {
                                        val memInfo = mActivityManager.getProcessMemoryInfo(
                                            intArrayOf(process.pid)
                                        )
                                        for (mem in memInfo) {
                                            // totalPss is in kilobytes, so multiplying by 1024
                                            // gives bytes, for example 2048 kB becomes 2097152
                                            // bytes. With a single pid the loop normally runs
                                            // once, so mem holds that process's PSS.
                                            val mem1 = (mem.totalPss * 1024).toLong()
                                            taskInfo.mem = mem1
                                            mTotal += mem1

                                            // memTotal is declared before the loop and only grows.
                                            // Once any process reports PSS above zero, later good
                                            // processes are added even if their own PSS is zero.
                                            if (memTotal < mem.totalPss * 1024) {
                                                memTotal = mem.totalPss * 1024
                                            }
                                        }
                                        if (memTotal > 0) {
                                            // Each added entry blocks the calling thread for
                                            // TIME_DELAY. A scan that adds ten entries therefore
                                            // takes at least one second.
                                            Thread.sleep(TIME_DELAY)
                                            listProcess.add(taskInfo)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> { //Android 5.1 to Android 7.1
                // Integer.MAX_VALUE asks for every running service. A package with several
                // services produces several entries here, which the merge after the when block
                // collapses.
                val services: List<ActivityManager.RunningServiceInfo> =
                    mActivityManager.getRunningServices(Integer.MAX_VALUE)
                var memTotal = 0
                for (serviceInfo in services) {
                    try {
                        // The ?: continue skips the service if getPackageInfo yields null. Lookup
                        // failures throw instead and are swallowed by the catch below.
                        val pkInfo = pm.getPackageInfo(serviceInfo.service.packageName, GET_ACTIVITIES)
                            ?: continue
                        val ai = pm.getApplicationInfo(pkInfo.packageName, 0)

                        if (!pkInfo.packageName.contains(mContext.packageName)) {
                            if (Toolbox.isUserApp(ai)) {
                                val taskInfo = TaskInfo(mContext, ai)

                                val keep = Toolbox.checkLockedItem(mContext, pkInfo.packageName)
                                taskInfo.isChecked = !keep

                                if (taskInfo.isGoodProcess) {
                                    // The memory figure comes from the service's pid, so two
                                    // services in one process produce two entries with the same
                                    // PSS.
                                    val memInfo = mActivityManager.getProcessMemoryInfo(
                                        intArrayOf(serviceInfo.pid)
                                    )
                                    for (mem in memInfo) {
                                        val mem1 = (mem.totalPss * 1024).toLong()
                                        taskInfo.mem = mem1
                                        mTotal += mem1

                                        if (memTotal < mem.totalPss * 1024) {
                                            memTotal = mem.totalPss * 1024
                                        }
                                    }
                                    if (memTotal > 0) {
                                        Thread.sleep(TIME_DELAY)
                                        listProcess.add(taskInfo)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            else -> { //Android 8+
                // No permission check is done here. Any exception from the query would escape
                // runScan, because the try blocks only wrap the per-package work.
                val usageStatsManager =
                    mContext.getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
                val time = System.currentTimeMillis()

                // Asks for daily buckets covering the last timeWindow ms; each returned entry
                // is one package's stats for a bucket overlapping that window.
                val usageStats = usageStatsManager.queryUsageStats(
                    UsageStatsManager.INTERVAL_DAILY, time - timeWindow,
                    time
                )

                // No entries are merged in this branch, so a package reported in more than one
                // daily bucket can appear more than once in the result.
                for (stats in usageStats) {
                    try {
                        val pkInfo = pm.getPackageInfo(stats.packageName, GET_ACTIVITIES)
                            ?: continue
                        val ai = pm.getApplicationInfo(pkInfo.packageName, 0)


                        if (!pkInfo.packageName.contains(mContext.packageName)) {

                            if (Toolbox.isUserApp(ai)) {
                                val totalTimeInForeground = stats.totalTimeInForeground
                                // Only packages with more than one second (1000 ms) of foreground
                                // time in the returned stats, last used within timeWindow, are listed.
                                if (totalTimeInForeground > TimeUnit.SECONDS.toMillis(1)
                                    && stats.lastTimeUsed >= time - timeWindow
                                ) {
                                    val taskInfo = TaskInfo(mContext, ai)

                                    val keep = Toolbox.checkLockedItem(mContext, pkInfo.packageName)
                                    taskInfo.isChecked = !keep

                                    Thread.sleep(TIME_DELAY)

                                    // Both strings are produced by filling a format string
                                    // resource with the value, for example the date text from
                                    // formatDate.
                                    val lastTimeUsed = String.format(
                                        mContext.getString(R.string.text_last_time_used),
                                        formatDate(stats.lastTimeUsed)
                                    )

                                    val timeInForeground = String.format(
                                        mContext.getString(R.string.text_total_last_time_used),
                                        getDurationBreakdown(mContext, stats.totalTimeInForeground)
                                    )

                                    taskInfo.lastTimeUsed = lastTimeUsed
                                    taskInfo.totalTime = timeInForeground

                                    listProcess.add(taskInfo)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // Only pre-O lists carry memory sizes, so only they are merged by package name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val map: HashMap<String, TaskInfo> = HashMap()

            // For each package the entry with the largest mem wins. For example, entries for one
            // package with 5 MB, 8 MB and then 0 leave the 8 MB entry. The result follows HashMap
            // order, not scan order.
            for (entry in listProcess) {
                if (entry.mem != 0L) {
                    if (map.containsKey(entry.packageName)) {
                        if ((map[entry.packageName]?.mem ?: 0L) < entry.mem) {
                            map[entry.packageName] = entry
                        }
                    } else {
                        map[entry.packageName] = entry
                    }
                }
                // Entries without mem are kept only when the package has no entry yet.
                map.getOrPut(entry.packageName) { entry }
            }

            return map.values.toList()
        }

        return listProcess
    }

    /**
     * Delegates to runScan, with the caller always supplying the window.
     */
    fun loadRunningApps(timeWindow: Long): List<TaskInfo> = runScan(timeWindow)

    /**
     * Returns an empty string if formatting fails.
     */
    private fun formatDate(time: Long): String {
        var stringDate = ""

        try {
            // The pattern gives day-month-year with a 24-hour clock. It uses the device's default
            // time zone, and Locale.US keeps the digits Western.
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)
            val netDate = Date(time)
            stringDate = sdf.format(netDate)
        } catch (ex: Exception) {
        }

        return stringDate
    }

    /**
     * Splits millis into whole days, hours, minutes and seconds by removing each larger unit in
     * turn. Any leftover milliseconds are dropped. For example, 90061000 ms gives 1 day, 1 hour, 1
     * minute and 1 second, each number followed by its unit string.
     */
    private fun getDurationBreakdown(mContext: Context, millis: Long): String {
        var millis = millis
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        millis -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        millis -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        millis -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)

        val sb = StringBuilder()

        // Units with a count of zero are left out, except seconds, which are always appended. So
        // 500 ms gives "0" followed by the second unit string, and 3600000 ms gives 1 hour and 0
        // seconds.
        if (days > 0) {
            sb.append(days).append(Utils.getStringRes(mContext, R.string.text_day) + " ")
        }
        if (hours > 0) {
            sb.append(hours).append(Utils.getStringRes(mContext, R.string.text_hour) + " ")
        }
        if (minutes > 0) {
            sb.append(minutes).append(Utils.getStringRes(mContext, R.string.text_minute) + " ")
        }

        sb.append(seconds).append(Utils.getStringRes(mContext, R.string.text_second))
        return sb.toString()
    }

    companion object {
        /**
         * Pause in milliseconds before each entry is added to the list. It slows the scan down by
         * this amount per entry.
         */
        private const val TIME_DELAY = 100L
    }
}
