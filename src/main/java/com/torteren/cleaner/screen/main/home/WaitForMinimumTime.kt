/*
 * Sleeps until 500 ms have passed since startTime, so 200 ms elapsed means 300 more.
 */
package com.torteren.cleaner.screen.main.home

import kotlin.jvm.internal.Ref

internal fun waitForMinimumTime(startTime: Ref.LongRef) {
    val elapsedTime = System.currentTimeMillis() - startTime.element
    if (elapsedTime < 500L) {
        Thread.sleep(500L - elapsedTime)
    }
}
