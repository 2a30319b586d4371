/*
 * Runs once the first ad after app launch has been shown, doing the follow-up work in a fixed
 * order. It is a Function1<Int, Unit>, so it can be passed wherever an (Int) -> Unit callback is
 * expected, and invoke forwards the value to onFirstAdShowed. The listener is told on the UI
 * thread. Then the launch timer it shares with its creator is stopped, and start-app tracking and
 * the preload run in the controller's UI scope. Each of cache validation, the auto-update check
 * and the interstitial load has its own try, so a throw in one does not skip the others.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.os.CountDownTimer
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FirstOpenAdsCallback(
    private val activity: Activity?,
    private val timerRef: Ref.ObjectRef<CountDownTimer?>,
    private val startTime: Long,
    private val controller: SDKBaseController,
    private val adsListener: CommonAdsListenerAdapter?
) : Function1<Int, Unit> {

     override fun invoke(i : Int) {
        onFirstAdShowed(i)
    }

    fun onFirstAdShowed(i: Int) {
        activity?.runOnUiThread {
            notifyAdShowed(adsListener, i)
        }
        // timerRef is a shared reference cell, so cancelling and setting it to null here also
        // clears it for whoever else holds the same Ref.
        timerRef.element?.cancel()
        timerRef.element = null
        val endTime = System.currentTimeMillis()
        AdsLogger.log("CoreController_FirstOpenApp time First Ads showed =" + (endTime - startTime))

        controller.mConfigUiScope.launch(Dispatchers.Main) {
            activity?.let { TrackStartAppTimeCoroutine(startTime, it, i, controller).track() }
        }
        try {
            controller.validCacheAds(activity)
        } catch (_: Throwable) {
        }
        try {
            // A missing key or a null DTO gives false, so auto-update stays off unless remote
            // config enables it.
            val sdkRemoteConfigDto = controller.getRemoteConfigData()["enable_auto_check_update"] as SdkRemoteConfigDto?
            val canCheckUpdate = sdkRemoteConfigDto?.getBoolean() ?: false
            controller.mEnableAutoUpdate = canCheckUpdate
            if (controller.mEnableAutoUpdate) {
                controller.checkUpdateApp(callback = { })
            }
        } catch (_: Throwable) {
        }
        try {
            controller.checkUpdateCache(activity, true)
            controller.loadInterstitialAds(activity, "in_app", "in_app")
        } catch (_: Throwable) {
        }
        controller.mConfigUiScope.launch {
            RepositoryPreloadAction(controller)()
        }
    }

    companion object {
        private fun notifyAdShowed(
            adapter: CommonAdsListenerAdapter?,
            canRequestNewAds: Int
        ) {
            adapter?.onAdsShowed(canRequestNewAds)
        }
    }
}
