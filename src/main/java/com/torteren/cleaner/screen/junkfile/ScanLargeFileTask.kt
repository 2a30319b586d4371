/*
 * Runs the large-file scan and merges the outcome into the junk screen's shared totals. Both
 * scanner totals are added before the UI post. The returned group, if any, is appended to
 * mGroupItems on the UI thread, and then the spinner stops and the combined mTotalJunkTemp is
 * shown.
 */
package com.torteren.cleaner.screen.junkfile

import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.model.GroupItem
import com.torteren.cleaner.utils.Toolbox

suspend fun ActJunkFile.scanLargeFileTask() {
    val context = context ?: MyCleanApp.context()
    val largeScanListener = LargeScanListener(this)
    val scanLargeFiles = ScanLargeFiles(context, largeScanListener)
    val groupItem: GroupItem? = scanLargeFiles.scanFile()

    mTotalJunkTemp += scanLargeFiles.mTotalJunkTemp
    mTotalSellectJunkFile += scanLargeFiles.mTotalJunk
    activity?.runOnUiThread {
        groupItem?.let {
            mGroupItems.add(groupItem)
            dissSellectCheckItem()
        }
        mBinding?.junkFileRotateloadingAdvertisements?.stop()
        mBinding?.junkFileTvTotalCache?.let {
            mBinding?.junkFileTvType?.let { it1 ->
                Toolbox.setTextFromSize(mTotalJunkTemp, it,
                    it1
                )
            }
        }
    }
}
