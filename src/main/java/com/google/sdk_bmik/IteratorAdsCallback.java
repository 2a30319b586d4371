/*
 * Drives a floor-by-floor fallback in InterstitialAdsManager. On failure it hands the same
 * iterator back to loadNextFloorAd so the next entry is tried; on success it notifies nextCallback
 * if one was given.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import java.util.Iterator;

/**
 * Each onFailed tries the next entry through loadAdsSequential, so the iterator is consumed across
 * calls.
 */
public final class IteratorAdsCallback implements AdsInteractionCallback {
    public final InterstitialAdsManager adLoader;
    /**
     * The same Iterator object is reused on every retry, so earlier attempts have already advanced
     * it.
     */
    public final Iterator iterator;
    public final Activity activity;
    public final String adId;
    public final String adName;
    public final AdsInteractionCallback nextCallback;

    public IteratorAdsCallback(
            InterstitialAdsManager adLoader,
            Iterator iterator,
            Activity activity,
            String adId,
            String adName,
            AdsInteractionCallback nextCallback) {
        this.adLoader = adLoader;
        this.iterator = iterator;
        this.activity = activity;
        this.adId = adId;
        this.adName = adName;
        this.nextCallback = nextCallback;
    }

    @Override
    public void onFailed(boolean flag) {
        adLoader.loadNextFloorAd(iterator, activity, adId, adName, nextCallback);
    }

    @Override
    public void onSucceeded(boolean flag) {
        if (nextCallback != null) {
            // The received flag is dropped: the Kotlin default-argument helper is called with mask
            // 1, which uses the parameter's default in place of the false placeholder.
            InteractionCallbackDefaults.onSucceeded$default(nextCallback, false, 1, null);
        }
    }
}
