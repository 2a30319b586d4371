/*
 * Reports old-APK scan progress on the junk screen: each non-empty name goes to the package label,
 * and scan completion stops the APK spinner, both on the UI thread.
 */
package com.torteren.cleaner.screen.junkfile

import android.text.TextUtils

class OldApkScanListener(private val junkFile : ActJunkFile)  : ScanOldApkFile.OnActionListener {
    override fun onScanUpdate(app: String) {
        junkFile.activity?.runOnUiThread {
            if (!TextUtils.isEmpty(app)) {
                junkFile.mBinding?.junkFileTvPkgName?.text = app
            }
        }
    }

    override fun onScanComplete() {
        junkFile.activity?.runOnUiThread {
            junkFile.mBinding?.junkFileRotateloadingApks?.stop()
        }
    }
}
