/*
 * Builds a title-sorted list of TaskInfo entries for apps that have a launcher activity, skipping
 * this app. With isGame set it keeps apps marked as games, including system apps; otherwise it
 * keeps apps without FLAG_SYSTEM.
 */
package com.torteren.cleaner.data

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.torteren.cleaner.model.TaskInfo

class GetListAppTask(private val mContext: Context) {
    fun scanApp(isGame: Boolean = false, ignoreCurrentApp: Boolean = false): List<TaskInfo> {
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Yields one ResolveInfo per launcher activity, so an app with several launcher activities
        // is added once per activity.
        val apps = mContext.packageManager.queryIntentActivities(mainIntent, 0)
        val processList = mutableListOf<TaskInfo>()
        for (resolveInfo in apps) {
            try {
                if (mContext.packageName == resolveInfo.activityInfo.packageName) {
                    continue
                }

                val applicationInfo: ApplicationInfo =
                    mContext.packageManager.getApplicationInfo(resolveInfo.activityInfo.packageName, 0)
                val ignoreApp = ignoreCurrentApp && resolveInfo.activityInfo.packageName == mContext.packageName

                if (isGame) {
                    // From API 26 either the game category or the FLAG_IS_GAME bit counts; older
                    // releases check only the flag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (applicationInfo.category == ApplicationInfo.CATEGORY_GAME || applicationInfo.flags and ApplicationInfo.FLAG_IS_GAME == ApplicationInfo.FLAG_IS_GAME) {
                            processList.add(
                                TaskInfo(
                                    mContext, applicationInfo
                                )
                            )
                        }
                    } else {
                        if (applicationInfo.flags and ApplicationInfo.FLAG_IS_GAME == ApplicationInfo.FLAG_IS_GAME) {
                            processList.add(
                                TaskInfo(
                                    mContext, applicationInfo
                                )
                            )
                        }
                    }
                } else {
                    if (!ignoreApp && applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                        processList.add(TaskInfo(mContext, applicationInfo))
                    }
                }

            } catch (e: PackageManager.NameNotFoundException) {
                // A package that is gone by the time of this lookup is logged and skipped.
                e.printStackTrace()
            }
        }
        // Sorts case-insensitively by title, so "alpha" comes before "Beta".
        processList.sortWith { o1, o2 -> o1.title.compareTo(o2.title, ignoreCase = true) }
        return processList
    }
}
