/*
 * Runs the splash countdown that decides whether and when the first-open ad is shown. Total
 * duration comes from timeRef.element and the tick interval from t. The timer shares refs with its
 * creator. timerRef holds the running timer so any branch can cancel it. wasShownRef feeds the
 * availability check. skipRef records an early show. Each tick first aborts with DISABLE_SHOW when
 * first ads are disabled. Next it shows the ad early once available after more than 3 seconds.
 * Otherwise it aborts with USER_PREMIUM when checkHasLoadAds is false. On finish it shows the ad
 * only if available with isTimeout and not skipped, else reports NOT_VALID_ADS_TO_SHOW.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.os.CountDownTimer
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.utils.UtilsAds
import kotlin.jvm.internal.Ref

class FirstOpenCountDownTimer(
    private val timeRef: Ref.LongRef,
    t: Long,
    private val timerRef: Ref.ObjectRef<CountDownTimer?>,
    private val controller: SDKBaseController,
    private val wasShownRef: Ref.BooleanRef,
    private val skipRef: Ref.BooleanRef,
    private val activity: Activity
) : CountDownTimer( timeRef.element, t ) {
    override fun onFinish() {
        AdsLogger.log("CoreController_FirstOpenApp " + "show First Ads onFinish")
        // Unlike the tick failure paths, the failure branch here reports to the splash listener
        // without clearing it.
        if (controller.checkAvailableFirstAds(
                isTimeout = true
            ) && !skipRef.element
        ) {
            controller.checkShowFirstOpenAds(activity, FirstOpenSkipCallback(controller))
        } else {
            val splashAdListener = controller.onSplashAdsListener
            splashAdListener?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // This check runs before the early-show check, so a disabled state wins even when an ad is
        // ready.
        if (UtilsAds.isDisableShowFirstAds()) {
            // Cancelling stops further ticks and onFinish, and nulling the shared ref tells the
            // creator no timer is running.
            timerRef.element?.cancel()
            timerRef.element = null
            val splashAdListener = controller.onSplashAdsListener
            splashAdListener?.onAdsShowFail(SDKErrorCode.DISABLE_SHOW.code)
            // The listener is cleared after the failure report, so later failures on this
            // controller reach no splash listener.
            controller.onSplashAdsListener = null
            AdsLogger.log("CoreController_FirstOpenApp onSplashAdsListener = null 1889")
            return
        }
        // Show the first-open ad early once it is available and more than 3 seconds have passed
        if (controller.checkAvailableFirstAds(
                true,
                true,
                wasShownRef.element
            ) &&
            timeRef.element - millisUntilFinished > 3000
        ) {
            // With timeRef.element = 10000 and millisUntilFinished = 6500, 3500 ms have elapsed,
            // so this branch fires if the ad is available; skipRef is set so onFinish will not
            // show it a second time.
            skipRef.element = true
            timerRef.element?.cancel()
            timerRef.element = null
            controller.checkShowFirstOpenAds(activity, FirstOpenSkipCallback(controller))
            return
        }

        // This is reached only when neither earlier branch returned; it stops the timer with the
        // USER_PREMIUM code.
        if (!UtilsAds.checkHasLoadAds(activity)) {
            timerRef.element?.cancel()
            timerRef.element = null
            val splashAdListener = controller.onSplashAdsListener
            splashAdListener?.onAdsShowFail(SDKErrorCode.USER_PREMIUM.code)
            controller.onSplashAdsListener = null
            AdsLogger.log("CoreController_FirstOpenApp onSplashAdsListener = null 1924")
        }
    }
}
