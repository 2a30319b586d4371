package com.torteren.cleaner.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspends for 15000 ms without holding the calling thread.
 */
internal suspend fun CoroutineScope.showLoadingDelay() {
    // suspends for 15 seconds
    delay(15 * 1000L)
}
