/*
 * Defers a native ad load until an earlier step reports its outcome. The constructor captures
 * every argument of the later load. On success they are passed, with the incoming flag, to the max
 * controller, and that load's result flows on through the stored NativeCallbackDelegate.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter;
import com.meltato.android.sdk.model.dto.AdsLayoutType;

/**
 * Same flow as the admob native callback, but it loads through the max controller. onFailed reports
 * a load failure.
 */
public final class FullScreenAdsLoadCallback implements AdsInteractionCallback {
    public final CustomSDKAdsListenerAdapter listener;
    public final NativeAdsManager adManager;
    public final Activity activity;
    public final ViewGroup adContainer;
    public final String adId;
    public final String adName;
    public final AdsLayoutType layoutType;
    /**
     * Receives the outcome of the max controller's load, not the outcome of the earlier step.
     */
    public final NativeCallbackDelegate callback;

    public FullScreenAdsLoadCallback(
            CustomSDKAdsListenerAdapter listener,
            NativeAdsManager adManager,
            Activity activity,
            ViewGroup adContainer,
            String adId,
            String adName,
            AdsLayoutType layoutType,
            NativeCallbackDelegate callback) {
        this.listener = listener;
        this.adManager = adManager;
        this.activity = activity;
        this.adContainer = adContainer;
        this.adId = adId;
        this.adName = adName;
        this.layoutType = layoutType;
        this.callback = callback;
    }

    @Override
    public void onFailed(boolean flag) {
        // listener is used without a null check, so it must be non-null whenever a failure can
        // arrive.
        this.listener.onAdsLoadFail();
    }

    @Override
    public void onSucceeded(boolean flag) {
        this.adManager.getMaxController().loadAds(this.activity, this.adContainer, this.adId, this.adName, flag, this.layoutType, this.callback);
    }
}
