/*
 * Wraps a load callback for a NativeAdmobManager and clears the manager's loading flag on either
 * outcome. Only success is passed on to the wrapped callback.
 */
package com.google.sdk_bmik;

public final class LoadCallbackWrapper implements AdsInteractionCallback {
    public final AdsInteractionCallback callback;
    public final NativeAdmobManager visibilityListener;

    public LoadCallbackWrapper(AdsInteractionCallback adsInteractionCallback, NativeAdmobManager adsSettings) {
        this.callback = adsInteractionCallback;
        this.visibilityListener = adsSettings;
    }

    @Override
    public void onFailed(boolean z) {
        // The failure is not passed to the wrapped callback; only the loading flag is reset.
        this.visibilityListener.setLoading(false);
    }

    @Override
    public void onSucceeded(boolean z) {
        AdsInteractionCallback adsInteractionCallback = this.callback;
        // The wrapped callback may be null. It is called before the loading flag is cleared.
        if (adsInteractionCallback != null) {
            adsInteractionCallback.onSucceeded(z);
        }
        this.visibilityListener.setLoading(false);
    }
}
