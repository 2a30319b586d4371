/*
 * Each call builds a new ScanDownLoadFiles from the hour's application context and returns its
 * scanTotalSize result.
 */
package com.torteren.cleaner.screen.traking

import com.torteren.cleaner.screen.junkfile.ScanDownLoadFiles

class ScanDownloadScan(private val hour: ScanTimeCleanForHour) {

    fun scanDownload() : Long{
        val scanCache = ScanDownLoadFiles(hour.applicationContext, null)
        return scanCache.scanTotalSize()
    }

}
