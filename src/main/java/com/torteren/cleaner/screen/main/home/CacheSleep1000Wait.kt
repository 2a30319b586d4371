/*
 * Blocks the calling thread for a fixed 1000 ms.
 */
package com.torteren.cleaner.screen.main.home

internal fun cacheSleep1000Wait() {
    Thread.sleep(1000)
}
