/*
 * Suspend callback that loads all remote config on the IO dispatcher, clears onFetchConfig, then
 * runs any pending first-ad load once.
 */
package com.evrelin.data.clean

import android.content.Context

import com.evrelin.data.clean.utils.LoggerAds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfigAdsInitAdsConfigClosure3x2x1(
    private val ads: ConfigAds,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoggerAds.d("ConfigAds_ RemoteConfig onActivateComplete:onFetchConfig running")
        withContext(Dispatchers.IO) {
            ads.getAllRemoteConfig(context)
        }
        ads.onFetchConfig = false
        LoggerAds.d("ConfigAds_ RemoteConfig onFetchConfig done, start load first ads")
        // firstLoadAds is nulled after it runs, so the timeout timer cannot start the first-ad
        // load a second time.
        ads.firstLoadAds?.let {
            it.invoke()
            ads.firstLoadAds = null
        }
    }
}
