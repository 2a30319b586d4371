/*
 * Scans downloads with ScanDownLoadFiles and shows each reported name in the UI. It then adds the
 * sizes of the checked items to mTotalJunkTemp and shows the new total, and adds the returned
 * group only when it has items.
 */
package com.torteren.cleaner.screen.junkfile

import android.text.TextUtils
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.utils.Toolbox

fun ActFirstJunkFile.scanDownloadFileBody() {
    // If context is null, the application context is used, so the scan still runs.
    val scanDown = ScanDownLoadFiles(context?: MyCleanApp.context(), object : ScanDownLoadFiles.OnScanDownloadFilesListener {
        override fun onScanUpdate(app: String) {
            activity?.runOnUiThread {
                checkDisableButtonOptimize()
                if(!TextUtils.isEmpty(app))
                    mBinding?.junkFileTvPkgName?.text = app
            }
        }
    })
    val itemDownLoad = scanDown.scanFile()
    // Only checked items count. For example, items of 10 and 30 bytes with only the first checked
    // add 10, and a null group or null items add 0.
    mTotalJunkTemp += itemDownLoad?.items?.filter { it.isCheck }?.sumOf { it.cacheSize }?: 0L
    activity?.runOnUiThread {
        mBinding?.junkFileRotateloadingDownload?.stop()
        mBinding?.junkFileTvTotalCache?.let { tv ->
            mBinding?.junkFileTvType?.let { tvName ->
                Toolbox.setTextFromSize(mTotalJunkTemp, tv, tvName)
            }
        }
        itemDownLoad?.let { value ->
            if (value.items?.isNotEmpty() == true) {
                mGroupItems.add(itemDownLoad)
                disSelectCheckItem()
            }
        }
    }
}
