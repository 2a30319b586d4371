package com.google.sdk_bmik;

/**
 * Passes clicks on; shown events are dropped on purpose by the empty override.
 */
public final class ForwardingListener implements AdsInteractionCallback {
    public final AdsInteractionCallback delegate;

    public ForwardingListener(AdsInteractionCallback adsInteractionCallback) {
        this.delegate = adsInteractionCallback;
    }

    @Override
    public void onClicked(boolean z) {
        AdsInteractionCallback adsInteractionCallback = this.delegate;
        if (adsInteractionCallback != null) {
            adsInteractionCallback.onClicked(z);
        }
    }

    @Override
    public void onShown(boolean z) {
    }
}
