/*
 * Returns the total download files size from ScanDownLoadFiles for this fragment's context, or 0
 * when the fragment has no context.
 */
package com.torteren.cleaner.screen.main.home

import android.content.Context

import com.torteren.cleaner.screen.junkfile.ScanDownLoadFiles

internal fun FragmentHome.downloadSizeScanner(): Long {
    val context: Context? = this.context
    return if (context != null) {
        ScanDownLoadFiles(context, null).scanTotalSize()
    } else {
        0L
    }
}
