/*
 * Exposes ListAppRunning.runScan as scanAppList and returns its TaskInfo list directly.
 */
package com.torteren.cleaner.screen.cputemp

import com.torteren.cleaner.data.ListAppRunning
import com.torteren.cleaner.model.TaskInfo

internal fun ListAppRunning.scanAppList(): List<TaskInfo> = this.runScan()
