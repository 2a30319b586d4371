/*
 * Decides whether a screen's full-screen ad may be shown, then shows it or reports failure. The
 * screen's FullAdsDetails carries a display counter that gates each call. Every failure notifies
 * both the listener and the controller. An allowed call goes either straight to the inter ads
 * controller or, with loading, through a dialog and a main-thread coroutine.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.FullAdsDetails
import com.meltato.android.sdk.model.dto.SDKErrorCode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowFullAdsCoroutine(
    private val controller: SDKBaseController,
    private val screenName: String,
    private val adsListener: CommonAdsListenerAdapter?,
    private val showWithLoading: Boolean,
    private val loadingShownRef: Ref.BooleanRef,
    private val activity: Activity,
    private val fallbackActivity: Activity?,
    private val placement: String
) {
    suspend operator fun invoke() {
        var itemFullAds: FullAdsDetails? = null
        try {
            // When the list lookup throws, getFullAdsByScreenName is tried, and a second failure
            // leaves the item null. A list hit is the list's own element, so counter changes below
            // carry over to later calls.
            itemFullAds = controller.mRepository?.fullAdsDto?.fullAdsDetails?.firstOrNull { it.screenName == screenName }
        } catch (e: Exception) {
            try {
                itemFullAds = controller.mRepository?.getFullAdsByScreenName(screenName)
            } catch (ex: Exception) {
                // keep null
            }
        }

        val item = itemFullAds
        if (item != null && item.enableAds) {
            if (item.displayTimeCount == 0) {
                item.displayTimeCount = item.displayTimeCount + 1
            }

            // Ads are shown only when the display count hits the nextTimeShow interval;
            // firstTimeShow lets the very first call through once.
            var needHandleLimit = false
            // With nextTimeShow 3 and firstTimeShow 1, call one passes with count kept at 1 and
            // firstTimeShow set to 0. Calls two and three fail and raise the count to 2 and 3.
            // Call four sees 3 % 3 == 0, shows, and leaves the count at 4.
            if (item.displayTimeCount % item.nextTimeShow != 0) {
                needHandleLimit = true
            }
            if (needHandleLimit && item.displayTimeCount == 1 && item.firstTimeShow == 1) {
                item.firstTimeShow = 0
                needHandleLimit = false
            } else {
                item.displayTimeCount = item.displayTimeCount + 1
            }
            AdsLogger.log("CoreController_ showFullAds show time count,first=${item.firstTimeShow},displayTimeCount=${item.displayTimeCount},next=${item.nextTimeShow}")

            if (needHandleLimit) {
                controller.handleShowFullAdsFail()
                adsListener?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
                return
            }
            if (showWithLoading) {
                val isDismiss = Ref.BooleanRef()
                // The dialog opens only when loadingShownRef is set, and its dismiss callback
                // marks isDismiss, which is passed on below.
                if (loadingShownRef.element) {
                    controller.showDialogLoading {
                        isDismiss.element = true
                    }
                }
                val wrappedListener = CommonAdsListenerWrapper(adsListener, controller)
                controller.mConfigUiScope.launch(Dispatchers.Main) {
                    ShowInterstitialAfterLoading(loadingShownRef, isDismiss, controller, activity, fallbackActivity ?: activity, screenName, placement, item, wrappedListener).showAfterLoading()
                }
            } else {
                controller.getInterAdsController(activity)?.showFullAds(fallbackActivity ?: activity, screenName, placement, item, adsListener)
            }
        } else {
            val errorCode = SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code
            // A missing item reports NOT_VALID_ADS_TO_SHOW, while a found but disabled item
            // reports DISABLE_SHOW.
            val finalErrorCode = when (item) {
                null -> errorCode
                else -> if (!item.enableAds) SDKErrorCode.DISABLE_SHOW.code else errorCode
            }
            adsListener?.onAdsShowFail(finalErrorCode)
            AdsLogger.log("CoreController_ showFullAds item ads valid $screenName ,errorCode=$finalErrorCode")
            controller.handleShowFullAdsFail()
        }
    }
}
