/*
 * Waits for the configured resume delay, then loads and shows an open ad for the activity, but
 * only if its exact class is listed in the application's resume-enabled activities. Before
 * loading, it marks the application as loading ads and notifies the open-ads callback.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.SDKBaseController
import kotlinx.coroutines.delay

class ResumeOpenAdsCoroutine(
    private val application: SDKBaseApplication,
    private val activity: Activity
) {

    suspend fun execute() {
        delay(application.delayHandlerShowResumeAds)

        // This is an exact class comparison, so a subclass of a listed activity does not match.
        val mActivityAdsResume = application.mActivityEnableShowResumeAd.find {
            it == activity::class.java
        }

        if (mActivityAdsResume == null) {
            AdsLogger.log("resumeOpenAds, no activity show resume ads")
            return
        }

        // The loading flag is set before the callback and the load, so anything that checks it
        // during the load sees it as true.
        application.mIsLoadingAds = true

        application.mSdkAppOpenAdsCallback?.onAdLoading()

        AdsLogger.log("resumeOpenAds,onAdLoading")

        // A blank tracking screen name is reported as "in_app".
        SDKBaseController.getInstance().loadAndShowOpenAds(
            activity,
            application.delayTimeShowShowResumeAds,
            SDKBaseController.getInstance().openAdResumeTrackingScreen.ifBlank { "in_app" },
            AppOpenAdsShowListener(application)
        )
    }
}
