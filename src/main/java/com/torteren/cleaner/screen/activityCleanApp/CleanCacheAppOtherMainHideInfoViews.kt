/*
 * Hides the status header, the cache info panel and the size label on the clean-cache screen.
 */
package com.torteren.cleaner.screen.activityCleanApp

import android.view.View
import com.torteren.cleaner.R

internal fun CleanCacheAppOtherMain.hideInfoViews() {
    mBinding?.cleanDataScreenstatusHeader?.visibility = View.GONE
    // This view is found by id rather than through the binding, so nothing happens while view is
    // null.
    view?.findViewById<View>(R.id.clean_CacheShowInfor)?.visibility = View.GONE
    mBinding?.cleanDataScreenstatusMb?.visibility = View.GONE
}
