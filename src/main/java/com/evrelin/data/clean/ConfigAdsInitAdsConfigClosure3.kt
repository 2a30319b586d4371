/*
 * Drives ads config startup as a suspend block. It first runs ConfigAdsInitAdsConfigClosure3x1 on
 * the IO dispatcher with the shared hashCache, and runs the pending first ads load if hashCache
 * then holds true. It then asks mRemoteConfig to fetch and activate. On success it skips if a load
 * is busy, refreshes from cache if hashCache is true, or else launches
 * ConfigAdsInitAdsConfigClosure3x2x1 on Main. On failure it switches to the Flurry backup config.
 */
package com.evrelin.data.clean

import android.app.Activity
import android.content.Context
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConfigAdsInitAdsConfigClosure3(
    private val hashCache: AtomicReference<Boolean?>,
    private val ads: ConfigAds,
    private val activity: Activity,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the IO block ends, so the hashCache check below sees any value that block
        // stored.
        withContext(Dispatchers.IO, ConfigAdsInitAdsConfigClosure3x1(ads, activity, hashCache))

        // With a cached config, run the pending first ads load right away
        if (hashCache.get() == true)
            // Clearing firstLoadAds after invoking it keeps the first load from running twice; the
            // Flurry activation listener clears it the same way.
            ads.firstLoadAds?.apply {
                invoke()
                ads.firstLoadAds = null
            }

        ads.mRemoteConfig?.fetchAndActivate()
            ?.addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    TrackingManager.trackingFlowApp(
                        activity,
                        Pair("action_name", "remote_config_fetch_success")
                    )
                    LoggerAds.d("ConfigAds_ RemoteConfig onFetchSuccess:onFetchConfig=${ads.onFetchConfig}, hashCache=${hashCache.get()}")
                    // onFetchConfig acts as a busy flag: while a config load is running, such as
                    // one started by the Flurry listener, this completion is ignored.
                    if (ads.onFetchConfig) {
                        LoggerAds.d("ConfigAds_ RemoteConfig onActivateComplete block feting:onFetchConfig=${ads.onFetchConfig}, hashCache=${hashCache.get()}")
                        return@addOnCompleteListener
                    }
                    if (hashCache.get() == true) {
                        ads.checkForgeUpdateCache()
                        LoggerAds.d("ConfigAds_ RemoteConfig onActivateComplete block cache:onFetchConfig=${ads.onFetchConfig}, hashCache=${hashCache.get()}")
                        return@addOnCompleteListener
                    }
                    // Set before launching, so a later completion here or in the Flurry listener
                    // sees the flag and skips.
                    ads.onFetchConfig = true
                    GlobalScope.launch(Dispatchers.Main, block = ConfigAdsInitAdsConfigClosure3x2x1(ads, context))
                } else {
                    TrackingManager.trackingFlowApp(
                        activity,
                        Pair("action_name", "remote_config_fetch_fail")
                    )
                    // Fall back to the Flurry config
                    ads.mFlurryConfig?.fetchConfig()
                    // The Flurry listener's onActivateComplete returns early unless this flag is
                    // true, so setting it lets the backup config be applied.
                    ads.mEnableBackupConfig = true
                    LoggerAds.d("ConfigAds_ RemoteConfig fetch fail, " + task.exception?.message)
                }
            }?.addOnFailureListener { e ->
                // Fall back to the Flurry config
                ads.mFlurryConfig?.fetchConfig()
                ads.mEnableBackupConfig = true
                TrackingManager.trackingFlowApp(
                    activity,
                    Pair("action_name", "remote_config_fetch_fail")
                )
                LoggerAds.d("ConfigAds_ RemoteConfig fetch error: " + e.message + "\n" + e)
            }

        // Called without waiting for the fetch; the listeners above run later.
        ads.initActionFirstAds(activity)
    }
}
