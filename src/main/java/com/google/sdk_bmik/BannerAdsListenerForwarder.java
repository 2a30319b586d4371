/*
 * Forwards the loading, loaded and showing flags unchanged to a ScriptAdsTracker, while a failed
 * flag goes nowhere.
 */
package com.google.sdk_bmik;

public final class BannerAdsListenerForwarder extends FlagController {
    public final ScriptAdsTracker bannerAds;

    public BannerAdsListenerForwarder(ScriptAdsTracker bannerAdsLoadCallback) {
        this.bannerAds = bannerAdsLoadCallback;
    }

    @Override
    public void setLoading(boolean z) {
        this.bannerAds.setLoading(z);
    }

    @Override
    public void setLoaded(boolean z) {
        this.bannerAds.setLoaded(z);
    }

    @Override
    public void setShowing(boolean z) {
        this.bannerAds.setShowing(z);
    }

    @Override
    public void setFailed(boolean z) {
        // The failed flag is not passed on; this line only dereferences the tracker, so it throws
        // if the tracker is null.
        this.bannerAds.getClass();
    }
}
