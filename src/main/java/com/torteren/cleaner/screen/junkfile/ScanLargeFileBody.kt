/*
 * Scans large files with ScanLargeFiles and shows each reported name in the UI. It then adds the
 * scanner's own mTotalJunkTemp and mTotalJunk to the fields of the same names here, and posts the
 * group and the new total to the UI thread.
 */
package com.torteren.cleaner.screen.junkfile

import android.text.TextUtils
import com.torteren.cleaner.utils.Toolbox

fun ActFirstJunkFile.scanLargeFileBody() {
    context?.let {ctx ->

        val scanLarge = ScanLargeFiles(ctx, object : ScanLargeFiles.OnScanLargeFilesListener {
            override fun onScanUpdate(app: String) {
                activity?.runOnUiThread {
                    checkDisableButtonOptimize()
                    if(!TextUtils.isEmpty(app))
                        mBinding?.junkFileTvPkgName?.text = app
                }
            }
        })
        val itemLarge = scanLarge.scanFile()
        mTotalJunkTemp += scanLarge.mTotalJunkTemp
        mTotalJunk += scanLarge.mTotalJunk

        activity?.runOnUiThread {
            // Unlike the download scan, any non-null group is added here, even one with no items.
            itemLarge?.let { groupItem ->
                mGroupItems.add(itemLarge)
                disSelectCheckItem()
            }
            mBinding?.junkFileTvTotalCache?.let { tv ->
                mBinding?.junkFileTvType?.let { tvName ->
                    Toolbox.setTextFromSize(mTotalJunkTemp, tv, tvName)
                }
            }
        }
    }
}
