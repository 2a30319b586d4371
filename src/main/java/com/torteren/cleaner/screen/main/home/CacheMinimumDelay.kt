/*
 * Blocks the calling thread until at least one second has passed since the millisecond timestamp
 * held in startTime.
 */
package com.torteren.cleaner.screen.main.home

import kotlin.jvm.internal.Ref

internal fun cacheMinimumDelay(startTime: Ref.LongRef) {
    // Minimum 1 second delay
    val elapsedTime = System.currentTimeMillis() - startTime.element
    if (elapsedTime < 1000) {
        // Sleeps only for the rest of the second, so a start 300 ms ago gives a 700 ms sleep.
        Thread.sleep(1000 - elapsedTime)
    }
}
