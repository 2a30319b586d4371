/*
 * Finds a screen's full-ads details on Dispatchers.Default, then, only if the owner still needs a
 * reload, loads an in-app interstitial.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.ScreenAds
import android.app.Activity
import com.meltato.android.sdk.model.dto.FullAdsDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReloadInterstitialAction(
    private val owner: AdsManager,
    private val activity: Activity,
    private val screenName: String
) {

    suspend fun run() {
        val details: FullAdsDetails? = withContext(Dispatchers.Default) {
            FindScreenAdsCoroutine(owner, screenName).invoke()
        }
        if (!owner.mNeedToReloadAds) {
            return
        }
        // Falls back to the given screen name when no details match.
        val interAdsKey = details?.screenName ?: screenName
        owner.loadInterstitialAds(activity, interAdsKey, ScreenAds.IN_APP, interAdsKey, true)
    }

}
