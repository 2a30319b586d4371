/*
 * Runs the scan with the given time-out and returns the tasks it found.
 */
package com.torteren.cleaner.screen.processmanager

import com.torteren.cleaner.data.ListProcessRunning
import com.torteren.cleaner.model.TaskInfo

private fun runScanTask(task: ListProcessRunning, timeOut: Long): List<TaskInfo> = task.runScan(timeOut)
