/*
 * Builds lists of recently used user apps from the system usage statistics, for a boost screen.
 * runScan and getTotalApp both query daily usage buckets covering the last two hours and apply the
 * same kind of filter: not this app, a user app, some foreground time, and used within the window.
 * runScan turns each match into a TaskInfo with formatted last-use and total-time text, while
 * getTotalApp only counts matches. runScanAppTime keeps the apps with the most foreground time.
 * Both scans report each collected app to the optional listener, collapse entries per package on
 * releases before Android O, and fall back to launcher apps when nothing matched.
 */
package com.torteren.cleaner.data

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Build
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.utils.Toolbox
import com.torteren.cleaner.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Scans block the calling thread and sleep 100 ms for each collected app, so a scan that collects
 * n apps takes at least n × 100 ms.
 */
class ListBoostTask(val onTaskListListener: OnTaskListListener?) {
    private var mTotal: Long = 0

    /**
     * onProgress receives the title of each app as it is added, both in the usage loop and in the
     * launcher fallback.
     */
    interface OnTaskListListener {
        fun onProgress(appName: String)
        fun onResult(arrList: List<TaskInfo>)
    }

    /**
     * ctx is used only for formatted strings; package lookups use the application context from
     * MyCleanApp. A null ctx returns an empty list on the first usage entry, but if there are no
     * usage entries the loop body never runs and the launcher fallback still executes.
     */
    fun runScan(ctx: Context?): List<TaskInfo> {
        val context = MyCleanApp.context()
        val packageManager = context.packageManager
        var packageInfo: PackageInfo?

        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val listTaskInfo = ArrayList<TaskInfo>()
        val usageStatsManager =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) context.getSystemService(
                Context.USAGE_STATS_SERVICE
            ) as UsageStatsManager
            else context.getSystemService("usagestats") as UsageStatsManager
        val currentTime = System.currentTimeMillis()
        // The window covers the last two hours (7,200,000 ms) ending now. The stats come in daily
        // buckets, so an app's last use is checked against the window below.
        val usageStatsList = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            currentTime - 1000 * 60 * 60 * 2,
            currentTime
        )
        // Several daily buckets can hold the same package, so one app may be added more than once.
        // The step below collapses duplicates only on releases before O.
        for (usageStats in usageStatsList) {
            if (ctx == null) {
                return emptyList()
            }
            // A failed lookup silently skips that entry, for example getPackageInfo throwing
            // NameNotFoundException for a package uninstalled after its stats were recorded.
            try {
                packageInfo = packageManager.getPackageInfo(usageStats.packageName, 1)
                if (packageInfo != null) {
                    val ai =
                        packageManager.getApplicationInfo(packageInfo.packageName, 0)
                    // Excludes this app itself (any package name containing ours), system apps,
                    // apps in the foreground for one second or less and apps not used in the window.
                    if (!packageInfo.packageName.contains(context.packageName) &&
                        Toolbox.isUserApp(ai) &&
                        usageStats.totalTimeInForeground > TimeUnit.SECONDS.toMillis(1) &&
                        usageStats.lastTimeUsed >= currentTime - 1000 * 60 * 60 * 2
                    ) {
                        val appTask = TaskInfo(context, ai).apply {
                            // Apps that Toolbox reports as locked for the entry's package name
                            // start unchecked; all others start checked.
                            checked = !Toolbox.checkLockedItem(context, packageName)
                        }
                        // This pause spaces out the progress callbacks by 100 ms each, blocking
                        // the caller for that time.
                        Thread.sleep(100)
                        onTaskListListener?.onProgress(appTask.title)
                        val lastTimeUsed: String = String.format(
                            ctx.getString(R.string.text_last_time_used),
                            formatDate(usageStats.lastTimeUsed)
                        )
                        val totalTimeUsed: String = String.format(
                            ctx.resources.getString(R.string.text_total_last_time_used),
                            getDurationBreakdown(
                                context,
                                usageStats.totalTimeInForeground
                            )
                        )
                        appTask.lastTimeUsed = lastTimeUsed
                        appTask.totalTime = totalTimeUsed
                        listTaskInfo.add(appTask)
                    }
                }
            } catch (e: Exception) {
            }
        }
        // sTask is the same list object as listTaskInfo unless it is replaced below, so the
        // fallback adds go into that list.
        var sTask = listTaskInfo
        // Keeps one entry per package, and a non-zero mem entry replaces a stored one with lower
        // mem. For example, entries with mem 0, 50 and 30 for one package leave the 50 entry.
        // Building from HashMap.values does not keep the usage order.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            val map = HashMap<String, TaskInfo>()
            for (app in listTaskInfo) {
                val crashCount = app.mem
                if (crashCount != 0L) {
                    if (map.containsKey(app.packageName)) {
                        val prev = map[app.packageName]
                        val prevCount = prev?.mem ?: 0L
                        if (prevCount < app.mem) {
                            map[app.packageName] = app
                        }
                    } else {
                        map[app.packageName] = app
                    }
                }
                // Entries without mem are kept only when the package has no entry yet.
                map.getOrPut(app.packageName) { app }
            }
            sTask = ArrayList(map.values)
        }
        // With no matches, launcher activities fill the list instead. There is no user-app or self
        // filter here, so system apps, this app, or several activities of one package can appear,
        // and their time fields are empty strings.
        if (sTask.isEmpty()) {
            try {
                val intent = Intent(Intent.ACTION_MAIN, null)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                val list =
                    context.packageManager.queryIntentActivities(intent, 0)
                for (pack in list) {
                    try {
                        // randomApp(20) is true on every call (see randomApp), so the first 20
                        // launcher entries are the ones taken.
                        if (randomApp(20) && sTask.size < 20) {
                            val ai =
                                pack?.activityInfo?.applicationInfo
                            val appTask = TaskInfo(context, ai).apply {
                                checked =
                                    !Toolbox.checkLockedItem(context, packageName)
                            }
                            try {
                                Thread.sleep(100)
                                onTaskListListener?.onProgress(appTask.title)
                                appTask.lastTimeUsed = ""
                                appTask.totalTime = ""
                                sTask.add(appTask)
                            } catch (e: Exception) {
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }
        return sTask
    }

    /**
     * nextInt(numberBound) returns 0 to numberBound - 1, which is never above numberBound. The
     * result is therefore true for any bound in 5..100 and false outside that range.
     */
    private fun randomApp(numberBound: Int): Boolean {
        return numberBound in 5..100 && Random().nextInt(numberBound) <= numberBound
    }

    /**
     * Returns the number of bytes the system reports as available memory, read through
     * ActivityManager.MemoryInfo.
     */
    private fun getAvaiableRam(context: Context): Long {
        val mi = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        return mi.availMem
    }

    /**
     * Peels off whole days, then hours, then minutes, then seconds from the remainder. For
     * example, 90,061,000 ms gives 1 day (86,400,000) with 3,661,000 left, then 1 hour with 61,000
     * left, then 1 minute with 1,000 left, then 1 second. Zero days, hours or minutes are left out
     * of the text.
     */
    fun getDurationBreakdown(context: Context, millis: Long): String {
        var millis = millis
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        millis -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        millis -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        millis -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        val sb = StringBuilder()
        if (days > 0) {
            sb.append(days).append(Utils.getStringRes(context, R.string.text_day)).append(" ")
        }
        if (hours > 0) {
            sb.append(hours).append(Utils.getStringRes(context, R.string.text_hour)).append(" ")
        }
        if (minutes > 0) {
            sb.append(minutes).append(Utils.getStringRes(context, R.string.text_minute)).append(" ")
        }
        // Seconds are always written, so 0 ms gives 0 with the second label and 5,000 ms gives 5.
        // Leftover milliseconds below a second are dropped.
        sb.append(seconds).append(Utils.getStringRes(context, R.string.text_second))
        return sb.toString()
    }

    /**
     * Counts matches with the same window as runScan but builds no entries, does not sleep and
     * does not collapse duplicates. It uses >= rather than > on foreground time, so an app with
     * exactly 1000 ms is counted here but not listed by runScan. The count can therefore differ
     * from runScan's list size.
     */
    fun getTotalApp(): Long {
        val context = MyCleanApp.context()
        var total: Long = 0
        var packageInfo: PackageInfo?
        val usageStatsManager =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) context.getSystemService(
                Context.USAGE_STATS_SERVICE
            ) as UsageStatsManager
            else context.getSystemService("usagestats") as UsageStatsManager
        val currentTime = System.currentTimeMillis()
        val usageStatsList = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            currentTime - 1000 * 60 * 60 * 2,
            currentTime
        )
        val packageManager = context.packageManager
        if (usageStatsList != null) for (usageStats in usageStatsList) {
            try {
                packageInfo = packageManager.getPackageInfo(usageStats.packageName, 1)
                if (packageInfo != null) {
                    val ai =
                        packageManager.getApplicationInfo(packageInfo.packageName, 0)
                    if (!packageInfo.packageName.contains(context.packageName) &&
                        Toolbox.isUserApp(ai) &&
                        usageStats.totalTimeInForeground >= TimeUnit.SECONDS.toMillis(1) &&
                        usageStats.lastTimeUsed >= currentTime - 1000 * 60 * 60 * 2
                    ) {
                        total++
                    }
                }
            } catch (e: Exception) {
            }
        }
        return total
    }

    /**
     * Formats in the device's default time zone; Locale.US keeps the digits ASCII. Any formatting
     * error yields an empty string.
     */
    private fun formatDate(milisSeconds: Long): String {
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)
        return try {
            simpleDateFormat.format(Date(milisSeconds))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Matched entries get totalTime but not lastTimeUsed. ctx behaves as in runScan: a null value
     * returns an empty list only if at least one usage entry exists.
     */
    fun runScanAppTime(ctx: Context?): List<TaskInfo> {
        val context = MyCleanApp.context()
        val packageManager = context.packageManager
        var packageInfo: PackageInfo?

        val listTaskInfo = ArrayList<TaskInfo>()
        val usageStatsManager =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) context.getSystemService(
                Context.USAGE_STATS_SERVICE
            ) as UsageStatsManager
            else context.getSystemService("usagestats") as UsageStatsManager
        val time = System.currentTimeMillis()
        val stats = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            time - 1000 * 60 * 60 * 2,
            time
        )
        stats.sortByDescending { it.totalTimeInForeground }
        // Only the three most used apps are collected
        loop@ for (usageStats in stats) {
            if (ctx == null) {
                return emptyList()
            }
            try {
                // Because the list was sorted by foreground time, the first three apps that pass
                // the filter are the most used ones, and the loop breaks once three are held, so
                // later buckets are never looked up.
                if (listTaskInfo.size < 3) {
                    packageInfo = packageManager.getPackageInfo(usageStats.packageName, 1)
                    if (packageInfo == null) {
                        continue@loop
                    }
                    val ai =
                        packageManager.getApplicationInfo(packageInfo.packageName, 0)
                    if (!packageInfo.packageName.contains(context.packageName) &&
                        Toolbox.isUserApp(ai) && usageStats.totalTimeInForeground > TimeUnit.SECONDS.toMillis(
                            1
                        ) && usageStats.lastTimeUsed >= time - 1000 * 60 * 60 * 2
                    ) {
                        var appTask: TaskInfo? = null
                        appTask = TaskInfo(context, ai).apply {
                            checked =
                                !Toolbox.checkLockedItem(context, packageName)
                        }
                        Thread.sleep(100)
                        onTaskListListener?.onProgress(appTask.title)
                        val totalTimeUsed: String = String.format(
                            "%s",
                            getDurationBreakdown(
                                context,
                                usageStats.totalTimeInForeground
                            )
                        )
                        appTask.totalTime = totalTimeUsed
                        listTaskInfo.add(appTask)
                    }
                } else {
                    break@loop
                }
            } catch (e: Exception) {
            }
        }
        var sTask = listTaskInfo
        // On releases before O, entries are regrouped through a HashMap, so the descending order
        // from the sort is not kept.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            val map = HashMap<String, TaskInfo>()
            for (app in listTaskInfo) {
                val crashCount = app.mem
                if (crashCount != 0L) {
                    if (map.containsKey(app.packageName)) {
                        val prev = map[app.packageName]
                        val prevCount = prev?.mem ?: 0L
                        if (prevCount < app.mem) {
                            map[app.packageName] = app
                        }
                    } else {
                        map[app.packageName] = app
                    }
                }
                // This put overwrites whatever the branches above chose, so for each package the
                // last entry in listTaskInfo is kept, whatever its mem value.
                map[app.packageName] = app
            }
            sTask = ArrayList(map.values)
        }
        // The fallback takes the first three launcher activities, with no random draw and with
        // empty time fields.
        if (sTask.isEmpty()) {
            try {
                val intent = Intent(Intent.ACTION_MAIN, null)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                val list =
                    context.packageManager.queryIntentActivities(intent, 0)
                for (pack in list) {
                    try {
                        if (sTask.size < 3) {
                            val ai =
                                pack?.activityInfo?.applicationInfo
                            val appTask = TaskInfo(context, ai).apply {
                                checked =
                                    !Toolbox.checkLockedItem(context, packageName)
                            }
                            try {
                                Thread.sleep(100)
                                onTaskListListener?.onProgress(appTask.title)
                                appTask.lastTimeUsed = ""
                                appTask.totalTime = ""
                                sTask.add(appTask)
                            } catch (e: Exception) {
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }
        return sTask
    }

    companion object {
        private const val TIME_DELAY = 100L
    }
}
