/*
 * Starts a Google Mobile Ads native ad load for a given ad unit detail. With a detail, it builds
 * an AdLoader for the trimmed ad unit id with video that does not start muted. The native ad goes
 * to a NativeAdLoadCallback and load events go to an ExitNativeAdListener, and then a fresh
 * AdRequest is sent. Without a detail, it logs the problem and reports failure.
 */
package com.google.sdk_bmik

import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref
import android.app.Activity
import com.meltato.android.sdk.model.dto.AdsDetail
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions

internal class NativeAdLoaderLambda(private val activity: Activity,
    private val callback: AdsInteractionCallback?,
    private val adConfig: NativeAdmobManager, private val adsListener: FlagController,

) : (AdsDetail?) -> Unit {

    override fun invoke(adsDetail: AdsDetail?) {
        if (adsDetail != null) {
            // Delivered at most once: cleared after the first native ad arrives.
            var result: ((NativeAd) -> Unit)? = NativeAdLoadCallback(Ref.ObjectRef(), adsDetail, callback, adConfig)
            val builder = AdLoader.Builder(activity, adsDetail.idAds.trim())
            builder.forNativeAd { unifiedNativeAd -> result?.invoke(unifiedNativeAd); result = null }
            // With setStartMuted(false), video native ads start with sound.
            val videoOptions = VideoOptions.Builder().setStartMuted(false).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)
            // ExitNativeAdListener gets the same callback and adConfig as the native ad path, plus
            // the FlagController.
            val adLoader = builder.withAdListener(ExitNativeAdListener(callback, adConfig, adsListener)).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            AdsLogger.log("Native Ads mod id native null 399")
            // No ad unit detail means the load is skipped and the callback gets onFailed(false).
            callback?.onFailed(false)
        }
    }
}
