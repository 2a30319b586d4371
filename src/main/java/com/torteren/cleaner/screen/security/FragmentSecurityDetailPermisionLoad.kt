/*
 * Extensions for the security detail screen that read one installed app through the activity's
 * PackageManager. loadAppInfo gives back the ApplicationInfo and writes the app label into a Ref.
 * That info then feeds loadAppIcon and loadPermissions, which fill lists and a count owned by the
 * caller. Without an attached activity, each function returns at once.
 */
package com.torteren.cleaner.screen.security

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.torteren.cleaner.utils.PermissionConstants
import kotlin.jvm.internal.Ref

/**
 * One normal (not dangerous) Android permission that the app requests.
 */
class DangerousPermissionModel(val permission: String)

/**
 * Returns null when the package is not installed; the label is written into appName.
 */
internal fun FragmentSecurityDetailPermision.loadAppInfo(appPkg: String?, appName: Ref.ObjectRef<String?>): ApplicationInfo? {
    val pm = activity?.packageManager ?: return null
    return try {
        // A null package is looked up as an empty string, which goes to the NameNotFoundException
        // branch; appName is written only on success.
        pm.getApplicationInfo(appPkg ?: "", 0).also { appName.element = it.loadLabel(pm).toString() }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }
}

internal fun FragmentSecurityDetailPermision.loadAppIcon(appInfo: ApplicationInfo?): Drawable? {
    return activity?.packageManager?.let { com.torteren.cleaner.screen.app_permission.loadAppIcon(appInfo, it) }
}

/**
 * Fills the normal permissions, the (title, description) rows of the dangerous ones and their
 * count, as the per-app permission screen does.
 */
internal fun loadPermissions(
    fragment: FragmentSecurityDetailPermision,
    appInfo: ApplicationInfo?,
    permissionList: ArrayList<DangerousPermissionModel>,
    adapterList: ArrayList<Pair<String, String>>,
    permissionCount: Ref.IntRef
) {
    try {
        // GET_PERMISSIONS is what fills requestedPermissions.
        val pi = fragment.activity?.packageManager?.getPackageInfo(appInfo?.packageName ?: "", PackageManager.GET_PERMISSIONS) ?: return
        val perList = pi.requestedPermissions ?: arrayOf()
        perList.forEach {
            // Keeps framework permissions that are not classed as dangerous and drops custom ones.
            if (it.contains("android.permission") && !PermissionConstants.isDangerPermission(it)) {
                permissionList.add(DangerousPermissionModel(it))
            }
        }
        PermissionConstants.countPermission(perList.toList()).forEach { per ->
            PermissionConstants.getPerDetail(per)?.let {
                adapterList.add(Pair(fragment.getStringRes(it.first), fragment.getStringRes(it.second)))
            }
            // Counts every entry countPermission returns, even those with no detail row, so
            // permissionCount can exceed the rows in adapterList.
            permissionCount.element++
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
}
