/*
 * Loads a Yandex banner for the ad detail it receives, or only clears the manager's loading flag
 * when that detail is null. It marks the manager as loading, sizes the banner to the screen width
 * in dp, and attaches an event listener that reads the load and close callbacks through Ref
 * holders. Loading starts only after the size and listener are set.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import com.meltato.android.sdk.model.dto.AdsDetail
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import kotlin.jvm.internal.Ref

class BannerAdLoader(
    private val adManager: YandexBannerManager,
    private val activity: Activity,
    private val callback: AdsInteractionCallback,
    private val listener: FlagController
) : (AdsDetail?) -> Unit {

    override fun invoke(adsDetail: AdsDetail?) {
        if (adsDetail != null) {
            adManager.setAdsLoading(true)
            val banner = BannerAdView(activity)
            val adRequest = com.yandex.mobile.ads.common.AdRequest.Builder().build()
            banner.setAdUnitId(adsDetail.idAds)
            // Width in dp for the sticky banner; 0 falls back to the fixed 320x50 size
            var width = 0
            try {
                // Activity.display exists only from API 30 (R); older versions use the deprecated
                // WindowManager default display, which may be null.
                val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.display
                } else {
                    @Suppress("deprecation")
                    activity.windowManager?.defaultDisplay
                }
                var outMetrics = DisplayMetrics()
                // On API 30+ the system resource metrics are used first, and the display is asked
                // only when those report zero density.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outMetrics = Resources.getSystem().displayMetrics
                    if (outMetrics.density == 0.0f) {
                        display?.getMetrics(outMetrics)
                    }
                } else {
                    @Suppress("deprecation")
                    display?.getMetrics(outMetrics)
                }

                val density = outMetrics.density
                val widthPixels = outMetrics.widthPixels.toFloat()
                // Guards the division: 1080 px at density 2.75 gives 392 dp, while a zero width or
                // density leaves width at 0.
                if (widthPixels != 0.0f && density != 0.0f) {
                    width = (widthPixels / density).toInt()
                }
            } catch (e: Exception) {
                // width stays 0 and the default banner size is used
            }

            val adSize = if (width == 0) {
                AdSize.BANNER_320x50
            } else {
                AdSize.stickySize(activity, width)
            }
            banner.setAdSize(adSize)
            val loadCallBack = Ref.ObjectRef<(() -> Unit)?>()
            loadCallBack.element = BannerLoadedCallback3(
                adManager,
                adsDetail,
                banner,
                callback
            )

            val closeAdsAction = Ref.ObjectRef<(() -> Unit)?>()
            closeAdsAction.element = CloseAdsAction2(callback)
            // The listener receives the holders rather than the lambdas themselves, so it reads
            // each callback through its holder.
            banner.setBannerAdEventListener(
                BannerAdEventListener2(
                    adManager,
                    loadCallBack,
                    closeAdsAction,
                    listener
                )
            )
            banner.loadAd(adRequest)
            banner.loadAd(AdRequest.Builder().build())
        } else {
            // A null detail means there is nothing to load, so the loading flag is reset.
            adManager.setAdsLoading(false)
        }
    }
}
