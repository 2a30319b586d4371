/*
 * Stubs WallpaperManager so that getWallpaperInfo always reports that no live wallpaper is set.
 */
package com.torteren.cleaner

import android.app.WallpaperInfo
import android.app.WallpaperManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names android.app.wallpaper.WallpaperDescription, an Android 16
 * class, and fails to load on SDK 35 as soon as WallpaperManager is first used; robolectric.properties puts this one
 * in its place. No live wallpaper is set on a fresh device.
 */
@Implements(WallpaperManager::class)
class WallpaperManagerShadow {

    /**
     * Null is what the platform returns when the current wallpaper is not a live one, so callers
     * take that path.
     */
    @Implementation
    fun getWallpaperInfo(): WallpaperInfo? = null
}
