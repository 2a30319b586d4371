/*
 * Returns the cache size reported by ScanCache for this fragment's context, or 0 when the fragment
 * has no context.
 */
package com.torteren.cleaner.screen.main.home

import android.content.Context

import com.torteren.cleaner.screen.junkfile.ScanCache

internal fun FragmentHome.cacheSizeScanner(): Long {
    val context: Context? = this.context
    return if (context != null) {
        ScanCache(context, null).scanCacheSize()
    } else {
        0L
    }
}
