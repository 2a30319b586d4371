/*
 * Blocks the calling thread for half a second using Thread.sleep.
 */
package com.torteren.cleaner.screen.main.home

internal fun sleepHalfSecond() {
    Thread.sleep(500)
}
