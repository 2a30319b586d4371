/*
 * AdsInteractionCallback that passes success, with its boolean, to an optional delegate and drops
 * every failure.
 */
package com.google.sdk_bmik;

public final class ForwardingListener implements AdsInteractionCallback {
    public final AdsInteractionCallback delegate;

    public ForwardingListener(AdsInteractionCallback adsInteractionCallback) {
        this.delegate = adsInteractionCallback;
    }

    @Override
    public void onSucceeded(boolean z) {
        AdsInteractionCallback adsInteractionCallback = this.delegate;
        if (adsInteractionCallback != null) {
            adsInteractionCallback.onSucceeded(z);
        }
    }

    @Override
    public void onFailed(boolean z) {
    }
}
