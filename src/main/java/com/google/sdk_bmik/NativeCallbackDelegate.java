package com.google.sdk_bmik;

/**
 * onSucceeded becomes trackShowed, and onFailed becomes trackShowFail with a null error.
 */
public final class NativeCallbackDelegate implements AdsInteractionCallback {
    public final ScriptAdsTracker delegate;

    public NativeCallbackDelegate(ScriptAdsTracker bannerAdsLoadCallback) {
        delegate = bannerAdsLoadCallback;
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
