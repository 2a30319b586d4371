/*
 * Builds a new ScanLargeFiles from the receiver's applicationContext and null, then returns its
 * scanLargeSize total.
 */
package com.torteren.cleaner.screen.traking

import com.torteren.cleaner.screen.junkfile.ScanLargeFiles

suspend fun ScanTimeCleanForDay.scanLargeSize(): Long  {
    return ScanLargeFiles(applicationContext, null).scanLargeSize()
}
