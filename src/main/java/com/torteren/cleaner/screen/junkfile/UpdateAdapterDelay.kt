/*
 * Suspends the calling coroutine for two seconds without blocking its thread.
 */
package com.torteren.cleaner.screen.junkfile

import kotlinx.coroutines.delay

suspend fun updateAdapterDelay() {
    delay(2000)
}
