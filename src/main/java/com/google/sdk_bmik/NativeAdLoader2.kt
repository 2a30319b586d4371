/*
 * Starts an AdMob native ad request for a configured ad entry. The loaded ad goes through a
 * Ref-held NativeAdLoadCallback that runs once, while other ad events go to NativeAdListener2. A
 * null entry is logged and reported as onFailed(false).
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

class NativeAdLoader2(
    private val owner: NativeAdmobManager,
    private val activity: Activity,
    private val callback: AdsInteractionCallback?,
    private val listenerRef: FlagController?

) : Function1<AdsDetail?, Unit> {
    override fun invoke(detail: AdsDetail?) {
        if (detail != null) {
            val nativeAdRef = Ref.ObjectRef<NativeAd?>()
            // The owner is flagged as loading before the request is built.
            owner.setLoading(true)
            val callbackLoaded = Ref.ObjectRef<Function1<NativeAd, Unit>?>()
            callbackLoaded.element = NativeAdLoadCallback(nativeAdRef, detail, callback, owner)
            // Trimming makes " abc " and "abc" request the same ad unit.
            val builder = AdLoader.Builder(activity, detail.idAds.trim())
            builder
                .forNativeAd { unifiedNativeAd: NativeAd ->
                    onNativeAdLoaded(callbackLoaded, unifiedNativeAd)
                }

            // Video assets in the native ad start muted.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            builder
                .withNativeAdOptions(adOptions)
            val adLoader = builder.withAdListener(NativeAdListener2(this.callback, owner, listenerRef))
                .build()
            adLoader.loadAd(AdRequest.Builder().build()
            )
        } else {
            AdsLogger.log("Native Ads mod id native null 399")
            this.callback?.onFailed(false)
        }
    }

    companion object {
        // Delivers the loaded ad once, then drops the callback
        fun onNativeAdLoaded(
            callbackLoaded: Ref.ObjectRef<Function1<NativeAd, Unit>?>,
            unifiedNativeAd: NativeAd
        ) {
            // Invoking and then clearing the Ref means only the first ad this loader delivers
            // reaches the callback. Any later ad is ignored.
            callbackLoaded.element?.invoke(unifiedNativeAd)
            callbackLoaded.element = null
        }
    }
}
