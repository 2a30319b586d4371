/*
 * Builds a ScanCache from the hour's application context on each call and returns its size.
 */
package com.torteren.cleaner.screen.traking

import com.torteren.cleaner.screen.junkfile.ScanCache

class ScanCacheScan(private val hour: ScanTimeCleanForHour) {

    fun scanCache() :Long{
        val scanCache = ScanCache(hour.applicationContext, null)
        return scanCache.scanCacheSize()
    }

}
