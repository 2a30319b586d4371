/*
 * Blocks the calling thread for 800 ms, so calling it on the main thread freezes the UI.
 */
package com.torteren.cleaner.screen.activityCleanApp

internal fun pauseForSplash() {
    Thread.sleep(800L)
}
