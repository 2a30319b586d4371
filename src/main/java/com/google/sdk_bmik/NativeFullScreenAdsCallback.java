/*
 * Logs the outcome of a full-screen native AdMob load and, on success only, tells the optional
 * adapter that ads loaded.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter;

public final class NativeFullScreenAdsCallback implements AdsInteractionCallback {
    public final CustomSDKAdsListenerAdapter adapter;

    public NativeFullScreenAdsCallback(CustomSDKAdsListenerAdapter customSDKAdsListenerAdapter) {
        this.adapter = customSDKAdsListenerAdapter;
    }

    @Override
    public void onFailed(boolean z) {
        // A failure is only logged, so the adapter never hears of it.
        AdsLogger.log("loadNativeAdmobFullScreen fail");
    }

    @Override
    public void onSucceeded(boolean z) {
        AdsLogger.log("loadNativeAdmobFullScreen loaded");
        CustomSDKAdsListenerAdapter customSDKAdsListenerAdapter = this.adapter;
        // With a null adapter, success is only logged.
        if (customSDKAdsListenerAdapter != null) {
            customSDKAdsListenerAdapter.onAdsLoaded();
        }
    }
}
