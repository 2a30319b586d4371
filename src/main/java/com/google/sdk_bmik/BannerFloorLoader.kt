/*
 * Decides how to load AdMob banners for a position from a floor config that may be null. It
 * filters the config's banners against the ones already loaded. It then hands them to the normal,
 * parallel or sequential loader of the wrapped AdMobBannerLoader.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsType

class BannerFloorLoader(
    private val bannerAd: AdMobBannerLoader,
    private val activity: Activity,
    private val positionId: String,
    private val fragmentLifecycle: FlagController?,
    private val screenName: String,
    private val listener: AdsInteractionCallback?
) : (BannerFloorAdsDto?) -> Unit {
    override fun invoke(dto: BannerFloorAdsDto?) {
        loadCustomModeAds(dto)
    }

    fun loadCustomModeAds(dto: BannerFloorAdsDto?) {
        // Highest priority in the config, or 0 when the config or its list is null or empty.
        val maxPriority = dto?.banners?.maxOfOrNull {
            it.priority
        } ?: 0
        // Keeps banners whose priority is not already loaded, except the top priority, which
        // always stays. For example, config priorities 1, 2 and 3 with 2 and 3 loaded give [1, 3].
        val dataBaseDto = dto?.banners?.filter {
            val next = bannerAd.loadedAds.none { notReady ->
                notReady.priority == it.priority
                        && notReady.priority != maxPriority
            }
            next
        } ?: emptyList()
        AdsLogger.log("BaseBannerAds BannerAdsMob loadCustomModeAds mode=${dto?.loadMode},size=${dataBaseDto.size}")
        // A null config gives an empty list, so it also takes this normal path.
        if (dto?.loadMode == OpenAdsType.NORMAL.value || dataBaseDto.isEmpty()) {
            bannerAd.loadBannerDetail(
                activity,
                positionId,
                fragmentLifecycle,
                screenName,
                listener
            )
            AdsLogger.log("BaseBannerAds BannerAdsMob loadCustomModeAds stack normal")
            return
        }
        if (dto?.loadMode == OpenAdsType.PARALLEL.value) {
            bannerAd.fetchAdsParallel(
                activity,
                positionId,
                fragmentLifecycle,
                dataBaseDto,
                listener
            )
            return
        }
        if (dto?.loadMode == OpenAdsType.SEQUENTIALLY.value) {
            bannerAd.fetchAdsSequent(
                activity,
                positionId,
                fragmentLifecycle,
                dataBaseDto,
                screenName,
                listener
            )
            return
        }
        // Unknown modes fall back to the normal load but pass no lifecycle controller.
        AdsLogger.log("BaseBannerAds BannerAdsMob loadCustomModeAds stack normal")
        bannerAd.loadBannerDetail(
            activity,
            positionId,
            null,
            screenName,
            listener
        )
    }
}
