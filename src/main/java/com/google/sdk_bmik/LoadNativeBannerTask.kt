/*
 * Shows a native banner in a container for one ad position, using the repository entry stored for
 * that position to pick the ad network. It first styles the container, then looks up the entry,
 * checks that ads may load, and records a pre-show tracking event. AdMob entries go to the native
 * ads controller. Ad manager entries go to a new AdManagerBannerLoader with an
 * AdManagerNativeListener. Any other name goes to the controller's backup loader. A missing entry
 * and any thrown exception both hide the container and call onAdsLoadFail.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.R
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds

internal class LoadNativeBannerTask(
    private val layoutType: AdsLayoutType,
    private val activity: Activity,
    private val container: ViewGroup?,
    private val controller: SDKBaseController,
    private val adsPosition: String,
    private val contextActivity: Activity,
    private val sourceName: String,
    private val adsListener: CustomSDKAdsListenerAdapter?,
    private val loadCallback: HideOnFailAdsListener2,
    private val fromMultiType: Boolean
) {
    suspend fun load() {
        try {
            // Only the normal layout gets the ads background colour and equal top and bottom
            // padding; the padding is 0 when resources are unavailable.
            if (layoutType == AdsLayoutType.NORMAL_LAYOUT) {
                val dimenId = R.dimen.ads_padding
                val padding = activity.resources?.getDimensionPixelOffset(dimenId) ?: 0
                container?.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_ads_bg))
                container?.setPadding(0, padding, 0, padding)
            }

            val bannerAds = controller.mRepository?.queryByScreenName(adsPosition)
            // Takes the first detail that is both a native banner and enabled. For example, a
            // disabled native banner followed by an enabled one yields the second; no entry or no
            // match yields null.
            var adsDetail: AdsDetail? = if (bannerAds == null) {
                null
            } else {
                val type = AdsType.NATIVE_BANNER_AD.value
                bannerAds.adsDetails?.firstOrNull { it.adsType == type && it.enableAds }
            }

            val canLoad = UtilsAds.checkHasLoadAds(activity)
            // Stops before tracking when UtilsAds.checkHasLoadAds returns false or no usable
            // detail was found.
            if (!canLoad || adsDetail == null) {
                container?.visibility = View.GONE
                adsListener?.onAdsLoadFail()
                return
            }

            val actionAdsName = ActionAdsName.NATIVE_BANNER
            // The pre-show event is sent before the container check, so it is recorded even when
            // nothing can be shown.
            SDKTrackingController.trackingAllAds(
                contextActivity,
                actionAdsName,
                StatusAdsResult.PRE_SHOW,
                sourceName,
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null
            )

            // A null container ends the load without hiding anything or calling onAdsLoadFail.
            if (container == null) return

            val detail = adsDetail
            val adsName = detail.adsName
            val mob = AdsName.AD_MOB
            if (adsName == mob.value) {
                val controllerAds = controller.getNativeAdsController(activity)
                controllerAds?.showNativeBannerAd(
                    activity,
                    container,
                    adsPosition,
                    detail,
                    sourceName,
                    loadCallback,
                    layoutType,
                    fromMultiType
                )
                return
            }

            val manager = AdsName.AD_MANAGER
            // Any name other than the two handled values goes to the backup loader, which also
            // receives adsListener.
            if (adsName != manager.value) {
                controller.loadBackupNativeBannerAds(
                    activity,
                    container,
                    sourceName,
                    adsPosition,
                    layoutType,
                    fromMultiType,
                    adsListener
                )
                return
            }

            // The multi-type flag is set before load, and the same helper instance is handed to
            // the listener.
            val mAdManagerNativeLoadHelper = AdManagerBannerLoader()
            mAdManagerNativeLoadHelper.fromHandleMultiType = fromMultiType
            mAdManagerNativeLoadHelper.load(
                activity,
                container,
                detail.idAds,
                adsPosition,
                AdManagerNativeListener(
                    sourceName,
                    controller,
                    activity,
                    container,
                    adsPosition,
                    layoutType,
                    fromMultiType,
                    adsListener,
                    mAdManagerNativeLoadHelper,
                    actionAdsName,
                    manager.value,
                    AdsScriptName.NATIVE_CUSTOM_ADMANAGER_NORMAL
                )
            )
        } catch (e: Exception) {
            // Exceptions from lookup, tracking or the branch calls get the same hide-and-fail
            // handling as a missing entry.
            AdsLogger.log(e.message.toString())
            container?.visibility = View.GONE
            adsListener?.onAdsLoadFail()
        }
    }
}
