/*
 * Receives a freshly loaded native ad, destroys whichever ad the shared reference held before, and
 * stores the new one there. It then records the ad as loaded in the manager's list before
 * signalling success.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

internal class NativeAdLoadedCallback(
    private val adRef: Ref.ObjectRef<NativeAd?>,
    private val adsDetail: AdsDetail,
    private val callback: AdsInteractionCallback?,
    private val manager: NativeAdmobManager,
) : (NativeAd) -> Unit {

    override fun invoke(ad: NativeAd) {
        // Destroying first means the shared reference keeps only the latest ad alive.
        adRef.element?.destroy()
        AdsLogger.Companion.log("Native Ads mod forNativeAd")
        adRef.element = ad
        val loaded = BaseLoadedAdsDto<Any>(adsDetail.idAds, false, ad)
        loaded.isLoaded = true
        val baseAds = manager as BaseNativeAds
        try {
            // A new entry object is built on each call, so whether this finds a duplicate depends
            // on how BaseLoadedAdsDto defines equality.
            if (!baseAds.loadedAds.contains(loaded)) {
                baseAds.loadedAds.add(loaded)
            }
        } catch (_: Throwable) {
        }
        callback?.onSucceeded(false)
    }
}
