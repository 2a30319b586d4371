/*
 * Listener for the boost scan's task list, tied to the home screen; progress updates are posted to
 * its activity's UI thread only when that activity exists.
 */
package com.torteren.cleaner.screen.phoneboost

import com.torteren.cleaner.data.ListBoostTask
import com.torteren.cleaner.model.TaskInfo

class ScanAppTaskListener(private val home: com.torteren.cleaner.screen.phoneboost.ActPowerSavingHome) : ListBoostTask.OnTaskListListener {
    override fun onProgress(appName: String) {
        home.activity?.runOnUiThread(Runnable {
        })
    }

    override fun onResult(arrList: List<TaskInfo>) {
    }
}
