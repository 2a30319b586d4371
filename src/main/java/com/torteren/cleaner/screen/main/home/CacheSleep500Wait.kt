/*
 * Blocks the calling thread for a fixed 500 ms.
 */
package com.torteren.cleaner.screen.main.home

internal fun cacheSleep500Wait() {
    Thread.sleep(500)
}
