package com.google.sdk_bmik;

/**
 * onClicked maps to trackShowed, and onShown maps to trackShowFail with a null error.
 */
public final class InterstitialCallbackDelegate2 implements AdsInteractionCallback {
    public final ActionAdsListener delegate;

    public InterstitialCallbackDelegate2(ActionAdsListener actionAdsListener) {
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
