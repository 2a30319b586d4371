/*
 * Scans the system cache with ScanCache and wraps any results in one group that is checked,
 * expanded and of type 1. It adds the cache size to mTotalJunkTemp and posts the list and total
 * updates to the UI thread.
 */
package com.torteren.cleaner.screen.junkfile

import com.torteren.cleaner.R
import com.torteren.cleaner.model.GroupItem
import com.torteren.cleaner.utils.Toolbox

fun ActFirstJunkFile.scanCacheFileBody() {
    context?.let {
        var cacheFiles = ScanCache(it, ScanCacheTaskListener(this))
        val childItems = cacheFiles.scanAllCache()
        // A null or empty result adds no group and leaves the total unchanged, but the cache
        // spinner below is still stopped.
        if (!childItems.isNullOrEmpty()) {
            val groupItem = GroupItem()
            groupItem.title = getStringRes(R.string.system_cache)
            groupItem.total = cacheFiles.mTotalSize
            groupItem.isCheck = true
            groupItem.isExpand = true
            groupItem.type = 1
            groupItem.items = childItems

            // The other scan bodies also add to mTotalJunkTemp, so the displayed total builds up
            // across scans.
            mTotalJunkTemp += cacheFiles.mTotalSize

            activity?.runOnUiThread {
                mGroupItems.add(groupItem)
                disSelectCheckItem()
            }
        }

        activity?.runOnUiThread {
            mBinding?.junkFileRotateloadingCache?.stop()
            mBinding?.junkFileTvTotalCache?.let { tv ->
                mBinding?.junkFileTvType?.let { tvName ->
                    Toolbox.setTextFromSize(mTotalJunkTemp, tv, tvName)
                }
            }
        }
    }
}
