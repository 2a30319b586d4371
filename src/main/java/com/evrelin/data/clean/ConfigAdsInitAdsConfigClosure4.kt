package com.evrelin.data.clean

import android.app.Activity
import android.content.Context
import com.flurry.android.FlurryConfigListener
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Flurry config listener used as the backup source when the remote config fetch fails.
 */
class ConfigAdsInitAdsConfigClosure4 internal constructor(
    private val activity: Activity,
    private val ads: ConfigAds,
    private val hashCache: AtomicReference<Boolean?>,
    private val context: Context
) : FlurryConfigListener {

    /**
     * Called when config fetch is successful.
     */
    override fun onFetchSuccess() {
        TrackingManager.trackingFlowApp(activity, Pair("action_name", "init_flurry_fetch_success"))
        // Activation triggers onActivateComplete, where the config is actually read.
        ads.mFlurryConfig?.activateConfig()
        LoggerAds.d("ConfigAds_ mFlurryConfig onFetchSuccess")
    }

    /**
     * Called when the config has not been modified since the last fetch.
     */
    override fun onFetchNoChange() {
        LoggerAds.d("ConfigAds_ mFlurryConfig onFetchNoChange")
    }

    /**
     * Called when config fetch fails.
     *
     * @param isRetrying `true` if a retry attempt is currently underway.
     */
    override fun onFetchError(isRetrying: Boolean) {
        TrackingManager.trackingFlowApp(activity, Pair("action_name", "init_flurry_fetch_error"))
        LoggerAds.d("ConfigAds_ mFlurryConfig onFetchError")
    }

    /**
     * Called when the config has been fully activated.
     *
     * @param isCache `true` if the config was activated is from the cache, otherwise `false`.
     */
    override fun onActivateComplete(isCache: Boolean) {
        // Flurry activations count only after the remote config fetch has failed and set
        // mEnableBackupConfig.
        if (!ads.mEnableBackupConfig)
            return
        TrackingManager.trackingFlowApp(activity, Pair("action_name", "init_flurry_active"))
        LoggerAds.d("ConfigAds_ mFlurryConfig onActivateComplete:onFetchConfig=${ads.onFetchConfig}")
        // Another config load is already running; skipping keeps first ads from loading twice.
        if (ads.onFetchConfig) {
            LoggerAds.d("ConfigAds_ mFlurryConfig onActivateComplete block:onFetchConfig=${ads.onFetchConfig}, hashCache=${hashCache.get()}")
            return
        }
        // Claimed before the launch so a concurrent path sees the load as taken.
        ads.onFetchConfig = true
        GlobalScope.launch(Dispatchers.Main) {
            LoggerAds.d("ConfigAds_ mFlurryConfig onActivateComplete:onFetchConfig running")
            withContext(Dispatchers.IO) {
                // Config reading runs on IO; the flag reset and first ads load below run back on
                // Main.
                ads.getAllFlurryConfig(context)
            }
            ads.onFetchConfig = false
            LoggerAds.d("ConfigAds_ mFlurryConfig onFetchConfig done")

            LoggerAds.d("ConfigAds_ mFlurryConfig start load first ads")
            // Invoked once then cleared, matching the cached path in the remote config flow.
            ads.firstLoadAds?.apply {
                invoke()
                ads.firstLoadAds = null
            }
            TrackingManager.trackingFlowApp(activity, Pair("action_name", "fetch_ad_success"))
        }
    }
}
