/*
 * Bridges an earlier step to a Yandex native ad load. The constructor captures the target
 * activity, container, ids and a NativeCallbackDelegate. Success passes them, with the incoming
 * flag, to the controller; failure goes to the BannerAdsLoadCallback instead of starting any load.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.ViewGroup;
import com.meltato.android.sdk.model.dto.AdsLayoutType;

/**
 * onSucceeded loads a native ad through the Yandex controller. onFailed reports a show failure with a
 * null error.
 */
public final class RewardedAdsCallback implements AdsInteractionCallback {
    public final BannerAdsLoadCallback delegate;
    public final NativeAdsManager adManager;
    public final Activity activity;
    public final ViewGroup adContainer;
    public final String adId;
    public final String adName;
    /**
     * Receives the outcome of the Yandex load, not the outcome of the earlier step.
     */
    public final NativeCallbackDelegate callback;

    public RewardedAdsCallback(
            BannerAdsLoadCallback bannerAdsLoadCallback,
            NativeAdsManager nativeAdsManager,
            Activity activity,
            ViewGroup viewGroup,
            String adId,
            String adName,
            NativeCallbackDelegate nativeCallbackDelegate) {
        delegate = bannerAdsLoadCallback;
        this.adManager = nativeAdsManager;
        this.activity = activity;
        adContainer = viewGroup;
        this.adId = adId;
        this.adName = adName;
        this.callback = nativeCallbackDelegate;
    }

    /**
     * Unlike the admob and max callbacks, this one captures no layout type; NORMAL_LAYOUT is
     * always passed.
     */
    @Override
    public void onSucceeded(boolean flag) {
        // Layout type left at its default.
        this.adManager.getYandexController().loadAds(this.activity, this.adContainer,
                this.adId, this.adName, flag, AdsLayoutType.NORMAL_LAYOUT, this.callback);
    }

    @Override
    public void onFailed(boolean flag) {
        this.delegate.trackShowFail(null, flag);
    }
}
