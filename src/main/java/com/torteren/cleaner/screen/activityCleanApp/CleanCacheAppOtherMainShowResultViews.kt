/*
 * Replaces the scan animation with the result views: it stops and hides the scanner, then shows
 * the totals and info panel and fades them in.
 */
package com.torteren.cleaner.screen.activityCleanApp

import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R

internal fun CleanCacheAppOtherMain.showResultViews() {
    mBinding?.actCleanAppScanView?.stopAnimationSplash()
    mBinding?.actCleanAppScanView?.visibility = View.GONE

    // Hiển thị kết quả
    mBinding?.cleanDataScreentxtFreeup?.visibility = View.VISIBLE
    mBinding?.cleanDataScreenjunkFileTvTotal?.visibility= View.VISIBLE
    view?.findViewById<View>(R.id.clean_CacheShowInfor)?.run {
        visibility = View.VISIBLE
    }

    // The unit label is faded in but its visibility is not set here, so it only appears if it is
    // already visible.
    YoYo.with(Techniques.FadeIn).duration(1000).playOn(mBinding?.cleanDataScreenjunkFileTvTotal)
    YoYo.with(Techniques.FadeIn).duration(1000).playOn(mBinding?.cleanDataScreenTvTypeUnit)
    view?.findViewById<View>(R.id.clean_CacheShowInfor)
        ?.let { YoYo.with(Techniques.FadeIn).duration(1000).playOn(it) }
}
