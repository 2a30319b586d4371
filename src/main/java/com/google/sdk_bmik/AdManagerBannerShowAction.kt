/*
 * Shows an Ad Manager banner by making it the only child of the container and then reporting the
 * show through the listener. It implements () -> Unit, so it can be passed anywhere a no-argument
 * callback is expected.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.ViewGroup
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.admanager.AdManagerAdView

internal class AdManagerBannerShowAction(
    private val bannerManager: ActionAdsListener,
    private val container: ViewGroup,
    private val adView: AdManagerAdView,
    private val activity: Activity,
    private val screenName: String,
) : () -> Unit {

    override fun invoke() = showAdView()

    internal fun showAdView() {
        // Any exception from removing or adding views is caught and only logged, so trackShowed
        // runs only when the banner was actually attached.
        runCatching {
            container.removeAllViews()
            container.addView(adView)
            // Tracks the show under the listener's ad and script names and tells its caller.
            bannerManager.trackShowed(false)
        }.onFailure {
            AdsLogger.log("banner ${AdsName.AD_MANAGER.value} cant add ads")
        }
    }
}
