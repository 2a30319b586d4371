package com.google.sdk_bmik;

/**
 * onSucceeded maps to trackShowed, and onFailed maps to trackShowFail with a null error.
 */
public final class InterstitialCallbackDelegate2 implements AdsInteractionCallback {
    public final ActionAdsListener delegate;

    public InterstitialCallbackDelegate2(ActionAdsListener actionAdsListener) {
        this.delegate = actionAdsListener;
    }

    @Override
    public void onSucceeded(boolean flag) {
        this.delegate.trackShowed(flag);
    }

    @Override
    public void onFailed(boolean flag) {
        this.delegate.trackShowFail(null, flag);
    }
}
