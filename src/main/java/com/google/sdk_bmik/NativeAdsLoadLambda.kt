/*
 * Loads an AdMob native ad from the config's trimmed ad unit id, with video starting muted. The
 * loaded ad goes through a one-shot callback, and load events go through NativeAdListener3.
 * NativeAdLoadedCallback gets an empty NativeAd reference together with the config, the
 * interaction callback and the manager. A null config is logged and reported to the callback as a
 * failure.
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

class NativeAdsLoadLambda(
    val activity: Activity,
    val callback: AdsInteractionCallback?,
    val tracker: NativeAdmobManager,
    val listener: FlagController?
) : Function1<AdsDetail?, Unit> {
    fun loadCustomNativeAds2(nativeConfig: AdsDetail?) {
        if (nativeConfig != null) {
            // Starts empty and is passed to NativeAdLoadedCallback; this class never fills it.
            val nativeAdRef = Ref.ObjectRef<NativeAd?>()
            val callbackLoaded = Ref.ObjectRef<((NativeAd) -> Unit)?>()
            callbackLoaded.element = NativeAdLoadedCallback(
                nativeAdRef,
                nativeConfig,
                callback,
                tracker
            )
            // Trimming keeps stray whitespace in the config out of the ad unit id.
            val builder: AdLoader.Builder =
                AdLoader.Builder(activity, nativeConfig.idAds.trim())
                    .forNativeAd { unifiedNativeAd -> onNativeAdLoaded(callbackLoaded, unifiedNativeAd) }
            val videoOptions: VideoOptions =
                VideoOptions.Builder().setStartMuted(true).build()
            val adOptions: NativeAdOptions =
                NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            // withNativeAdOptions and withAdListener act on the same builder, so the muted-video
            // options apply to the loader built below.
            builder.withNativeAdOptions(adOptions)
            val clientBuilder: com.google.android.gms.ads.AdLoader =
                builder.withAdListener(
                    NativeAdListener3(callback, tracker, listener)
                ).build()
            // A default AdRequest is sent, and the loader is not kept after this call.
            clientBuilder.loadAd(AdRequest.Builder().build())
        } else {
            AdsLogger.log("Native Ads mod id native null 1248")
            callback?.onFailed(false)
        }
    }

    override fun invoke(p1: AdsDetail?) {
        val fifExp = p1
        loadCustomNativeAds2(fifExp)
    }

    companion object {
        // Hands the loaded ad to the callback only once
        @JvmStatic
        fun onNativeAdLoaded(
            callbackLoaded: Ref.ObjectRef<((NativeAd) -> Unit)?>,
            unifiedNativeAd: NativeAd
        ) {
            // The callback runs first and is cleared after, so a later delivery finds null and is
            // dropped.
            callbackLoaded.element?.invoke(unifiedNativeAd)
            callbackLoaded.element = null
        }
    }
}
