/*
 * LevelPlay rewarded-video listener for one placement. It records each event through
 * SDKTrackingController, always under the AD_IRON ads name and the REWARDED_IRON_NORMAL script.
 * Some events are also passed on to the owning RewardedManager's load listener and rewarded-ads
 * listener. The owner supplies the listeners and the tracking screen each time they are used, so
 * later changes on the owner are picked up. Unavailability is ignored.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import com.meltato.android.sdk.listener.CustomSDKRewardedAdsListener;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.meltato.android.sdk.tracking.SDKTrackingController;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import kotlin.Pair;

public final class IronSourceRewardedListener implements LevelPlayRewardedVideoListener {
    public final Activity activity;
    public final RewardedManager owner;
    public final String placementId;
    public final String trackingId;

    public IronSourceRewardedListener(Activity activity, RewardedManager rewardedManager, String placementId, String trackingId) {
        this.activity = activity;
        this.owner = rewardedManager;
        this.placementId = placementId;
        this.trackingId = trackingId;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
        // Availability is reported to the load listener through onDismiss, with the placement id
        // and the stored tracking id.
        this.owner.getAdsLoadListener().onDismiss(this.placementId, AdsName.AD_IRON.getValue(), this.trackingId);
        Activity activity = this.activity;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED_INTERSTITIAL;
        StatusAdsResult statusAdsResult = StatusAdsResult.LOADED;
        String trackingId = this.trackingId;
        ActionWithAds actionWithAds = ActionWithAds.SHOW_ADS;
        AdsName adsName = AdsName.AD_IRON;
        AdsScriptName adsScriptName = AdsScriptName.REWARDED_IRON_NORMAL;
        // Unlike the other events, a LOADED event uses the stored tracking id rather than the
        // owner's current tracking screen.
        SDKTrackingController.trackingAllAds(activity, actionAdsName, statusAdsResult, trackingId, actionWithAds, adsName.getValue(), adsScriptName.getValue());
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
        Activity activity = this.activity;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED_INTERSTITIAL;
        StatusAdsResult statusAdsResult = StatusAdsResult.CLICKED;
        String trackingScreen = this.owner.getTrackingScreen();
        ActionWithAds actionWithAds = ActionWithAds.SHOW_ADS;
        AdsName adsName = AdsName.AD_IRON;
        AdsScriptName adsScriptName = AdsScriptName.REWARDED_IRON_NORMAL;
        // A click is only tracked; no listener is notified.
        SDKTrackingController.trackingAllAds(activity, actionAdsName, statusAdsResult, trackingScreen, actionWithAds, adsName.getValue(), adsScriptName.getValue());
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Closing is reported to the load listener through onShow before the CLOSE event is
        // tracked.
        this.owner.getAdsLoadListener().onShow(this.placementId, AdsName.AD_IRON.getValue(), this.trackingId);
        Activity activity = this.activity;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED_INTERSTITIAL;
        StatusAdsResult statusAdsResult = StatusAdsResult.CLOSE;
        String trackingScreen = this.owner.getTrackingScreen();
        ActionWithAds actionWithAds = ActionWithAds.SHOW_ADS;
        AdsName adsName = AdsName.AD_IRON;
        AdsScriptName adsScriptName = AdsScriptName.REWARDED_IRON_NORMAL;
        SDKTrackingController.trackingAllAds(activity, actionAdsName, statusAdsResult, trackingScreen, actionWithAds, adsName.getValue(), adsScriptName.getValue());
        CustomSDKRewardedAdsListener adsListener = this.owner.getAdsListener();
        // The rewarded listener is optional; when it is set, closing ends with onAdsDismiss.
        if (adsListener != null) {
            adsListener.onAdsDismiss();
        }
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        Activity activity = this.activity;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED;
        StatusAdsResult statusAdsResult = StatusAdsResult.SHOWED;
        String trackingScreen = this.owner.getTrackingScreen();
        ActionWithAds actionWithAds = ActionWithAds.SHOW_ADS;
        // The open event is tracked under REWARDED rather than REWARDED_INTERSTITIAL, and the ads
        // name and script name are passed as named ads_name and script_name pairs.
        SDKTrackingController.trackingAllAds(activity, actionAdsName, statusAdsResult, trackingScreen, actionWithAds,
                new Pair<String, String>("ads_name", AdsName.AD_IRON.getValue()),
                new Pair<String, String>("script_name", AdsScriptName.REWARDED_IRON_NORMAL.getValue()));
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        CustomSDKRewardedAdsListener adsListener = this.owner.getAdsListener();
        // The reward is delivered to the listener before the IMPRESSION event is tracked, so the
        // callback still runs if tracking throws.
        if (adsListener != null) {
            adsListener.onAdsRewarded();
        }
        Activity activity = this.activity;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED_INTERSTITIAL;
        StatusAdsResult statusAdsResult = StatusAdsResult.IMPRESSION;
        String trackingScreen = this.owner.getTrackingScreen();
        ActionWithAds actionWithAds = ActionWithAds.SHOW_ADS;
        AdsName adsName = AdsName.AD_IRON;
        AdsScriptName adsScriptName = AdsScriptName.REWARDED_IRON_NORMAL;
        SDKTrackingController.trackingAllAds(activity, actionAdsName, statusAdsResult, trackingScreen, actionWithAds, adsName.getValue(), adsScriptName.getValue());
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        Activity activity = this.activity;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED_INTERSTITIAL;
        StatusAdsResult statusAdsResult = StatusAdsResult.SHOW_FAIL;
        String trackingScreen = this.owner.getTrackingScreen();
        ActionWithAds actionWithAds = ActionWithAds.SHOW_ADS;
        AdsName adsName = AdsName.AD_IRON;
        AdsScriptName adsScriptName = AdsScriptName.REWARDED_IRON_NORMAL;
        SDKTrackingController.trackingAllAds(activity, actionAdsName, statusAdsResult, trackingScreen, actionWithAds, adsName.getValue(), adsScriptName.getValue());
        // After the SHOW_FAIL event is tracked, the load listener's onStart gets the placement id
        // and the owner's current tracking screen.
        this.owner.getAdsLoadListener().onStart(this.placementId, AdsName.AD_IRON.getValue(), this.owner.getTrackingScreen());
        CustomSDKRewardedAdsListener adsListener = this.owner.getAdsListener();
        if (adsListener != null) {
            // The listener gets the SHOWING_FAIL code, whatever the IronSourceError said.
            adsListener.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.getCode());
        }
    }

    @Override
    public void onAdUnavailable() {
    }
}
