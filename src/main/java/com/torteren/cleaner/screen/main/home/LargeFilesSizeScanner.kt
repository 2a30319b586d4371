/*
 * Returns the large files size from ScanLargeFiles for this fragment's context, or 0 when the
 * fragment has no context.
 */
package com.torteren.cleaner.screen.main.home

import android.content.Context

import com.torteren.cleaner.screen.junkfile.ScanLargeFiles

internal fun FragmentHome.largeFilesSizeScanner(): Long {
    val context: Context? = this.context
    return if (context != null) {
        ScanLargeFiles(context, null).scanLargeSize()
    } else {
        0L
    }
}
