/*
 * Runs the app-time scan and returns its list, blocking until about 3.5 s after time unless more
 * than 3 s have passed; with 1000 ms elapsed it sleeps 2500 ms.
 */
package com.torteren.cleaner.screen.battery

import com.torteren.cleaner.data.ListBoostTask
import com.torteren.cleaner.model.TaskInfo

fun scanAppTime(task: ListBoostTask, infor: ActBatteryInfor, time: Long): List<TaskInfo> {
    val list = task.runScanAppTime(infor.activity)
    val passedTime = System.currentTimeMillis() - time
    if (passedTime > 3000) {
        return list
    } else {
        Thread.sleep(3500 - passedTime)
        return list
    }
}
