/*
 * Blocks the calling thread for one full second using Thread.sleep.
 */
package com.torteren.cleaner.screen.main.home

internal fun sleepOneSecond() {
    Thread.sleep(1000)
}
