/*
 * Ad listener that launches the selected package's app when an ad fails to show or is dismissed,
 * unless the boost screen is already destroyed. Both callbacks do the same lookup and start.
 */
package com.torteren.cleaner.screen.gameboost

import com.meltato.android.sdk.listener.CommonAdsListenerAdapter

internal class StartAnimationBoostAdsListener(
    private val boost: ActGameBoost,
    private val pkgSelect: String,
) : CommonAdsListenerAdapter() {
    override fun onAdsShowFail(errorCode: Int) {
        if (boost.mIsDestroy) return
        // Any exception from the lookup or start is swallowed.
        try {
            val pkgLaunch = boost.activity?.packageManager?.getLaunchIntentForPackage(pkgSelect)
            boost.startActivity(pkgLaunch)
        } catch (_: Exception) {
            // ignore
        }
    }

    override fun onAdsDismiss() {
        if (boost.mIsDestroy) return
        try {
            val pkgLaunch = boost.activity?.packageManager?.getLaunchIntentForPackage(pkgSelect)
            boost.startActivity(pkgLaunch)
        } catch (_: Exception) {
            // ignore
        }
    }
}
