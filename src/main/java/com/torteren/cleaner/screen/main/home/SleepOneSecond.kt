package com.torteren.cleaner.screen.main.home

/**
 * Blocks the calling thread for one second, so keep it off the main thread.
 */
private fun sleepOneSecond() {
    Thread.sleep(1000)
}
