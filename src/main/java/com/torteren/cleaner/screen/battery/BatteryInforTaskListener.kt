/*
 * Relays scan progress from ListBoostTask to the battery info screen: each onProgress writes a
 * bold scanning header plus the app name into the rocket scan view, and onResult does nothing.
 */
package com.torteren.cleaner.screen.battery

import com.torteren.cleaner.R
import com.torteren.cleaner.data.ListBoostTask
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.widget.RocketScanView

class BatteryInforTaskListener internal constructor(private val infor: ActBatteryInfor) :
    ListBoostTask.OnTaskListListener {

    override fun onProgress(appName: String) {
        // The update is posted to the UI thread and is skipped when the fragment has no activity.
        infor.activity?.runOnUiThread {
            val rsView: RocketScanView? = infor.requireView().findViewById(R.id.rocketScanView)
            rsView?.setContent("<b>" + infor.getStringRes(R.string.scaning) + "</b><br>" + appName)
        }
    }

    override fun onResult(arrList: List<TaskInfo>) {}
}
