/*
 * Treats minusTime as elapsed milliseconds and pads it to one second, so 400 sleeps 600.
 */
package com.torteren.cleaner.screen.main.home

internal fun waitRemainingSecond(minusTime: Long) {
    val remainingTime = minusTime
    val doneWaitingOneSec = remainingTime < 1000L
    if (doneWaitingOneSec) {
        Thread.sleep(1000L - remainingTime)
    }
}
