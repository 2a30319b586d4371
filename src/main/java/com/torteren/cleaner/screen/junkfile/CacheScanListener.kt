/*
 * Forwards each non-empty name reported by ScanCache to the junk screen's package label, and posts
 * the update onto the UI thread.
 */
package com.torteren.cleaner.screen.junkfile

import android.text.TextUtils

class CacheScanListener(private val junkFile: ActJunkFile) : ScanCache.OnActionListener {
    override fun onScanUpdate(app: String) {
        junkFile.activity?.runOnUiThread {
            if (!TextUtils.isEmpty(app)) {
                junkFile.mBinding?.junkFileTvPkgName?.text = app
            }
        }
    }
}
