/*
 * Captures the arguments of a later native ad load so that it runs only after an earlier step
 * succeeds. The incoming flag is forwarded, and the admob controller's outcome goes to the stored
 * NativeCallbackDelegate, which maps it onto a ScriptAdsTracker.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter;
import com.meltato.android.sdk.model.dto.AdsLayoutType;

/**
 * Here onFailed reports a load failure, and onSucceeded starts a native ad load through the admob
 * controller using the same arguments.
 */
public final class NativeAdsLoadCallback implements AdsInteractionCallback {
    public final CustomSDKAdsListenerAdapter listener;
    public final NativeAdsManager adManager;
    public final Activity activity;
    public final ViewGroup adContainer;
    public final String adId;
    public final String adName;
    public final AdsLayoutType layoutType;
    public final NativeCallbackDelegate callback;

    public NativeAdsLoadCallback(
            CustomSDKAdsListenerAdapter listener,
            NativeAdsManager adManager,
            Activity activity,
            ViewGroup adContainer,
            String adId,
            String adName,
            AdsLayoutType layoutType,
            NativeCallbackDelegate callback) {
        this.listener = listener;
        this.adManager = adManager;
        this.activity = activity;
        this.adContainer = adContainer;
        this.adId = adId;
        this.adName = adName;
        this.layoutType = layoutType;
        this.callback = callback;
    }

    @Override
    public void onFailed(boolean flag) {
        // There is no null check, so listener must be set before any failure is delivered.
        this.listener.onAdsLoadFail();
    }

    @Override
    public void onSucceeded(boolean flag) {
        // getAdmobController is looked up at success time rather than stored by the constructor,
        // so the controller current at that moment is used.
        this.adManager.getAdmobController().loadAds(this.activity, this.adContainer, this.adId, this.adName, flag, this.layoutType, this.callback);
    }
}
