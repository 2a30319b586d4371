/*
 * Brings the cache screen in line with the current scan state. The info block shows only when
 * longTotalData is nonzero. The videos row shows when either videos or images were found. The
 * total is written as a number plus a unit label.
 */
package com.torteren.cleaner.screen.activityCleanApp

import android.view.View
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.Toolbox

suspend fun CleanCacheAppOtherMain.initViewCoroutine() {
    if (longTotalData == 0L) {
        view!!.findViewById<View>(R.id.clean_CacheShowInfor)
            ?.visibility = View.GONE
    } else {
        view!!.findViewById<View>(R.id.clean_CacheShowInfor)
            ?.visibility = View.VISIBLE
    }

    if (isShowVideos || isShowImages) {
        mBinding?.cleanCacheShowInfor?.actCleanAppVideos?.visibility = View.VISIBLE
    } else {
        mBinding?.cleanCacheShowInfor?.actCleanAppVideos?.visibility = View.GONE
    }

    mBinding?.cleanDataScreenjunkFileTvTotal?.let { junkFileTvTotal ->
        mBinding?.cleanDataScreenTvTypeUnit?.let { tvTypeUnit ->
            Toolbox.setTextFromSize(longTotalData, junkFileTvTotal, tvTypeUnit)
        }
    }
}
