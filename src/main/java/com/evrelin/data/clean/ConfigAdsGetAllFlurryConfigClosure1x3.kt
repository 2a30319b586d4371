/*
 * Run as a coroutine body, this persists a batch of parsed ad configuration through the ConfigAds
 * repository. Each list is written only when non-empty, and each single object only when non-null,
 * so absent sections leave stored data untouched. A null repository skips every insert without
 * error. The first ad type and the block time are saved to preferences on every run.
 */
package com.evrelin.data.clean

import android.content.Context

import com.evrelin.data.clean.model.dto.BannerAdsDto
import com.evrelin.data.clean.model.dto.FullAdsDto
import com.evrelin.data.clean.model.dto.OpenAdsDetails
import com.evrelin.data.clean.model.dto.OtherAdsDto
import com.evrelin.data.clean.model.dto.RewardedAdsDetails
import com.evrelin.data.clean.model.dto.UserBillingDetail
import com.evrelin.data.clean.utils.PreferUtils

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class ConfigAdsGetAllFlurryConfigClosure1x3(
    private val listAdsFull: FullAdsDto?,
    private val ads: ConfigAds,
    private val listAdsOpen: List<OpenAdsDetails>,
    private val listAdsBanner: List<BannerAdsDto>,
    private val adsType: AtomicReference<String?>,
    private val activity: Context,
    private val listAdsRewarded: List<RewardedAdsDetails>,
    private val listUser: List<UserBillingDetail>,
    private val adsOther: OtherAdsDto?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (listAdsFull != null) ads.mRepository?.insertFull(listAdsFull)
        if (listAdsOpen.isNotEmpty()) ads.mRepository?.insertAllOpen(listAdsOpen)
        if (listAdsBanner.isNotEmpty()) ads.mRepository?.insertAllBanner(listAdsBanner)
        // The AtomicReference is read when the closure runs, not when it is built. A value stored
        // between construction and invocation is the one that gets saved, and null is passed
        // through as is.
        PreferUtils.setFirstAdsType(adsType.get())
        PreferUtils.setTimeBlockShowAds(activity, ads.mBlockTimeShowAds)
        if (listAdsRewarded.isNotEmpty()) ads.mRepository?.insertAllRewarded(listAdsRewarded)
        if (listUser.isNotEmpty()) ads.mRepository?.insertAllUserBilling(listUser)
        adsOther?.let { ads.mRepository?.insertOther(it) }
    }
}
