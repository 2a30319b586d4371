/*
 * Provides a scan listener that ignores every per-app progress update.
 */
package com.torteren.cleaner.screen.activityCleanApp

import com.torteren.cleaner.screen.junkfile.ScanCache

class ScanCacheActionListener : ScanCache.OnActionListener {
    override fun onScanUpdate(app: String) {}
}
