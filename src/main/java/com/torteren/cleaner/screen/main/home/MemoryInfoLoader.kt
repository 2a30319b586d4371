/*
 * Fetches memory info as a Long array from StorageHelperUtil using the host activity, returning
 * null when the fragment has no activity.
 */
package com.torteren.cleaner.screen.main.home

import android.content.Context

import com.torteren.cleaner.appwidget.StorageHelperUtil

internal fun FragmentHome.memoryInfoLoader(): Array<Long>? {
    return if (activity != null) {
        StorageHelperUtil.getMemoryInfoData(activity as Context)
    } else {
        null
    }
}
