/*
 * Builds a new ScanCache from the receiver's applicationContext and null, then returns its
 * scanCacheSize total.
 */
package com.torteren.cleaner.screen.traking

import com.torteren.cleaner.screen.junkfile.ScanCache

suspend fun ScanTimeCleanForDay.scanCacheSize(): Long  {
    return ScanCache(applicationContext, null).scanCacheSize()
}
