/*
 * Shows a cached full-screen native ad in the given view when ads may load and the admob cache
 * holds one; otherwise it reports a load failure to the listener. Each cached pair that is shown
 * is removed, so it is used only once. Show or show-fail events are tracked through a wrapper tied
 * to this screen. When showOnFail is set, fresh full-screen native loads are started afterwards.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.utils.UtilsAds
import com.meltato.android.sdk.widgets.NativeAdmobFullScreenView

internal class ShowNativeFullScreenAdLambda(
    private val activity: Activity,
    private val controller: SDKBaseController,
    private val view: NativeAdmobFullScreenView?,
    private val screen: String,
    private val showOnFail: Boolean,
    private val listener: CustomSDKAdsListenerAdapter?,
) {

    suspend operator fun invoke() {
        if (UtilsAds.checkHasLoadAds(activity) && controller.getNativeAdsController()?.hasAdmobCache() == true) {
            controller.getNativeAdsController()?.let { nativeAdsController ->
                if (!UtilsAds.checkHasLoadAds(activity) || !nativeAdsController.hasAdmobCache()) {
                    listener?.onAdsLoadFail()
                }
                val admobController = nativeAdsController.getAdmobController()
                // The wrapper records events under the native action, the AD_MOB name and the
                // normal full-screen admob script.
                val listenerWrapper = BackupNativeBannerCallback(
                    screen, listener, ActionAdsName.NATIVE, AdsName.AD_MOB.value,
                    AdsScriptName.NATIVE_FULL_ADMOB_NORMAL
                )
                // Takes the first pair in the list, if any; its two parts become the view's setup
                // arguments.
                val cached = admobController.loadedAdPairs.firstOrNull()
                if (cached != null) {
                    view?.setupAdsView(cached.first, cached.second)
                    admobController.loadedAdPairs.remove(cached)
                    listenerWrapper.trackShowed(false)
                } else {
                    // An empty pair list counts as a failed show, even though the outer check
                    // reported a cache.
                    listenerWrapper.trackShowFail(null, false)
                }
                if (showOnFail) {
                    admobController.loadFullScreenNativeAd(activity, screen, null, null)
                }
            }
        } else {
            listener?.onAdsLoadFail()
        }
        // This runs whichever branch was taken above, so on the cached path with showOnFail set,
        // two loads are requested.
        if (showOnFail) {
            controller.loadNativeAdmobFullScreen(activity, screen, screen, null)
        }
    }
}
