/*
 * Relays each non-empty name from the large-file scan to the junk screen's package label on the UI
 * thread.
 */
package com.torteren.cleaner.screen.junkfile

import android.text.TextUtils

class LargeScanListener(private val junkFile: ActJunkFile) : ScanLargeFiles.OnScanLargeFilesListener {
    override fun onScanUpdate(app: String) {
        junkFile.activity?.runOnUiThread {
            if (!TextUtils.isEmpty(app)) {
                junkFile.mBinding?.junkFileTvPkgName?.text = app
            }
        }
    }
}
