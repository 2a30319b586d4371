package com.torteren.cleaner.screen.main

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent

import com.torteren.cleaner.screen.quick_boost.MyWallpaperService

// Runs next directly if the app's live wallpaper is already set; otherwise opens the live wallpaper picker for it first
fun HomeFragment.showWallpaper(next: () -> Unit) {
    // Any exception, such as a detached fragment, is swallowed, and next is then skipped.
    runCatching {
        val wallpaperManager = WallpaperManager.getInstance(context)
        // Only this app's own live wallpaper counts as set; any other one opens the picker.
        if (wallpaperManager.wallpaperInfo != null && wallpaperManager.wallpaperInfo.packageName == context?.packageName) {
          next()
        } else {
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(
                    requireContext(), MyWallpaperService::class.java
                )
            )
            requireContext().startActivity(intent)
          // next runs right after the picker launches, without waiting for the user's choice.
          next()
            (activity as? HomeActivity)?.mEnableShowResumeOpenAds = false

        }
    }
}
