/*
 * Handles a loaded native ad. It replaces the ad held in the shared reference, stores a loaded
 * entry in the loader's list and reports success to the optional callback.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

class NativeAdLoadCallback(
    private val adRef: Ref.ObjectRef<NativeAd?>,
    private val adsDetail: AdsDetail,
    private val callback: AdsInteractionCallback?,
    private val loader: NativeAdmobManager
) : (NativeAd) -> Unit {

    override fun invoke(unifiedNativeAd: NativeAd) {
        // The previous ad is destroyed before it is overwritten, so this reference never keeps a
        // stale ad alive.
        adRef.element?.destroy()
        AdsLogger.log("Native Ads mod forNativeAd")
        adRef.element = unifiedNativeAd
        val nativeAdsDto = BaseLoadedAdsDto<Any>(adsDetail.idAds, false, unifiedNativeAd)
        nativeAdsDto.isLoaded = true
        // Any error while checking or adding to the list is swallowed, so the success callback
        // below still runs.
        try {
            if (!loader.loadedAds.contains(nativeAdsDto)) {
                loader.loadedAds.add(nativeAdsDto)
            }
        } catch (e: Throwable) {
            // Failure to cache the ad is ignored.
        }

        // Load success is reported through onSucceeded(false).
        callback?.onSucceeded(false)
    }
}
