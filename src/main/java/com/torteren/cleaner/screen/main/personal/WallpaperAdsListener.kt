/*
 * Ad listener that opens the system live-wallpaper picker, preset to MyWallpaperService, once an
 * ad fails to show or is dismissed. Both callbacks run the same steps. When the switch was not
 * pressed by the user, the fragment's mByClick flag is left cleared, and then the picker intent is
 * launched.
 */
package com.torteren.cleaner.screen.main.personal

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.widget.CompoundButton
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.torteren.cleaner.screen.quick_boost.MyWallpaperService

class WallpaperAdsListener(
    private val buttonView: CompoundButton,
    private val profile: FragmentProfile
) : CommonAdsListenerAdapter() {
    override fun onAdsShowFail(errorCode: Int) {
        // A programmatic (non-pressed) change resets the click flag before opening the picker
        if (!buttonView.isPressed) {
            profile.mByClick = true
            if (!profile.mByClick) return
            profile.mByClick = false
        }
        // runCatching absorbs failures, such as no activity handling the intent or requireContext
        // throwing on a detached fragment.
        runCatching {
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                // The extra preselects this app's wallpaper service, so the picker opens on its
                // preview.
                putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(
                        profile.requireContext(), MyWallpaperService::class.java
                    )
                )
                profile.requireContext().startActivity(this)
            }
        }
    }

    /**
     * Handled like a failed show, so the picker opens after the ad closes.
     */
    override fun onAdsDismiss() {
        if (!buttonView.isPressed) {
            profile.mByClick = true
            if (!profile.mByClick) return
            profile.mByClick = false
        }
        runCatching {
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(
                        profile.requireContext(), MyWallpaperService::class.java
                    )
                )
                profile.requireContext().startActivity(this)
            }
        }
    }
}
