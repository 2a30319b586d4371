/*
 * Handles a failed first ad at app open, given its error code. It reports the failure to the
 * listener, stops the shared wait timer, logs the elapsed time since start, and then runs the
 * follow-up app work on the controller. The timer holder is shared with the caller, so clearing it
 * here is visible to anyone else who holds it.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.os.CountDownTimer
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirstOpenAppFailHandler(
    private val activity: Activity?,
    private val timerRef: Ref.ObjectRef<CountDownTimer?>,
    private val startTime: Long,
    private val controller: SDKBaseController,
    private val listener: CommonAdsListenerAdapter?,
) : (Int) -> Unit {

    override fun invoke(errorCode: Int) {
        onFirstAdsFailed(errorCode)
    }

    private fun onFirstAdsFailed(errCode: Int) {
        // If the activity is null the listener is never told; otherwise the report may run later
        // on the UI thread, while the timer below is cancelled at once.
        activity?.runOnUiThread {
            notifyAdsShowFail(listener, errCode, timerRef)
        }
        timerRef.element?.cancel()
        timerRef.element = null
        AdsLogger.log(
            "CoreController_FirstOpenApp time First Ads fail =${System.currentTimeMillis() - startTime}"
        )
        controller.mConfigUiScope.launch(Dispatchers.Main) {
            controller.trackStartAppTime(startTime, activity)
        }

        // Each step sits in its own runCatching, so a throw in one still lets the later steps run;
        // auto-update is off when the config key is missing.
        runCatching { controller.validCacheAds(activity) }
        runCatching {
            controller.mEnableAutoUpdate =
                controller.getRemoteConfigData()["enable_auto_check_update"]?.getBoolean()
                    ?: false
            if (controller.mEnableAutoUpdate) {
                controller.checkUpdateApp {}
            }
        }
        runCatching {
            controller.checkUpdateCache(activity, true)
            controller.loadInterstitialAds(activity, "in_app", "in_app")
        }
        controller.mConfigUiScope.launch {
            controller.loadRepository()
        }
        controller.onSplashAdsListener = null
    }

    private fun notifyAdsShowFail(
        adapter: CommonAdsListenerAdapter?,
        i: Int,
        timerWaitAds: Ref.ObjectRef<CountDownTimer?>
    ) {
        adapter?.onAdsShowFail(i)
        timerWaitAds.element?.cancel()
        timerWaitAds.element = null
    }
}
