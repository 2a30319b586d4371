/*
 * Task-list listener whose progress and result callbacks both ignore what they receive, so it
 * reacts to no scan events.
 */
package com.torteren.cleaner.screen.gameboost

import com.torteren.cleaner.data.ListBoostTask
import com.torteren.cleaner.model.TaskInfo

internal class KillAppRunningTaskListener : ListBoostTask.OnTaskListListener {
    override fun onProgress(appName: String) {
        // no-op
    }

    override fun onResult(arrList: List<TaskInfo>) {
        // no-op
    }
}
