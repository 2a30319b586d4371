package com.google.sdk_bmik;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter;
import com.meltato.android.sdk.model.dto.AdsLayoutType;

/**
 * Forwards the two outcomes of an interaction callback: onFailed reports a load failure, and
 * onSucceeded retries the native ad load with the stored parameters.
 */
public final class AdsLoadResultHandler implements AdsInteractionCallback {
    public final Activity activity;
    public final CustomSDKAdsListenerAdapter adapter;
    public final String adsId;
    public final String adsName;
    public final NativeAdsManager adsProvider;
    public final ViewGroup container;
    public final AdsResultCallback callback;
    public final AdsLayoutType layoutType;

    public AdsLoadResultHandler(CustomSDKAdsListenerAdapter adapter, NativeAdsManager adsProvider, Activity activity, ViewGroup container, String adsId, String adsName, AdsLayoutType layoutType, AdsResultCallback callback) {
        this.adapter = adapter;
        this.adsProvider = adsProvider;
        this.activity = activity;
        this.container = container;
        this.adsId = adsId;
        this.adsName = adsName;
        this.layoutType = layoutType;
        this.callback = callback;
    }

    @Override // com.google.sdk_bmik.AdsInteractionCallback
    public void onFailed(boolean show) {
        // onFailed only reports a load failure to the adapter and never shows anything.
        this.adapter.onAdsLoadFail();
    }

    @Override // com.google.sdk_bmik.AdsInteractionCallback
    public void onSucceeded(boolean show) {
        // The flag received here is passed on as the show argument of the native load, together
        // with the stored activity, container, ids, layout and callback.
        this.adsProvider.getAdmobController().showNativeBannerAds(this.activity, this.container, this.adsId, this.adsName, show, this.layoutType, this.callback);
    }
}
