package com.torteren.cleaner.screen.phoneboost

import com.torteren.cleaner.data.ListBoostTask
import com.torteren.cleaner.model.TaskInfo

// Runs the scan and keeps the scan screen visible for at least about 3.5 seconds
internal suspend fun scanAppArrList(listBoostTask: ListBoostTask, home: com.torteren.cleaner.screen.phoneboost.ActPowerSavingHome, startTime: Long): List<TaskInfo> {
    val list = listBoostTask.runScan(home.activity)
    val now = System.currentTimeMillis()
    val runtime = now - startTime
    // Fast scans are padded to 3.5 s; 3000 ms or less sleeps up to 3500, e.g. 1200 ms sleeps 2300.
    if (runtime > 3000) {
        return list
    } else {
        // Blocks the calling thread instead of suspending it.
        Thread.sleep(3500 - runtime)
    }
    return list
}
