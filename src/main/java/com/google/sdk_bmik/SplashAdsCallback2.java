/*
 * Defers an AdMob banner show until an earlier step reports its outcome. The constructor captures
 * the activity, container, ids and an AdsCallbackDelegate that receives the show's result; a
 * failed earlier step skips the loader entirely.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * onFailed reports a show failure with no error. onSucceeded loads a banner through the AdMob loader,
 * forwarding the flag.
 */
public final class SplashAdsCallback2 implements AdsInteractionCallback {
    public final ActionAdsListener delegate;
    public final BannerAdsLoader adManager;
    public final Activity activity;
    public final ViewGroup adContainer;
    public final String adId;
    public final String adName;
    public final AdsCallbackDelegate callback;

    public SplashAdsCallback2(
            ActionAdsListener delegate,
            BannerAdsLoader adManager,
            Activity activity,
            ViewGroup adContainer,
            String adId,
            String adName,
            AdsCallbackDelegate callback
    ) {
        this.delegate = delegate;
        this.adManager = adManager;
        this.activity = activity;
        this.adContainer = adContainer;
        this.adId = adId;
        this.adName = adName;
        this.callback = callback;
    }

    @Override
    public void onFailed(boolean flag) {
        // null fills the error argument because this callback receives only a flag.
        this.delegate.trackShowFail(null, flag);
    }

    @Override
    public void onSucceeded(boolean flag) {
        // The loader is fetched when success arrives, and the flag is passed through unchanged.
        this.adManager.getAdMobLoader().showCustomAds(activity, adContainer, adId, adName, flag, callback);
    }


}
