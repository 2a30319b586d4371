/*
 * Chooses how to load the in-app open ad from the optional OpenAdsDetails and hands the work to
 * AdsShowHolder. The ad id comes from adsInApp when it is not null or blank, and otherwise from
 * defaultId. A parallel or sequential bidding load is picked only when the mode matches and there
 * are enough bid entries. Every other case, including null details, runs a single normal load. In
 * every branch useDefault drops the state callback and forceLoad is passed as isFirst.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OpenAdsType

internal class InAppAdsLoadAction(
    private val defaultId: String,
    private val adsLoader: AdsShowHolder,
    private val forceLoad: Boolean,
    private val adUnitId: String,
    private val useDefault: Boolean
) : (OpenAdsDetails?) -> Unit {

    override fun invoke(openAdsDetails: OpenAdsDetails?) {
        // Null details give an empty bid list, so the code falls through to the normal load even
        // though a null mode differs from NORMAL.
        val size = openAdsDetails?.adsBid ?: emptyList()
        val inAppId = openAdsDetails?.adsInApp?.idAds.takeIf { !it.isNullOrBlank() } ?: defaultId
        AdsLogger.log("AppOpenAdmob loadInAppAds mode=${openAdsDetails?.inAppAdsMode},size=${size.size}")
        // Bidding modes need at least two bid entries; otherwise fall back to a normal load.
        if (openAdsDetails?.inAppAdsMode != OpenAdsType.NORMAL.value && size.size >= 2) {
            // This branch uses the OPEN_ADMOB_INAPP_BID1 script and passes the whole bid list for
            // parallel loading.
            if (openAdsDetails?.inAppAdsMode == OpenAdsType.PARALLEL.value) {
                adsLoader.loadAdsParallel(
                    id = inAppId, trackingTag = adUnitId,
                    isFirst = forceLoad, adsBid = size,
                    adsStateCallback = if (useDefault) null else adsLoader.adsCallback,
                    scriptName = AdsScriptName.OPEN_ADMOB_INAPP_BID1,
                    parallelStart = "from_inapp"
                ) { }
            } else if (openAdsDetails?.inAppAdsMode == OpenAdsType.SEQUENTIALLY.value) {
                adsLoader.loadAdsSequent(
                    id = inAppId, trackingTag = adUnitId,
                    isFirst = forceLoad, adsBid = size,
                    adsStateCallback = if (useDefault) null else adsLoader.adsCallback,
                    scriptName = AdsScriptName.OPEN_ADMOB_INAPP_BID2,
                    parallelStart = "from_inapp"
                ) { }
            } else {
                adsLoader.loadAds(
                adsId = inAppId, isFirst = forceLoad,
                trackingScreen = adUnitId,
                adsStateCallback = if (useDefault) null else adsLoader.adsCallback,
                scriptName = AdsScriptName.OPEN_ADMOB_INAPP_NORMAL,
                adsFrom = "from_inapp"
            ) { }
            }
        } else {
            // Normal load: used for NORMAL mode, for null details, or when fewer than two bid
            // entries exist, for example a single bid in PARALLEL mode.
            adsLoader.loadAds(
                adsId = inAppId, isFirst = forceLoad,
                trackingScreen = adUnitId,
                adsStateCallback = if (useDefault) null else adsLoader.adsCallback,
                scriptName = AdsScriptName.OPEN_ADMOB_INAPP_NORMAL,
                adsFrom = "from_inapp"
            ) { }
        }
    }
}
