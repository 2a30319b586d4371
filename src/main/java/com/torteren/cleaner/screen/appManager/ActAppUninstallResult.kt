/*
 * Fetches a pair of app lists through a new CleanConnectManager, and returns null when
 * ActAppUninstall has no activity.
 */
package com.torteren.cleaner.screen.appManager

import com.torteren.cleaner.data.CleanConnectManager
import com.torteren.cleaner.model.AppManagerDto
import kotlin.Pair

suspend fun ActAppUninstall.loadListManager(): Pair<List<AppManagerDto>, List<AppManagerDto>>? {
    val manager = CleanConnectManager()
    return activity?.let { manager.getListManager(it) }
}
