/*
 * Calls killBackgroundProcesses for each selected package on the IO dispatcher; the caller
 * suspends until all calls finish.
 */
package com.torteren.cleaner.data

import android.app.ActivityManager
import android.content.Context
import com.torteren.cleaner.model.TaskInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stops the background processes of the chosen apps: the checked ones, or all of them for the
 * one-tap cleaners (isSelmeVio).
 */
class ProgressKillApp {

    suspend fun startProgress(context: Context?, listApp: List<TaskInfo>, isSelmeVio: Boolean = false) {
        // Without a context or activity service, nothing is stopped.
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        withContext(Dispatchers.IO) {
            listApp.filter { isSelmeVio || it.isChecked }.forEach {
                try {
                    // One package's failure is swallowed, so the rest are still tried.
                    activityManager.killBackgroundProcesses(it.packageName)
                } catch (e: Exception) {
                }
            }
        }
    }
}
