/*
 * Returns scanLargeSize from a ScanLargeFiles built anew on every call with the hour's application
 * context.
 */
package com.torteren.cleaner.screen.traking

import com.torteren.cleaner.screen.junkfile.ScanLargeFiles

class ScanLargeScan (private val hour: ScanTimeCleanForHour){

    fun scanLarge() :Long{
        val scanCache = ScanLargeFiles(hour.applicationContext, null)
        return scanCache.scanLargeSize()
    }

}
