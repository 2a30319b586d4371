/*
 * Passes splash interstitial events on to the ads manager. Start and show events both call
 * forward. forward launches showFullAds on the manager's UI scope, stamps the last full-ad and
 * open-ad times with one shared value, and notifies and then clears the splash listener. A failure
 * can switch the first ad type to open ads, while success and dismiss events only log or do
 * nothing.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.listener.CommonAdsListener
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.ScreenAds
import kotlinx.coroutines.launch

internal class SplashAdsCallback(private val controller: AdsManager,
    private val activity: Activity,
) : ThreeStringCallback {

    override fun onStart(tag: String, name: String, adsType: String) {
        forward(tag)
        AdsLogger.log("CoreController_ getData loadInterstitialAds onAdShowFailed, $tag")
    }

    override fun onSuccess(tag: String, name: String, adsType: String) {
    }

    override fun onFail(tag: String, nameAds: String, adsType: String) {
        AdsLogger.log("CoreController_ getData loadInterstitialAds onAdFailed, $tag")
        // The && binds tighter than ||, so tag START_CUSTOM always switches, while tag START
        // switches only when firstAdsType is the full-ad type.
        if(((controller.firstAdsType== AdsType.FULL_AD.value)
                    && tag== ScreenAds.START.value
                    || tag== ScreenAds.START_CUSTOM.value)) {
           controller.firstAdType = AdsType.OPEN_AD
        }
    }

    private fun forward(value: String) {
        // launch returns without waiting, so the steps below do not wait for showFullAds to
        // finish.
        controller.mConfigUiScope.launch {
            controller.showFullAds(
                activity,
                value
            ) { }
        }
        controller.mLastTimeShowFullAds = System.currentTimeMillis()
        // Both timestamps share one value, so full and open ads measure their intervals from the
        // same moment.
        controller.mLastTimeShowOpenAds = controller.mLastTimeShowFullAds
        val splashListener: CommonAdsListener? = controller.onSplashAdsListener
        splashListener?.onAdsDismiss()
        // Clearing the listener means a later forward call does not notify it again.
        controller.onSplashAdsListener = null
    }

    override fun onShow(tag: String, name: String, adsType: String) {
        forward(tag)
        AdsLogger.log("CoreController_ getData reload: type=$name")
        AdsLogger.log("CoreController_ getData loadInterstitialAds onAdDismiss")
    }

    override fun onDismiss(tag: String, nameAds: String, adsType: String) {
        AdsLogger.log("CoreController_ getData loadInterstitialAds onAdLoaded, $tag")
    }

}
