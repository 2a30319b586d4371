/*
 * Gets an app's icon drawable, returning null when appInfo is null or PackageManager throws
 * NameNotFoundException.
 */
package com.torteren.cleaner.screen.app_permission

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

internal fun loadAppIcon(appInfo: ApplicationInfo?, packageManager: PackageManager): Drawable? {
    return try {
        appInfo?.loadIcon(packageManager)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }
}
