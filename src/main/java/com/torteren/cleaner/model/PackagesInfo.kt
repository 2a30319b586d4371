/*
 * Takes the installed-application list from PackageManager once, at construction, so getInfo can
 * look entries up later without querying again. The two-argument constructor asks for
 * GET_META_DATA so entries carry their meta-data.
 */
package com.torteren.cleaner.model

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

class PackagesInfo {
    private var appList: List<*>

    constructor(context: Context) {
        appList = context.applicationContext.packageManager.getInstalledApplications(0)
    }

    constructor(context: Context, tag: String?) {
        appList = context.applicationContext.packageManager.getInstalledApplications(
            PackageManager.GET_META_DATA
        )
    }

    fun getInfo(str: String?): ApplicationInfo? {
        var applicationInfo: ApplicationInfo? = null
        if (str == null) {
            return null
        }
        for (obj in appList) {
            applicationInfo = obj as ApplicationInfo
            // Matching is on processName, not packageName; the first match is returned, and null
            // if nothing matches.
            if (str == applicationInfo.processName) {
                return applicationInfo
            }
        }
        return null
    }

}
