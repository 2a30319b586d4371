/*
 * Adapts a boost task scan into a suspending function of a coroutine scope that returns the list
 * of found tasks.
 */
package com.torteren.cleaner.screen.gameboost

import com.torteren.cleaner.data.ListBoostTask
import com.torteren.cleaner.model.TaskInfo

import kotlinx.coroutines.CoroutineScope

internal class KillAppRunningScan(
    private val task: ListBoostTask,
    private val boost: ActGameBoost,
) : suspend (CoroutineScope) -> List<TaskInfo> {
    /**
     * The scope argument is unused; the scan gets the boost screen's activity.
     */
    override suspend fun invoke(scope: CoroutineScope): List<TaskInfo> = task.runScan(boost.activity)
}
