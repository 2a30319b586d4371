/*
 * Asks a new ScanOldApkFile, built from the hour's application context, for its Long result.
 */
package com.torteren.cleaner.screen.traking

import com.torteren.cleaner.screen.junkfile.ScanOldApkFile

class OldApkSizeScan(private val hour: ScanTimeCleanForHour) {

    fun scanOldApkFile() :Long{
        val scanOldApkFile = ScanOldApkFile(hour.applicationContext, null)
        return scanOldApkFile.scanOldApkSize()
    }
}
