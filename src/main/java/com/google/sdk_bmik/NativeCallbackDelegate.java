package com.google.sdk_bmik;

/**
 * onClicked becomes trackShowed, and onShown becomes trackShowFail with a null error.
 */
public final class NativeCallbackDelegate implements AdsInteractionCallback {
    public final ScriptAdsTracker delegate;

    public NativeCallbackDelegate(ScriptAdsTracker bannerAdsLoadCallback) {
        delegate = bannerAdsLoadCallback;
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
