/*
 * Measures app cache sizes for packages that have a launcher activity, returned either as
 * ChildItem rows or as one byte total. Both scan methods pick a size source by API level. On 26
 * and up they use StorageStatsManager, and if that query throws they sum the package's folder
 * under the public Android/data. Below 26 they use the reflective getPackageSizeInfo. scanAllCache
 * sends every size through addPackage, which applies the 100 KiB floor, the preference filter and
 * the own-package exclusion, adds to mTotalSize and notifies the listener, while scanCacheSize
 * applies its own floor and preference check and keeps no state. Both methods block the calling
 * thread, including a wait on each legacy callback.
 */
package com.torteren.cleaner.screen.junkfile

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Environment
import com.torteren.cleaner.model.ChildItem
import com.torteren.cleaner.utils.PreferenceUtils
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CountDownLatch

/**
 * The listener is optional; when it is null, addPackage skips the progress callback.
 */
class ScanCache(private val context: Context, private val mOnActionListener: OnActionListener?) {

    interface OnActionListener {
        /**
         * Called once for each package that addPackage accepts, with its package name; below API
         * 26 this happens inside the stats callback.
         */
        fun onScanUpdate(app: String)
    }

    /**
     * Running sum of every cache size addPackage accepts; nothing in this class resets it, so
     * repeated scanAllCache calls on one instance keep adding to it.
     */
    var mTotalSize = 0L

    fun scanAllCache(): ArrayList<ChildItem> {
        var getPackageSizeInfo: Method?
        try {
            // Looked up by reflection on the runtime PackageManager class; when absent, the method
            // stays null and the pre-26 branch skips every package.
            getPackageSizeInfo = context.packageManager.javaClass.getMethod("getPackageSizeInfo", String::class.java, IPackageStatsObserver::class.java)
        } catch (e: NoSuchMethodException) {
            getPackageSizeInfo = null
            e.printStackTrace()
        }

        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Only apps with a launcher activity are scanned; the list has one entry per activity, and
        // each entry is processed on its own.
        val pInfo: List<ResolveInfo> = context.packageManager.queryIntentActivities(mainIntent, 0)
        val childItems = ArrayList<ChildItem>()

        val storageStatsManager: StorageStatsManager?
        if (Build.VERSION.SDK_INT >= 26) {
            storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        } else {
            storageStatsManager = null
        }

        for (pkg in pInfo) {
            // The preference gate runs before any size query, so excluded packages are never
            // measured; addPackage checks it again.
            if (PreferenceUtils.getInstance().isCleanCache(pkg.activityInfo.packageName)) {
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        val applicationInfo = context.packageManager.getApplicationInfo(pkg.activityInfo.packageName, 0)
                        // storageStatsManager is always set in this branch because both checks use
                        // API 26; a cacheBytes of 0 falls under the floor in addPackage and adds
                        // nothing.
                        val storageStats = if (storageStatsManager != null) storageStatsManager.queryStatsForUid(applicationInfo.storageUuid, applicationInfo.uid) else null
                        val cacheQuotaBytes: Long = if (storageStats != null) storageStats.cacheBytes else 0
                        addPackage(childItems, cacheQuotaBytes, pkg.activityInfo.packageName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Fallback when the stats query throws, for example a SecurityException;
                        // it sums file lengths under Android/data/<package> on shared storage
                        // instead.
                        try {
                            val applicationInfo = context.packageManager.getApplicationInfo(pkg.activityInfo.packageName, 0)
                            val dataDirectory = Environment.getExternalStoragePublicDirectory("Android").path + "/data"
                            val cacheDirectory = dataDirectory + File.separator + applicationInfo.packageName
                            var cacheQuotaBytes = 0L
                            // walk() visits the folder and everything below it; a missing folder
                            // contributes 0 bytes.
                            File(cacheDirectory).walk().forEach { file ->
                                cacheQuotaBytes += file.length()
                            }
                            // If this fallback also throws, the package is dropped without being
                            // reported.
                            addPackage(childItems, cacheQuotaBytes, pkg.activityInfo.packageName)
                        } catch (e1: Exception) {

                        }
                    }
                } else {
                    // Runs only when the reflective lookup succeeded; otherwise devices below API
                    // 26 get an empty list.
                    getPackageSizeInfo?.let {
                        try {
                            // The observer is called back on a binder thread, so each package's
                            // answer is awaited before the next query and before the sort below.
                            val done = CountDownLatch(1)
                            it.invoke(context.packageManager, pkg.activityInfo.packageName, object : IPackageStatsObserver.Stub() {
                                override fun onGetStatsCompleted(pStats: PackageStats, succeeded: Boolean) {
                                    try {
                                        val cacheQuotaBytes = pStats.cacheSize
                                        // addPackage appends to childItems from the callback
                                        // thread; the await below keeps the scanning thread off
                                        // the list until this returns.
                                        addPackage(childItems, cacheQuotaBytes, pkg.activityInfo.packageName)
                                    } finally {
                                        done.countDown()
                                    }
                                }
                            })
                            // await has no timeout, so the loop moves on only after
                            // onGetStatsCompleted has run for this package.
                            done.await()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }
                    }

                }
            }
        }
        // Largest cache first: caches of 300 KB and 2 MB come out as 2 MB, then 300 KB.
        childItems.sortWith(Comparator { t1, t2 -> t2.cacheSize.compareTo(t1.cacheSize) })
        // The top entry is always preselected, even when it is under the 50 MiB auto-check size;
        // an empty list is left as is.
        childItems.firstOrNull()?.check = true
        return childItems
    }

    /**
     * Returns one byte total without building items or touching mTotalSize; here the preference
     * check comes after the size query, and the app's own package is not excluded as it is in
     * addPackage.
     */
    fun scanCacheSize(): Long {
        var getPackageSizeInfo: Method? = null
        try {
            getPackageSizeInfo = context.packageManager.javaClass.getMethod("getPackageSizeInfo", String::class.java, IPackageStatsObserver::class.java)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }

        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pInfo= context.packageManager.queryIntentActivities(mainIntent, 0)
        var cacheQuotaTotal = 0L
        val storageStatsManager: StorageStatsManager?
        if (Build.VERSION.SDK_INT >= 26) {
            storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        } else {
            storageStatsManager = null
        }
        for (pkg in pInfo) {
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    val applicationInfo = context.packageManager.getApplicationInfo(pkg.activityInfo.packageName, 0)
                    val storageStats = if (storageStatsManager != null) storageStatsManager.queryStatsForUid(applicationInfo.storageUuid, applicationInfo.uid) else null
                    val cacheQuotaBytes: Long = if (storageStats != null) storageStats.cacheBytes else 0
                    // 102400 bytes is 100 KiB; caches at or below it are ignored, the same floor
                    // addPackage uses.
                    if (cacheQuotaBytes > 102400L) {
                        if (PreferenceUtils.getInstance().isCleanCache(pkg.activityInfo.packageName)) {
                            cacheQuotaTotal += cacheQuotaBytes
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val applicationInfo = context.packageManager.getApplicationInfo(pkg.activityInfo.packageName, 0)
                        val dataDirectory = Environment.getExternalStoragePublicDirectory("Android").path + "/data"
                        val cacheDirectory = dataDirectory + File.separator + applicationInfo.packageName
                        var cacheQuotaBytes = 0L
                        File(cacheDirectory).walk().forEach { file ->
                            cacheQuotaBytes += file.length()
                        }
                        if (cacheQuotaBytes > 102400L) {
                            if (PreferenceUtils.getInstance().isCleanCache(pkg.activityInfo.packageName)) {
                                cacheQuotaTotal += cacheQuotaBytes
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            } else {
                if (getPackageSizeInfo != null) {
                    try {
                        // The callback adds to cacheQuotaTotal on a binder thread, so each
                        // package's answer is awaited before the next query and the return.
                        val done = CountDownLatch(1)
                        getPackageSizeInfo.invoke(context.packageManager, pkg.activityInfo.packageName, object : IPackageStatsObserver.Stub() {
                            override fun onGetStatsCompleted(pStats: PackageStats, succeeded: Boolean) {
                                try {
                                    val cacheQuotaBytes = pStats.cacheSize
                                    if (cacheQuotaBytes > 102400L) {
                                        if (PreferenceUtils.getInstance().isCleanCache(pkg.activityInfo.packageName)) {
                                            cacheQuotaTotal += cacheQuotaBytes
                                        }
                                    }
                                } finally {
                                    done.countDown()
                                }
                            }
                        })
                        done.await()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    }

                }
            }
        }
        return cacheQuotaTotal
    }

    /**
     * Applies every acceptance rule for one package: size strictly above 100 KiB, cleaning allowed
     * by preferences, and not this app. Accepted packages get a type 1 ChildItem with label and
     * icon, and it is checked when over 52,428,800 bytes (50 MiB), so 60 MiB starts checked and 10
     * MiB does not.
     */
    private fun addPackage(it: MutableList<ChildItem>, cacheQuotaBytes: Long, pgkName: String) {

        try {
            val pm = context.packageManager
            // The lookup runs before the size check, so a package that is gone throws
            // NameNotFoundException and is skipped even when its size would be rejected anyway.
            val applicationInfo = pm.getApplicationInfo(pgkName, PackageManager.GET_META_DATA)

            if (cacheQuotaBytes > 102400L) {
                if (PreferenceUtils.getInstance().isCleanCache(pgkName) && context.packageName != pgkName) {
                    mTotalSize += cacheQuotaBytes
                    val childItem = ChildItem(pgkName, pm.getApplicationLabel(applicationInfo).toString(), applicationInfo.loadIcon(pm), cacheQuotaBytes, type = 1, path = "", check = cacheQuotaBytes > 50 * 1024 * 1024)
                    it.add(childItem)
                    mOnActionListener?.onScanUpdate(pgkName)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }
}
