/*
 * AdsStateCallback that forwards onReady and onResult, with the boolean unchanged, to an optional
 * delegate; a null delegate makes both calls do nothing.
 */
package com.google.sdk_bmik;

public final class DelegatingListener implements AdsStateCallback {
    public final AdsStateCallback delegate;

    public DelegatingListener(AdsStateCallback adsStateCallback) {
        this.delegate = adsStateCallback;
    }

    @Override
    public void onReady() {
        AdsStateCallback adsStateCallback = this.delegate;
        if (adsStateCallback != null) {
            adsStateCallback.onReady();
        }
    }

    @Override
    public void onResult(boolean z) {
        AdsStateCallback adsStateCallback = this.delegate;
        if (adsStateCallback != null) {
            adsStateCallback.onResult(z);
        }
    }
}
