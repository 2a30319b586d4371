/*
 * Starts an AdMob native ad load for an AdsDetail, acting as a function so it can be passed
 * wherever a callback taking that detail is expected. The request uses muted video, the loaded ad
 * goes once to a NativeAdLoadCallback, and ad events go to a NativeAdListener sharing the same
 * owner and callback. A null detail skips loading and reports onFailed(false).
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.model.dto.AdsDetail
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlin.jvm.internal.Ref

class NativeAdLoader(
    private val owner: NativeAdmobManager,
    private val activity: Activity,
    private val callback: AdsInteractionCallback?,
    private val listener: FlagController?
) : (AdsDetail?) -> Unit {
    companion object {
        // Hands the loaded ad to the pending callback once, then drops the callback
        fun notifyNativeAdLoaded(
            callbackLoaded: Ref.ObjectRef<((NativeAd) -> Unit)?>,
            unifiedNativeAd: NativeAd
        ) {
            callbackLoaded.element?.invoke(unifiedNativeAd)
            callbackLoaded.element = null
        }
    }
    override fun invoke(p1: AdsDetail?) {
        loadNativeAd(p1)
    }

    fun loadNativeAd(adsDetail: AdsDetail?) {
        // Starts empty and is shared with NativeAdLoadCallback; this method never fills it itself.
        val nativeAd = Ref.ObjectRef<NativeAd?>()
        if (adsDetail != null) {
            // Loading is marked before the request is sent, so it is already on while the load is
            // still pending or if it later fails.
            owner.setLoading(true)
            val callbackLoaded = Ref.ObjectRef<((NativeAd) -> Unit)?>()
            callbackLoaded.element = NativeAdLoadCallback(nativeAd, adsDetail, callback, owner)
            // The unit id is trimmed so surrounding whitespace from configuration does not reach
            // the loader.
            val adBuilder = AdLoader.Builder(activity, adsDetail.idAds.trim())
            adBuilder.forNativeAd { unifiedNativeAd ->
                notifyNativeAdLoaded(callbackLoaded, unifiedNativeAd)
            }
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            adBuilder.withNativeAdOptions(adOptions)
            val adLoader = adBuilder.withAdListener(NativeAdListener(owner, callback, listener)).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            AdsLogger.log("Native Ads mod id native null 1113")
            // On this path setLoading is never called, so the owner's loading flag is left
            // untouched.
            callback?.onFailed(false)
        }
    }
}
