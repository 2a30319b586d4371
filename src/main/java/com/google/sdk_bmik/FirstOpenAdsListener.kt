/*
 * Bridges splash ad events to state shared through Ref holders with the code that built this
 * listener: a wait timer, a one-shot showed callback and a one-shot fail callback. Each callback
 * is invoked at most once and then cleared, so a later event cannot fire it again. Dismissal also
 * detaches this listener from the controller. Timer work is posted to the activity's UI thread and
 * is skipped when the activity is null.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.os.CountDownTimer
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListener
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import kotlin.jvm.internal.Ref

class FirstOpenAdsListener(
    private val activity: Activity?,
    private val timerRef: Ref.ObjectRef<CountDownTimer?>,
    private val showedCallbackRef: Ref.ObjectRef<((Int) -> Unit)?>,
    private val failCallbackRef: Ref.ObjectRef<((Int) -> Unit)?>,
    private val sdkController: SDKBaseController,
    private val splashAdapter: CommonAdsListenerAdapter?
) : CommonAdsListener {

    override fun onAdsDismiss() {
        sdkController.onSplashAdsListener = null
        showedCallbackRef.element = null
        failCallbackRef.element = null
        activity?.runOnUiThread { dismissAndCancelTimer(splashAdapter, timerRef) }
        AdsLogger.log("CoreController_FirstOpenApp onAdsDismiss")
    }

    override fun onAdsShowFail(code: Int) {
        // The showed callback is cleared before the fail callback runs, so a late show event after
        // a failure reports nothing.
        showedCallbackRef.element = null
        AdsLogger.log("CoreController_FirstOpenApp onSplashAdsListener = null 1924")
        failCallbackRef.element?.invoke(code)
        failCallbackRef.element = null
        AdsLogger.log("CoreController_FirstOpenApp onAdsShowFail code=$code")
    }

    override fun onAdsShowed(code: Int) {
        showedCallbackRef.element?.invoke(code)
        showedCallbackRef.element = null
        failCallbackRef.element = null
        AdsLogger.log("CoreController_FirstOpenApp onAdsShowed")
    }

    override fun onAdReady(index: Int) {
        activity?.runOnUiThread { cancelTimer(timerRef) }
    }

    companion object {
        private fun cancelTimer(timerWaitAds: Ref.ObjectRef<CountDownTimer?>) {
            // onFinish runs the timer's completion logic right away once an ad is ready. cancel
            // then stops the pending countdown so it does not finish a second time.
            timerWaitAds.element?.onFinish()
            timerWaitAds.element?.cancel()
            timerWaitAds.element = null
        }

        private fun dismissAndCancelTimer(p: CommonAdsListenerAdapter?, timerWaitAds: Ref.ObjectRef<CountDownTimer?>) {
            p?.onAdsDismiss()
            timerWaitAds.element?.cancel()
            timerWaitAds.element = null
        }
    }
}
