package com.google.sdk_bmik;

/**
 * onClicked is routed to trackShowed and onShown is routed to trackShowFail with no error. Callers
 * depend on this mapping.
 */
public final class InterstitialCallbackDelegate implements AdsInteractionCallback {
    public final ActionAdsListener delegate;

    public InterstitialCallbackDelegate(ActionAdsListener actionAdsListener) {
        this.delegate = actionAdsListener;
    }

    @Override
    public void onClicked(boolean flag) {
        this.delegate.trackShowed(flag);
    }

    @Override
    public void onShown(boolean flag) {
        this.delegate.trackShowFail(null, flag);
    }
}
