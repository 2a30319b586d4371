/* Stand-in for the Yandex Mobile Ads SDK (an ad network, not rebuilt): a load ends in a no-fill error unless a test calls MobileAds.setStandInFill(true); nothing real is shown. */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class BannerAdView extends FrameLayout {
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Sends no request: the listener gets onAdLoaded or a no-fill error by MobileAds.standInFill,
     * while the SDK fetches an ad.
     */
    public void loadAd(AdRequest request) {
        BannerAdEventListener l = listener;
        if (l != null && MobileAds.standInFill()) new Handler(Looper.getMainLooper()).post(l::onAdLoaded);
        else if (l != null) AdRequestError.answerNoFill(l::onAdFailedToLoad);
    }

    public void destroy() {
    }
}
