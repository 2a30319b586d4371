/*
 * Sleeps until 500 ms have passed since startTime: at 120 ms elapsed it sleeps 380 ms, and past
 * 500 it returns at once.
 */
package com.torteren.cleaner.screen.main.home

import kotlin.jvm.internal.Ref

internal fun waitForMinimumTimeSecond(startTime: Ref.LongRef) {
    val elapsedTime = System.currentTimeMillis() - startTime.element
    val mustWaitForAMinimumTime = elapsedTime < 500L
    if (mustWaitForAMinimumTime) {
        Thread.sleep(500L - elapsedTime)
    }
}
