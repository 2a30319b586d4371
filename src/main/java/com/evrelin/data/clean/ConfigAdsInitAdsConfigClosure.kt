/*
 * Runs a 10-second countdown that does nothing per tick and handles a config timeout when it ends.
 * On finish it logs and tracks the timeout, fetches the backup config once, then runs any pending
 * first-ad load.
 */
package com.evrelin.data.clean

import android.app.Activity
import android.os.CountDownTimer

import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds

import kotlin.Pair

class ConfigAdsInitAdsConfigClosure(
    private val activity: Activity,
    private val ads: ConfigAds
) : CountDownTimer(10000, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        TrackingManager.logEventAds(
            MyAdsApp.context(),
            ActionAdsName.LOAD_FLURRY,
            StatusAdsResult.TIME_OUT,
            "Flurry",
            "Splash"
        )
        LoggerAds.d("ConfigAds_ RemoteConfig timer onFinish")
        TrackingManager.trackingFlowApp(
            activity,
            Pair("action_name", "init_flurry_timeout")
        )
        // mEnableBackupConfig is set after the fetch, so the backup config is fetched at most once
        // even if this timer finishes again.
        if (!ads.mEnableBackupConfig) {
            ads.mFlurryConfig?.fetchConfig()
            ads.mEnableBackupConfig = true
        }

        // firstLoadAds is cleared after it runs, so the first-ad load cannot start twice from this
        // path.
        if (ads.firstLoadAds != null) {
            ads.firstLoadAds?.invoke()
            ads.firstLoadAds = null
        }
    }
}
