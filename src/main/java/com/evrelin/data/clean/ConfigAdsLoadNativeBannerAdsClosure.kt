/*
 * Loads a native banner ad into a container for one screen, choosing the ad network from the
 * repository's banner config. When run as a coroutine body it starts the shimmer and may style the
 * container. It then takes the first enabled native-banner entry and hands the load to the AdMob,
 * Ad Manager or FAN loader, each with a result closure carrying the shared loaders, screen, layout
 * type and both callbacks. When no ad is allowed or a step throws, the container is hidden and
 * callback runs.
 */
package com.evrelin.data.clean

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.facebook.shimmer.ShimmerFrameLayout
import com.evrelin.data.clean.model.dto.AdsLayoutType
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.AdsType
import com.evrelin.data.clean.model.native_ads.NBannerAM
import com.evrelin.data.clean.model.native_ads.NBannerAdsManager
import com.evrelin.data.clean.model.native_ads.NBannerFan
import com.evrelin.data.clean.utils.LoggerAds
import com.evrelin.data.clean.utils.UtilsAds

import kotlinx.coroutines.CoroutineScope

internal class ConfigAdsLoadNativeBannerAdsClosure(
    private val layoutType: AdsLayoutType,
    private val activity: Activity,
    private val viewGroup: ViewGroup?,
    private val configAds: ConfigAds,
    private val screen: String,
    private val context: Activity,
    private val callback: (() -> Unit)?,
    private val callbackLoadSuccess: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {

            // Posted to the main looper so the shimmer starts on the UI thread whatever dispatcher
            // runs this block; the Runnable runs later, so an exception inside it is not caught by
            // the try here.
            Handler(Looper.getMainLooper()).post {
                viewGroup?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)?.startShimmer()
            }

            // Only NORMAL_LAYOUT gets the base background and padding; other layout types keep the
            // container's own styling.
            if (layoutType == AdsLayoutType.NORMAL_LAYOUT) {
                // A null resources object gives an offset of 0, so no padding rather than a
                // failure.
                val spacingTop =
                    activity.resources?.getDimensionPixelOffset(R.dimen._2sdp) ?: 0
                val spacingHorizontal =
                    activity.resources?.getDimensionPixelOffset(R.dimen._1sdp) ?: 0

                viewGroup?.apply {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_base_bg
                        )
                    )
                    // Padding is _1sdp on left and right and _2sdp on top and bottom.
                    setPadding(
                        spacingHorizontal,
                        spacingTop,
                        spacingHorizontal,
                        spacingTop
                    )
                }
            }

            // All three loaders are created even though only one network is used, because every
            // result closure below receives adsAM and adsFan.
            val adsAM = NBannerAM()
            val adsFan = NBannerFan()
            val adsAdManager = NBannerAdsManager()

            val nBannerDto = configAds.mRepository?.getBannerDto(screen)
            // The first enabled NATIVE_BANNER_AD entry wins, so the order of adsDetails sets
            // priority; a null repository, dto or list gives null.
            val nBannerAdsidDto = nBannerDto?.adsDetails?.firstOrNull {
                it.adsType == AdsType.NATIVE_BANNER_AD.value && it.enableAds
            }

            // Ads load only when the check on context passes and a matching entry exists;
            // otherwise the else branch runs.
            if (UtilsAds.checkHasLoadAds(context) && nBannerAdsidDto != null) {
                // A null container ends the load here without calling callback and without hiding
                // anything.
                val viewGroupReal = viewGroup ?: return

                // adsName picks the network, and idAds from the same entry is passed as the unit
                // id.
                when (nBannerAdsidDto.adsName) {
                    AdsName.AD_MOB.value -> {

                        adsAM.loadNativeAdmob(context,
                            viewGroupReal,
                            nBannerAdsidDto.idAds,
                            screen,
                            ConfigAdsLoadNativeBannerAdsClosure1x3x1(
                                configAds,
                                context,
                                viewGroupReal,
                                adsAM,
                                adsFan,
                                screen,
                                layoutType,
                                callbackLoadSuccess,
                                callback
                            ),
                            layoutType
                        )
                    }

                    AdsName.AD_MANAGER.value -> {
                        adsAdManager.loadNativeAds(
                            context,
                            viewGroupReal,
                            nBannerAdsidDto.idAds,
                            screen,
                            ConfigAdsLoadNativeBannerAdsClosure1x3x2(
                                configAds,
                                context,
                                viewGroupReal,
                                adsAM,
                                adsFan,
                                screen,
                                layoutType,
                                callbackLoadSuccess,
                                callback,
                                adsAdManager
                            )
                        )
                    }

                    AdsName.AD_FAN.value -> {
                        adsFan.loadNativeFan(context,
                            viewGroupReal,
                            nBannerAdsidDto.idAds,
                            screen,
                            ConfigAdsLoadNativeBannerAdsClosure1x3x3(
                                configAds,
                                context,
                                viewGroupReal,
                                adsAM,
                                adsFan,
                                screen,
                                layoutType,
                                callbackLoadSuccess,
                                callback
                            )
                        )
                    }

                    else -> {
                        // A name matching none of the three networks goes straight to the backup
                        // loader, with callback wrapped in
                        // ConfigAdsLoadNativeBannerAdsClosure1x3x4.
                        configAds.loadBackupNativeBannerAds(
                            context,
                            viewGroupReal,
                            adsAM,
                            adsFan,
                            screen,
                            layoutType,
                            ConfigAdsLoadNativeBannerAdsClosure1x3x4(callback),
                            callbackLoadSuccess
                        )
                    }
                }
            } else {
                // The caller is still notified through callback when no ad is requested.
                viewGroup?.visibility = View.GONE
                callback?.invoke()
            }
        } catch (e: Exception) {
            // An exception from the synchronous steps, including the loader calls, is logged by
            // message only and handled like the no-ad case.
            LoggerAds.d(e.message.toString())
            viewGroup?.visibility = View.GONE
            callback?.invoke()
        }
    }
}
