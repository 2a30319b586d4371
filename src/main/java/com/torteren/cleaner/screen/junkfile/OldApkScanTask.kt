/*
 * Runs the old-APK scan on the calling thread and pushes its results into the junk-file screen,
 * switching to the UI thread for every view or group-list change. Progress callbacks show scanned
 * package names, and completion rechecks the optimize button and stops the APK spinner. After the
 * scan, the found group is added only when it has items, and its size joins the screen's running
 * junk total before the total label is refreshed.
 */
package com.torteren.cleaner.screen.junkfile

import android.text.TextUtils

import com.torteren.cleaner.utils.Toolbox

class OldApkScanTask(private val junkFile: ActFirstJunkFile) {
    fun run() {
        // Without a context the scan is skipped entirely and no UI is touched.
        junkFile.context?.let { context ->
                val mOldApkFiles = ScanOldApkFile(context, object : ScanOldApkFile.OnActionListener {
                override fun onScanUpdate(app: String) {
                    junkFile.activity?.runOnUiThread {
                        if (!TextUtils.isEmpty(app)) {
                            junkFile.mBinding?.junkFileTvPkgName?.text = app
                        }
                    }
                }

                override fun onScanComplete() {
                    junkFile.activity?.runOnUiThread {
                        junkFile.checkDisableButtonOptimize()
                        junkFile.mBinding?.junkFileRotateloadingApks?.stop()
                    }


                }
            })
            val scanOldApkFiles = mOldApkFiles.scanOldApk()
            scanOldApkFiles?.let {
                // An empty result adds no group, so the list shows no empty APK section.
                if (scanOldApkFiles.items.isNotEmpty()) {
                    junkFile.activity?.runOnUiThread {
                        junkFile.mGroupItems.add(scanOldApkFiles)
                        junkFile.disSelectCheckItem()
                    }

                }
            }
            // This sum runs on the calling thread, unlike the UI updates around it.
            junkFile.mTotalJunkTemp += mOldApkFiles.mTotalJunkTemp
            junkFile.activity?.runOnUiThread {
                junkFile.mBinding?.junkFileTvTotalCache?.let { junkFile.mBinding?.junkFileTvType?.let { it1 -> Toolbox.setTextFromSize(junkFile.mTotalJunkTemp, it, it1) } }
            }
        }

    }

}
