package com.google.sdk_bmik;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * onClicked loads a native ad through the Yandex controller. onShown reports a show failure with a
 * null error.
 */
public final class RewardedAdsCallback implements AdsInteractionCallback {
    public final BannerAdsLoadCallback delegate;
    public final NativeAdsManager adManager;
    public final Activity activity;
    public final ViewGroup adContainer;
    public final String adId;
    public final String adName;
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

    @Override
    public void onClicked(boolean flag) {
        // Layout type left to its default value (mask 32).
        BaseNativeAds.loadNativeAd$default(this.adManager.getYandexController(), this.activity, this.adContainer,
                this.adId, this.adName, flag, null, this.callback, 32, null);
    }

    /**
     * No error object is passed. Only the flag is forwarded.
     */
    @Override
    public void onShown(boolean flag) {
        this.delegate.trackShowFail(null, flag);
    }
}
