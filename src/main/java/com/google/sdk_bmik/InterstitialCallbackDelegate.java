package com.google.sdk_bmik;

/**
 * onSucceeded is routed to trackShowed and onFailed is routed to trackShowFail with no error. Callers
 * depend on this mapping.
 */
public final class InterstitialCallbackDelegate implements AdsInteractionCallback {
    public final ActionAdsListener delegate;

    public InterstitialCallbackDelegate(ActionAdsListener actionAdsListener) {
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
