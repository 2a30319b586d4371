/* Stand-in for the Yandex Mobile Ads SDK (an ad network, not rebuilt): every load ends in a no-fill error and nothing is shown. */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Sends no request: unlike the SDK, which fetches an ad, this posts only a no-fill error.
     */
    public void loadAd(AdRequest request) {
        InterstitialAdEventListener l = listener;
        if (l != null) AdRequestError.answerNoFill(l::onAdFailedToLoad);
    }

    /** Never loaded, so there is nothing to show. */
    public void show() {
    }

    public void destroy() {
    }
}
