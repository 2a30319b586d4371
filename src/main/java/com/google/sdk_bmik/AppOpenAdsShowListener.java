/*
 * Listener for the app-open ad that is shown on resume. Each outcome (dismiss, show failure or
 * shown) clears the application's mIsLoadingAds flag, logs the event and notifies the
 * application's SdkAppOpenAdsCallback when one is set. It then closes the loading dialog through
 * the SDKBaseController singleton. The listener reads and writes the application's fields
 * directly, so it shares that state with the application.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.SDKBaseApplication;
import com.meltato.android.sdk.SDKBaseController;
import com.meltato.android.sdk.listener.SdkAppOpenAdsCallback;
import com.meltato.android.sdk.listener.ShowOpenAdsListener;

public final class AppOpenAdsShowListener implements ShowOpenAdsListener {

    /**
     * Application whose mIsLoadingAds flag and mSdkAppOpenAdsCallback this listener reads and
     * writes.
     */
    public final SDKBaseApplication application;

    public AppOpenAdsShowListener(SDKBaseApplication sDKBaseApplication) {
        this.application = sDKBaseApplication;
    }

    @Override
    public void onAdsDismiss() {
        // The flag is cleared before the callback runs, so the callback already sees that no ad is
        // loading.
        this.application.mIsLoadingAds = false;
        AdsLogger.log("resumeOpenAds,onAdsDismiss");
        // The callback is read once into a local, and a null value is skipped.
        SdkAppOpenAdsCallback sdkAppOpenAdsCallback = this.application.mSdkAppOpenAdsCallback;
        if (sdkAppOpenAdsCallback != null) {
            sdkAppOpenAdsCallback.onAdDismiss();
        }
        SDKBaseController.Companion.getInstance().closeDialogLoading();
    }

    @Override
    public void onAdsShowFail(int i) {
        SdkAppOpenAdsCallback sdkAppOpenAdsCallback = this.application.mSdkAppOpenAdsCallback;
        if (sdkAppOpenAdsCallback != null) {
            sdkAppOpenAdsCallback.onShowAdFail();
        }
        SDKBaseController.Companion.getInstance().closeDialogLoading();
        // Here the flag is cleared only after the callback and the dialog close; if either throws,
        // mIsLoadingAds stays true.
        this.application.mIsLoadingAds = false;
        AdsLogger.log("resumeOpenAds,onAdsShowFail");
    }

    @Override
    public void onAdsShowed(int i) {
        AdsLogger.log("resumeOpenAds,onAdsShowed");
        this.application.mIsLoadingAds = false;
        SdkAppOpenAdsCallback sdkAppOpenAdsCallback = this.application.mSdkAppOpenAdsCallback;
        if (sdkAppOpenAdsCallback != null) {
            sdkAppOpenAdsCallback.onShowAdComplete();
        }
        SDKBaseController.Companion.getInstance().closeDialogLoading();
    }
}
