/* Stand-in for the Google Mobile Ads SDK (no registry serves it): loads end in a no-fill error unless a test calls MobileAds.setStandInFill(true); nothing real is shown. */
package com.google.android.gms.ads;

import android.app.Activity;

/** Stand-in base of the full-screen formats: showing reports shown, impression and dismissed, with nothing on screen. */
public abstract class FullScreenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Posts loaded (with the made ad) when the stand-in fill is on, else a no-fill error. */
    protected static <T> void answer(AdLoadCallback<T> callback, T ad) {
        MobileAds.post(() -> {
            if (callback == null) return;
            if (MobileAds.standInFill()) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad(MobileAds.noFill());
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    protected void present(Activity activity, Runnable onShown) {
        // Each call reports a fresh show, even for the same ad again, whereas an SDK full-screen
        // ad shows once and a second show fails to show.
        MobileAds.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (activity == null || activity.isFinishing()) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, "The ad can not be shown when the activity is finishing.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (onShown != null) onShown.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
