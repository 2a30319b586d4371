/*
 * Adds a positive cache size to the running total, shows it formatted and reveals the info panel
 * and cache-files row; otherwise hides only the row.
 */
package com.torteren.cleaner.screen.activityCleanApp

import android.view.View

import com.torteren.cleaner.R
import com.torteren.cleaner.utils.Toolbox

internal fun updateCacheSizeView(main: CleanCacheAppOtherMain, size: Long) {
    if (size > 0L) {
        main.longTotalData += size
        main.sizeFileCache = Toolbox.formatSize(size)
        main.mBinding?.cleanCacheShowInfor?.cleanScreentxtSizeFileCache?.text = main.sizeFileCache
        // Requires main.view to be non-null; the panel is found by id on the root view.
        val mInfor = main.view!!.findViewById<View>(R.id.clean_CacheShowInfor)
        mInfor?.visibility = View.VISIBLE
        main.mBinding?.cleanCacheShowInfor?.cleanScreenRltCacheFiles?.visibility = View.VISIBLE
    } else {
        main.mBinding?.cleanCacheShowInfor?.cleanScreenRltCacheFiles?.visibility = View.GONE
    }
}
