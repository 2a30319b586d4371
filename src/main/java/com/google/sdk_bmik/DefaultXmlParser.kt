/*
 * Reads several ad-configuration entries from a JSON object, turns each string into a typed object
 * or list, and pushes the results into an AdsManager and its repository. Each entry is parsed in
 * its own try or runCatching block, so a missing key or a bad value only drops that entry and
 * never stops the rest. Full, open and banner results are held until the end and saved after the
 * other, rewarded and floor entries.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.core.BannerAdsListType
import com.meltato.android.sdk.core.BannerAdsType
import com.meltato.android.sdk.core.ListAdsRewardedType
import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import org.json.JSONObject

/**
 * configJson may be null; then every getString call is skipped and null is what reaches getObject.
 */
class DefaultXmlParser(private val adsController: AdsManager, private val configJson: JSONObject?) {

    suspend fun parseDefaultXml() {
        // other ads
        runCatching {
            // org.json's getString throws when the key is absent, and any throw here leaves
            // otherAds null.
            val otherAds = try {
                SDKDataHolder.a.getObject(
                    configJson?.getString("other_ads_config"),
                    OtherAdsDto::class.java
                )
            } catch (e: Throwable) {
                null
            }

            // Each slot is replaced only when the new entry has a non-blank idAds. For example, an
            // otherBanner whose idAds is "" or missing leaves the previous mOtherBannerAds as it
            // was.
            adsController.mOtherBannerAds =
                if (otherAds?.otherBanner?.idAds.isNullOrBlank()) adsController.mOtherBannerAds else otherAds?.otherBanner
            adsController.mOtherNativeAds =
                if (otherAds?.otherNative?.idAds.isNullOrBlank()) adsController.mOtherNativeAds else otherAds?.otherNative
            adsController.mOtherNativeBannerAds =
                if (otherAds?.otherNativeBanner?.idAds.isNullOrBlank()) adsController.mOtherNativeBannerAds else otherAds?.otherNativeBanner
            adsController.mOtherFullAds =
                if (otherAds?.otherFull?.idAds.isNullOrBlank()) adsController.mOtherFullAds else otherAds?.otherFull
            adsController.mOtherOpenAds =
                if (otherAds?.otherOpen?.idAds.isNullOrBlank()) adsController.mOtherOpenAds else otherAds?.otherOpen
            adsController.mOtherRewardedAds =
                if (otherAds?.otherReward?.idAds.isNullOrBlank()) adsController.mOtherRewardedAds else otherAds?.otherReward
            // Unlike the slots above, this field is set even when parsing failed, so it can become
            // null.
            adsController.mOtherAdsDto = otherAds
            if (otherAds != null) {
                // Only a parsed object is saved, so on failure the stored copy is left alone.
                adsController.mRepository?.saveOtherAds(otherAds)
            }
        }

        // full & open ads
        val fullAds = try {
            SDKDataHolder.a.getObject(
                configJson?.getString("full_ads_config")?.trim()?.toString(),
                FullAdsDto::class.java
            )
        } catch (e: Throwable) {
            null
        }
        val openAds = try {
            SDKDataHolder.a.getObject(
                configJson?.getString("open_ads_config")?.trim()?.toString(),
                OpenAdsDetails::class.java
            )
        } catch (e: Throwable) {
            null
        }

        // rewarded ads
        runCatching {
            val nativeAds = try {
                // A null result becomes an empty list. This catch takes Exception rather than
                // every Throwable, though the outer runCatching still catches the rest.
                SDKDataHolder.a.getObject(
                    configJson?.getString("rewarded_ads_config"),
                    ListAdsRewardedType().type
                ) as ArrayList<Any>? ?: arrayListOf()
            } catch (e: Exception) {
                arrayListOf()
            }

            // An empty list is not saved, so a failed or empty parse keeps whatever the repository
            // already held.
            if (nativeAds.isNotEmpty()) {
                adsController.mRepository?.saveNativeAds(nativeAds)
            }
        }

        // Stays empty unless one of the two reads of banner_ads_config below succeeds.
        var bannerAdsData = arrayListOf<Any>()
        try {
            bannerAdsData = SDKDataHolder.a.getObject(
                configJson?.getString("banner_ads_config")?.trim()?.toString(),
                BannerAdsType().type
            ) as ArrayList<Any>? ?: arrayListOf()
        } catch (_: Throwable) {
        }

        runCatching {
            val bannerFloorAds = try {
                SDKDataHolder.a.getObject(
                    configJson?.getString("widget_floor_config")?.trim()?.toString(),
                    BannerFloorAdsDto::class.java
                )
            } catch (e: Throwable) {
                null
            }

            if (bannerFloorAds != null) {
                adsController.mRepository?.saveBannerFloorAds(bannerFloorAds)
            }
        }

        try {
            // Reads banner_ads_config a second time with the list type. When this returns, its
            // result replaces the one from the first read; when it throws, the first result stays.
            bannerAdsData = SDKDataHolder.a.getObject(
                configJson?.getString("banner_ads_config")?.trim()?.toString(),
                BannerAdsListType().type
            ) as ArrayList<Any>? ?: arrayListOf()
        } catch (_: Throwable) {
        }

        runCatching {
            val interFloorAds = try {
                SDKDataHolder.a.getObject(
                    configJson?.getString("inter_floor_config")?.trim()?.toString(),
                    InterFloorAdsDto::class.java
                )
            } catch (e: Throwable) {
                null
            }

            if (interFloorAds != null) {
                adsController.mRepository?.saveInterFloorAds(interFloorAds)
            }
        }

        //save full ads
        if (fullAds != null) {
            // The inter controller gets the new full ads before they are persisted. If
            // getInterAdsController returns null, only the save happens.
            adsController.getInterAdsController()?.setFullAds(fullAds)
            adsController.mRepository?.saveFullAds(fullAds)
        }

        if (openAds != null) {
            adsController.mRepository?.saveOpenAdsDetails(openAds)
        }

        // Empty banner data, whether from failure or an empty array, is not saved.
        if (bannerAdsData.isNotEmpty()) {
            adsController.mRepository?.saveBannerAds(bannerAdsData)
        }

    }
}
