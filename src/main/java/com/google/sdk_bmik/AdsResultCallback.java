package com.google.sdk_bmik;

/**
 * Maps interaction outcomes onto the native banner parameters: onFailed reports a failure with no
 * error, and onSucceeded reports ready.
 */
public final class AdsResultCallback implements AdsInteractionCallback {
    public final BannerAdsLoadCallback adsHandler;

    public AdsResultCallback(BannerAdsLoadCallback adsHandler) {
        this.adsHandler = adsHandler;
    }

    @Override // com.google.sdk_bmik.AdsInteractionCallback
    public void onFailed(boolean show) {
        this.adsHandler.trackShowFail(null, show);
    }

    @Override // com.google.sdk_bmik.AdsInteractionCallback
    public void onSucceeded(boolean show) {
        this.adsHandler.trackShowed(show);
    }
}
