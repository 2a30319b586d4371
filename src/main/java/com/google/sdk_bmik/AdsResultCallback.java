package com.google.sdk_bmik;

/**
 * Maps interaction outcomes onto the native banner parameters: onShown reports a failure with no
 * error, and onClicked reports ready.
 */
public final class AdsResultCallback implements AdsInteractionCallback {
    public final BannerAdsLoadCallback adsHandler;

    public AdsResultCallback(BannerAdsLoadCallback adsHandler) {
        this.adsHandler = adsHandler;
    }

    @Override // com.google.sdk_bmik.AdsInteractionCallback
    public void onShown(boolean show) {
        this.adsHandler.trackShowFail(null, show);
    }

    @Override // com.google.sdk_bmik.AdsInteractionCallback
    public void onClicked(boolean show) {
        this.adsHandler.trackShowed(show);
    }
}
