/*
 * Picks the first enabled native-ad entry set up for a screen in the ads repository and starts
 * loading it through the loader that matches the entry's network name. The whole method runs as a
 * suspend block that takes a coroutine scope. Each run builds fresh NativeAM, NativeAdsModManager,
 * NativeFan and NativeMAX loaders, all tagged with the screen. The first three are handed to the
 * follow-up closures, so a failed load can carry on through ads. An entry whose name matches no
 * known network goes straight to ads.loadBackupNativeAds. ctrLive is the exit path when nothing is
 * loaded: no eligible entry, loading not allowed, or an exception.
 */
package com.evrelin.data.clean

import android.app.Activity
import android.view.ViewGroup

import com.evrelin.data.clean.model.dto.AdsDetail
import com.evrelin.data.clean.model.dto.AdsLayoutType
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.AdsType
import com.evrelin.data.clean.model.native_ads.NativeAM
import com.evrelin.data.clean.model.native_ads.NativeAdsModManager
import com.evrelin.data.clean.model.native_ads.NativeFan
import com.evrelin.data.clean.model.native_ads.NativeMAX
import com.evrelin.data.clean.utils.LoggerAds
import com.evrelin.data.clean.utils.UtilsAds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ConfigAdsLoadNativeAdsClosure(
    private val screen: String,
    private val ads: ConfigAds,
    private val context: Activity,
    private val group: ViewGroup?,
    private val ctrLive: () -> Unit,
    private val nativeAdsType: AdsLayoutType,
    private val callback: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Declared outside the try so it is in scope for the whole method; it stays null when no
        // entry matches.
        var idAdsNeedToShow: AdsDetail? = null
        try {
            val nativeAdsMod = NativeAM()
            nativeAdsMod.screen = screen
            val nativeAdManager = NativeAdsModManager()
            nativeAdManager.screen = screen
            val nativeAdsFan = NativeFan()
            nativeAdsFan.screen = screen

            val nativeMax = NativeMAX()
            nativeMax.screen = screen
            // This block is launched and not awaited, so it runs on Main apart from the selection
            // below.
            GlobalScope.launch(Dispatchers.Main, block = ConfigAdsLoadNativeAdsClosure1x1(group))
            // First enabled native ad configured for this screen
            idAdsNeedToShow = ads.mRepository?.getBannerDto(screen)?.adsDetails?.find {
                it.adsType == AdsType.NATIVE_AD.value && it.enableAds
            }
            // A found entry and the UtilsAds.checkHasLoadAds gate are both required; if either
            // fails, ctrLive is called instead.
            if (UtilsAds.checkHasLoadAds(context) && idAdsNeedToShow != null) {
                // A null group returns here without calling ctrLive or callback.
                if (group == null) return
                // adsName is compared with each AdsName value in turn, so the first match picks
                // the loader.
                if (idAdsNeedToShow.adsName == AdsName.AD_MOB.value) {
                    nativeAdsMod.initAdMob(context, group, idAdsNeedToShow.idAds, nativeAdsType,
                        ConfigAdsLoadNativeAdsClosure1x2x1(ads, context, group, nativeAdsType, nativeAdsMod, nativeAdManager, nativeAdsFan, callback, ctrLive))
                } else if (idAdsNeedToShow.adsName == AdsName.AD_MANAGER.value) {
                    nativeAdManager.initAdManager(context, group, idAdsNeedToShow.idAds, nativeAdsType,
                        ConfigAdsLoadNativeAdsClosure1x2x2(ads, context, group, nativeAdsType, nativeAdsMod, nativeAdManager, nativeAdsFan, callback, ctrLive))
                } else if (idAdsNeedToShow.adsName == AdsName.AD_FAN.value) {
                    nativeAdsFan.loadNativeFanFragment(group, context, idAdsNeedToShow.idAds,
                        ConfigAdsLoadNativeAdsClosure1x2x3(ads, context, group, nativeAdsType, nativeAdsMod, nativeAdManager, nativeAdsFan, callback, ctrLive),
                        nativeAdsType)
                } else if(idAdsNeedToShow.adsName == AdsName.AD_MAX.value){
                    nativeMax.initAds(context, group, idAdsNeedToShow.idAds,
                        ConfigAdsLoadNativeAdsClosure1x2x4(ads, context, group, nativeAdsType, nativeAdsMod, nativeAdManager, nativeAdsFan, callback, ctrLive))
                }else {
                    ads.loadBackupNativeAds(context, group, nativeAdsType, nativeAdsMod, nativeAdManager, nativeAdsFan,
                        ConfigAdsLoadNativeAdsClosure1x2x5(ctrLive), callback)
                }
            } else {
                ctrLive.invoke()
            }
        } catch (e: Exception) {
            // If e.message is null, toString logs the text "null"; ctrLive still runs so the
            // caller gets its fallback.
            LoggerAds.d(e.message.toString())
            ctrLive.invoke()
        }
    }
}
