/*
 * Shows each non-empty name reported by the download-file scan in the junk screen's package label;
 * if the activity is null, nothing happens.
 */
package com.torteren.cleaner.screen.junkfile

import android.text.TextUtils

class DownloadScanListener(private val junkFile: ActJunkFile) :
    ScanDownLoadFiles.OnScanDownloadFilesListener {
    override fun onScanUpdate(app: String) {
        junkFile.activity?.runOnUiThread {
            if (!TextUtils.isEmpty(app)) {
                junkFile.mBinding?.junkFileTvPkgName?.text = app
            }
        }
    }
}
