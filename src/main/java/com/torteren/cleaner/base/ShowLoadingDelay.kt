package com.torteren.cleaner.base

import kotlinx.coroutines.CoroutineScope

/**
 * Thread.sleep does not suspend, so the calling thread stays held for 15000 ms.
 */
internal suspend fun CoroutineScope.showLoadingDelay() {
    // blocks the current thread for 15 seconds
    Thread.sleep(15 * 1000L)
}
