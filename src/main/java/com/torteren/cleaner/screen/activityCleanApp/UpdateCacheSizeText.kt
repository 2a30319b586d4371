/*
 * Adds a positive cache size to the running total and shows it formatted; otherwise hides the
 * cache-files row.
 */
package com.torteren.cleaner.screen.activityCleanApp

import android.view.View

import com.torteren.cleaner.utils.Toolbox

internal fun updateCacheSizeText(main: CleanCacheAppOtherMain, size: Long) {
    if (size > 0L) {
        // Adds rather than replaces, so repeated calls with one size count it twice.
        main.longTotalData += size
        main.sizeFileCache = Toolbox.formatSize(size)
        main.mBinding?.cleanCacheShowInfor?.cleanScreenRltCacheFiles?.visibility = View.VISIBLE
        main.mBinding?.cleanCacheShowInfor?.cleanScreentxtSizeFileCache?.text = main.sizeFileCache
    } else {
        main.mBinding?.cleanCacheShowInfor?.cleanScreenRltCacheFiles?.visibility = View.GONE
    }
}
