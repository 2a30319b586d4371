/*
 * Returns the old APK size from ScanOldApkFile for this fragment's context, or 0 when the fragment
 * has no context.
 */
package com.torteren.cleaner.screen.main.home

import android.content.Context

import com.torteren.cleaner.screen.junkfile.ScanOldApkFile

internal fun FragmentHome.oldApkSizeScanner(): Long {
    val context: Context? = this.context
    return if (context != null) {
        ScanOldApkFile(context, null).scanOldApkSize()
    } else {
        0L
    }
}
