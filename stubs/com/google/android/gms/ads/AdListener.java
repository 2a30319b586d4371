/* Stand-in for the Google Mobile Ads SDK (no registry serves it): loads end in a no-fill error unless a test calls MobileAds.setStandInFill(true); nothing real is shown. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
