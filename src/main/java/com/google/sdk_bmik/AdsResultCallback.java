package com.google.sdk_bmik;

/**
 * Maps interaction outcomes onto the native banner parameters: onShown reports a failure with no
 * error, and onClicked reports ready.
 */
public final class AdsResultCallback implements AdsInteractionCallback {
    public final NativeBannerParams adsHandler;

    public AdsResultCallback(NativeBannerParams adsHandler) {
        this.adsHandler = adsHandler;
    }

    @Override // com.google.sdk_bmik.AdsInteractionCallback
    public void onShown(boolean show) {
        this.adsHandler.onLoadFail(null, show);
    }

    @Override // com.google.sdk_bmik.AdsInteractionCallback
    public void onClicked(boolean show) {
        this.adsHandler.onLoadReady(show);
    }
}
