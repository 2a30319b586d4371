/*
 * Hides the cache-files row; does nothing when the binding is null.
 */
package com.torteren.cleaner.screen.activityCleanApp

import android.view.View

internal fun hideCacheFilesLayout(main: CleanCacheAppOtherMain) {
    main.mBinding?.cleanCacheShowInfor?.cleanScreenRltCacheFiles?.visibility = View.GONE
}
