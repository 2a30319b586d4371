/*
 * Builds a new ScanOldApkFile from the receiver's applicationContext and null, then returns its
 * scanOldApkSize total.
 */
package com.torteren.cleaner.screen.traking

import com.torteren.cleaner.screen.junkfile.ScanOldApkFile

suspend fun ScanTimeCleanForDay.scanOldApkFileSize(): Long  {
    return ScanOldApkFile(applicationContext, null).scanOldApkSize()
}
