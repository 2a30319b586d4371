/* Stand-in for the Google Mobile Ads SDK (no registry serves it): loads end in a no-fill error unless a test calls MobileAds.setStandInFill(true); nothing real is shown. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
