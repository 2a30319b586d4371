/*
 * Runs the system-cache scan and merges the result into the junk screen's shared state. A
 * non-empty result becomes one checked, expanded group of type 1, and its size is added to
 * mTotalJunkTemp. On the UI thread, the cache spinner then stops and the running total is shown,
 * even when nothing was found.
 */
package com.torteren.cleaner.screen.junkfile

import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.model.ChildItem
import com.torteren.cleaner.model.GroupItem
import com.torteren.cleaner.utils.Toolbox

suspend fun ActJunkFile.scanCacheFileTask() {
    // Uses the application context when the screen has none.
    val context = context ?: MyCleanApp.context()
    val cacheScanListener = CacheScanListener(this)
    val scanCache = ScanCache(context, cacheScanListener)
    val items = scanCache.scanAllCache()

    if (!items.isNullOrEmpty()) {
        val items1: ArrayList<ChildItem> = items
        val groupItem: GroupItem = GroupItem().apply {
            title = getStringRes(R.string.system_cache)
            total = scanCache.mTotalSize
            check = true
            isExpand = true
            type = 1
            this.items = items1
        }
        mTotalJunkTemp += scanCache.mTotalSize
        activity?.runOnUiThread {
            mGroupItems.add(groupItem)
            dissSellectCheckItem()
        }
    }
    activity?.runOnUiThread {
        mBinding?.junkFileRotateloadingCache?.stop()
        mBinding?.junkFileTvTotalCache?.let {
            mBinding?.junkFileTvType?.let { it1 ->
                Toolbox.setTextFromSize(mTotalJunkTemp, it,
                    it1
                )
            }
        }
    }
}
