/*
 * Cache-scan progress listener that, on the UI thread, rechecks the optimize button on every
 * update and shows the reported package name.
 */
package com.torteren.cleaner.screen.junkfile

import android.text.TextUtils

class ScanCacheTaskListener(private val junkFile: ActFirstJunkFile) : ScanCache.OnActionListener {
    override fun onScanUpdate(app: String) {
        junkFile.activity?.runOnUiThread {
            junkFile.checkDisableButtonOptimize()

            // An empty name leaves the previous label showing.
            if (!TextUtils.isEmpty(app)) {
                junkFile.mBinding?.junkFileTvPkgName?.text = app
            }
        }
    }
}
