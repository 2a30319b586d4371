/*
 * Lists launchable installed apps and sorts them into groups for an app manager screen. Both
 * public methods fetch installed applications and keep those that checkForLaunchIntent finds a
 * launch intent for. They then split these into apps Toolbox.isUserApp accepts, minus this app,
 * and the rest. getListManager turns both groups into AppManagerDto entries sized by their APK
 * file. getListInstallDangerousPermissionApp keeps only user apps for which
 * scanDangerousPermissionCount returns a non-empty list, and also groups them by each returned
 * value; no state is kept between calls.
 */
package com.torteren.cleaner.data

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.torteren.cleaner.model.AppManagerDto
import com.torteren.cleaner.utils.PermissionConstants
import com.torteren.cleaner.utils.Toolbox
import java.io.File

class CleanConnectManager {

    /**
     * Returns first the user apps, without this app, and second every other launchable app:
     * listInstall is built from listUninstallApp, and listUnInstall from the remaining apps. Sizes
     * come from File.length() of publicSourceDir, which is 0 if that file cannot be read.
     */
    fun getListManager(context: Context): Pair<List<AppManagerDto>, List<AppManagerDto>> {
        val pm = context.packageManager
        val getSharedFlags = PackageManager.GET_META_DATA
        val listPkg = pm.getInstalledApplications(getSharedFlags)
        val listLauncher = checkForLaunchIntent(context, listPkg)
        val listInstallApps = mutableListOf<ApplicationInfo>()
        listInstallApps.addAll(listLauncher)
        val listUninstallApp = listInstallApps.filter { Toolbox.isUserApp(it) && it.packageName != context.packageName }
        // After this, listInstallApps holds only the launchable apps that are not user apps, plus
        // this app itself.
        listInstallApps.removeAll(listUninstallApp)

        val listAppInstall = mutableListOf<ApplicationInfo>()
        listAppInstall.addAll(listInstallApps)
        val listInstall = mutableListOf<AppManagerDto>()
        listUninstallApp.forEach {
            val publicSourceDir = it.publicSourceDir
            val file = File(publicSourceDir)
            listInstall.add(
                AppManagerDto(
                    it.packageName,
                    it.loadLabel(context.packageManager),
                    file.length(),
                    it.loadIcon(context.packageManager)
                )
            )
        }
        val listUnInstall = mutableListOf<AppManagerDto>()
        listAppInstall.forEach{
            val publicSourceDir = it.publicSourceDir
            val file = File(publicSourceDir)
            listUnInstall.add(
                AppManagerDto(
                    it.packageName,
                    it.loadLabel(context.packageManager),
                    file.length(),
                    it.loadIcon(context.packageManager)
                )
            )
        }
        return listInstall to listUnInstall
    }

    /**
     * First holds each user app with a non-empty scan result, carrying the list and its size.
     * Second groups (app, value) pairs by value, with keys in first-seen order. Example: A scans
     * [1, 3] and B scans [3], giving [(1, [(A,1)]), (3, [(A,3), (B,3)])].
     */
    suspend fun getListInstallDangerousPermissionApp(context: Context): Pair<List<AppManagerDto>, List<Pair<Int, List<Pair<AppManagerDto, Int>>>>>
    {
        val listAppPermission = mutableListOf<String>()
        val listAppManagerDto = mutableListOf<AppManagerDto>()
        val getListAppDangerousPermission = mutableListOf<Pair<AppManagerDto, Int>>()
        var groupByResult = emptyList<Pair<Int, List<Pair<AppManagerDto, Int>>>>()
        try {
            val pm = context.packageManager
            val getSharedFlags = PackageManager.GET_META_DATA
            val listPkg = pm.getInstalledApplications(getSharedFlags)
            val listLauncher = checkForLaunchIntent(context, listPkg)
            val listInstallApps = mutableListOf<ApplicationInfo>()
            listInstallApps.addAll(listLauncher)
            val listUninstallApp =
                listInstallApps.filter { Toolbox.isUserApp(it) && it.packageName != context.packageName }
            listInstallApps.removeAll(listUninstallApp)
            listUninstallApp.forEach {
                val publicSourceDir = it.publicSourceDir
                val file = File(publicSourceDir)
                val countDangerousPermission = scanDangerousPermissionCount(context, it.packageName)
                if (countDangerousPermission.isNotEmpty()) {
                    val toolboxDto = AppManagerDto(
                        it.packageName,
                        it.loadLabel(context.packageManager),
                        file.length(),
                        it.loadIcon(context.packageManager)
                    ).apply {
                        dangerousPermissionsCount = countDangerousPermission.size
                        mapDangerousPermissions = countDangerousPermission
                    }
                    if (listAppPermission.contains(it.packageName)) {
                        toolboxDto.hasSuggestPkg = true
                    }
                    listAppManagerDto.add(toolboxDto)
                    // One pair is added per returned value, so a value listed twice for an app
                    // puts that app twice in its group.
                    countDangerousPermission.forEach { p ->
                        getListAppDangerousPermission.add(
                            Pair(
                                toolboxDto,
                                p
                            )
                        )
                    }
                }
            }

            // groupByResult is only assigned here, so an exception anywhere above returns the apps
            // collected so far with an empty grouping.
            groupByResult = getListAppDangerousPermission.groupBy { it.second }.toList()
        } catch (e: Exception) {
        }
        return Pair(listAppManagerDto, groupByResult)
    }

    /**
     * Returns PermissionConstants.countPermission of every permission the package requests, or an
     * empty list if the package is not found. Other exceptions propagate to the caller.
     */
    fun scanDangerousPermissionCount(context: Context, appPkg: String): List<Int> {
        val ignorePermission = arrayListOf<String>()
        try {
            val packageInfo =
                context.packageManager.getApplicationInfo(appPkg, 0)
            var arrRequestedPermission = context.packageManager.getPackageInfo(
                packageInfo.packageName ?: "",
                PackageManager.GET_PERMISSIONS
            ).requestedPermissions
            // requestedPermissions is null for a package that requests none; it becomes an empty
            // array.
            if (arrRequestedPermission == null) {
                arrRequestedPermission = arrayOf()
            }
            for (permission in arrRequestedPermission) {
                if ((permission.contains(("android.permission")).apply {
                        if (this && !PermissionConstants.isDangerPermission(permission)) {
                            ignorePermission.add(permission)
                        }
                    })) {
                }
            }
            return PermissionConstants.countPermission(arrRequestedPermission.toList())
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return listOf()
    }

    /**
     * Keeps, in input order, the apps for which the package manager returns a launch intent; an
     * app whose lookup throws is logged and left out.
     */
    private fun checkForLaunchIntent(
        context: Context,
        list: List<ApplicationInfo>
    ): List<ApplicationInfo> {
        val appInfos = ArrayList<ApplicationInfo>()
        var info: ApplicationInfo
        for (i in list.indices) {
            info = list[i]
            try {
                if (context.packageManager.getLaunchIntentForPackage(info.packageName) != null) {
                    appInfos.add(info)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return appInfos
    }
}
