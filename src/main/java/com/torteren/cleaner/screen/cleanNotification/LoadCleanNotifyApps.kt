/*
 * Scans installed apps and marks each as checked when its package name appears in the saved
 * clean-notification list, returning an empty list if the fragment has no context.
 */
package com.torteren.cleaner.screen.cleanNotification

import com.torteren.cleaner.data.GetListAppTask
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.utils.PreferenceUtils

internal suspend fun ActNotifiCleanSetting.loadCleanNotifyApps(): List<TaskInfo> {
    if (context == null) return ArrayList()
    val list = GetListAppTask(requireContext()).scanApp(false)
    val listAppCleanNotifi = PreferenceUtils.getInstance().listAppCleanNotifi
    list.forEach { apk ->
        apk.isChecked = listAppCleanNotifi.firstOrNull { it.pkgName == apk.packageName } != null
    }
    // Checked apps sort first, then by title; for example, a checked "Zed" comes before an
    // unchecked "Alpha".
    return list.sortedWith(compareByDescending<TaskInfo> { it.isChecked }.thenBy { it.title })
}
