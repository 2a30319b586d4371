/*
 * Builds a new ScanDownLoadFiles from the receiver's applicationContext and null, then returns its
 * scanTotalSize result.
 */
package com.torteren.cleaner.screen.traking

import com.torteren.cleaner.screen.junkfile.ScanDownLoadFiles

suspend fun ScanTimeCleanForDay.scanDownloadSize(): Long {
    return ScanDownLoadFiles(applicationContext, null).scanTotalSize()
}
