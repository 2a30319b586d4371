/*
 * Shows one preloaded Yandex native ad in a given container and prunes the remaining cache.
 * loadAds drops unloaded entries, sorts the rest, binds the first entry that has an ad object into
 * an inflated NativeAdView, and places that view in the container. assignLoaded runs instead
 * whenever nothing can be shown. After an ad is shown, removeLoadedAd and preloadNativeAds run,
 * and loadedAds is then cut down to the entries ranking with the next candidate.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.meltato.android.sdk.R
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

class YandexNativeAds: BaseNativeAds() {
    override fun loadAds(
        activity: Activity,
        nativeContainer: ViewGroup?,
        screen: String,
        trackingScreen: String,
        isReload: Boolean,
        layoutType: AdsLayoutType,
        mAdsListener: AdsInteractionCallback
    ) {
        // assignLoaded is the fallback invoked on each early return where no ad is shown.
        // preloadNativeAds is invoked only after an ad has been chosen.
        val assignLoaded = DelayedAdsAction(mAdsListener)
        val preloadNativeAds = RefreshAdsAction(mAdsListener)
        if (nativeContainer == null) {
            assignLoaded.invoke()
            return
        }

        // This emptiness check runs before stale entries are removed, so a list holding only
        // unloaded entries reaches the null check below instead.
        if (loadedAds.isEmpty()) {
            assignLoaded.invoke()
            return
        }

        val offerComparator = BaseLoadedAdsDtoComparator3()
        val delList: MutableList<BaseLoadedAdsDto<Any>> = mutableListOf()
        loadedAds.forEach {
            if (!it.isLoaded) {
                delList.add(it)
            }
        }
        loadedAds.removeAll(delList.toSet())

        // A comparator exception is swallowed, and selection continues with whatever order the
        // list then has.
        runCatching {
            if (loadedAds.size > 1) {
                loadedAds.sortWith(offerComparator)
            }
        }

        val showAds = loadedAds.firstOrNull { it.isLoaded && it.loadedAd != null}

        if (showAds == null) {
            assignLoaded.invoke()
            return
        }

        // A root that is not a NativeAdView yields null, which skips the binding and the container
        // placement below.
        val frNativeYandex = LayoutInflater.from(activity).inflate(R.layout.layout_native_yandex, null, false)
            .let {
                if (it is NativeAdView) {
                    it
                } else {
                    null
                }
            }

        AdsLogger.log("BaseNativeAds YandexNative showAds,p=${showAds.priority}")
        frNativeYandex?.apply adView@{
            (showAds.loadedAd as NativeAd?)?.apply {
                // The as? casts pass null to the builder for any view that is missing from the
                // layout or of another type.
                val binder = NativeAdViewBinder.Builder(this@adView)
                    .setBodyView(findViewById<View>(R.id.yandexNative_body) as? TextView)
                    .setCallToActionView(findViewById<View>(R.id.yandexNative_call_to_action) as? TextView)
                    .setIconView(findViewById<View>(R.id.yandexNative_app_icon) as? ImageView)
                    .setMediaView(findViewById<View>(R.id.yandexNative_media) as? MediaView)
                    .setDomainView(findViewById<View>(R.id.yandexNative_domain) as? TextView)
                    .setFeedbackView(findViewById<View>(R.id.yandexNative_feedback) as? ImageView)
                    .setSponsoredView(findViewById<View>(R.id.yandexNative_sponsored) as? TextView)
                    .setTitleView(findViewById<View>(R.id.yandexNative_headline) as? TextView)
                    .build()
                // Visibility is set only when binding succeeds. On NativeAdException the view is
                // still added to the container.
                try {
                    bindNativeAd(binder)
                    visibility = View.VISIBLE
                } catch (e: NativeAdException) {
                    e.printStackTrace()
                }
            }
            (nativeContainer.findViewById<FrameLayout>(R.id.native_ads) ?: nativeContainer).apply {
                removeAllViews()
                addView(this@adView)
            }
        }

        removeLoadedAd(showAds)
        preloadNativeAds()

        val firstAds = loadedAds.firstOrNull { it.isLoaded && it.loadedAd != null}

        if (firstAds != null) {
            val sameOfferAds: MutableList<BaseLoadedAdsDto<Any>> = mutableListOf()

            loadedAds.forEach {
                if (it.isLoaded && it.loadedAd != null) {
                    if (it.priority >= firstAds.priority) {
                        sameOfferAds += it
                    }
                }
            }

            loadedAds.removeAll(sameOfferAds.toSet())

            if (loadedAds.isNotEmpty()) {
                val max = loadedAds.maxOfOrNull { it.priority } ?: 0
                val highOfferAds: MutableList<BaseLoadedAdsDto<Any>> = mutableListOf()
                loadedAds.forEach {
                    if (it.isLoaded && it.loadedAd != null) {
                        if (it.priority >= max) {
                            highOfferAds += it
                        }
                    }
                }
                loadedAds.addAll(highOfferAds)
            }

            // As a net result, loadedAds keeps only the showable entries whose priority is at
            // least that of the first showable one left, in list order. For showable priorities 3,
            // 1, 5 in that order, it keeps 3 and 5 and drops 1.
            loadedAds.clear()
            loadedAds.addAll(sameOfferAds)
            AdsLogger.log("BaseNativeAds YandexNative showAds,store p=${firstAds.priority},same=${sameOfferAds.size}, currentSize=${loadedAds.size}")
        } else {
            // No showable entry is left, so the cache is emptied, including entries that are
            // marked loaded but hold no ad.
            loadedAds.clear()
            AdsLogger.log("BaseNativeAds YandexNative showAds,no ads to next show")
        }
    }
}
