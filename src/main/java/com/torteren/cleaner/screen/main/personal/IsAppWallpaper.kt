/*
 * Checks whether the live wallpaper currently set belongs to this app's package.
 */
package com.torteren.cleaner.screen.main.personal

import android.app.WallpaperManager

suspend fun FragmentProfile.isAppWallpaper(): Boolean {
    val wallpaperManager = WallpaperManager.getInstance(context)
    val info = wallpaperManager.wallpaperInfo
    // A static wallpaper gives null info, so it yields false.
    return info != null && info.packageName == context?.packageName
}
