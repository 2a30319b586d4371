package com.google.sdk_bmik;

/**
 * Maps onFailed to trackShowFail with no error and onSucceeded to trackShowed, passing the flag
 * through.
 */
public final class AdsCallbackDelegate implements AdsInteractionCallback {
    public final ActionAdsListener callbackDelegate;

    public AdsCallbackDelegate(ActionAdsListener actionAdsListener) {
        this.callbackDelegate = actionAdsListener;
    }

    @Override
    public void onFailed(boolean z) {
        this.callbackDelegate.trackShowFail(null, z);
    }

    @Override
    public void onSucceeded(boolean z) {
        this.callbackDelegate.trackShowed(z);
    }
}
