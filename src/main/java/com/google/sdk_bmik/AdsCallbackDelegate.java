package com.google.sdk_bmik;

/**
 * Maps onShown to trackShowFail with no error and onClicked to trackShowed, passing the flag
 * through.
 */
public final class AdsCallbackDelegate implements AdsInteractionCallback {
    public final ActionAdsListener callbackDelegate;

    public AdsCallbackDelegate(ActionAdsListener actionAdsListener) {
        this.callbackDelegate = actionAdsListener;
    }

    @Override
    public void onShown(boolean z) {
        this.callbackDelegate.trackShowFail(null, z);
    }

    @Override
    public void onClicked(boolean z) {
        this.callbackDelegate.trackShowed(z);
    }
}
