/*
 * Settings screen for the wallpaper; its whole preference list is inflated from the
 * prefs_wallpaper XML resource.
 */
package com.torteren.cleaner.screen.quick_boost

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.torteren.cleaner.R

class MyWallpaperSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.prefs_wallpaper, rootKey)
    }
}
