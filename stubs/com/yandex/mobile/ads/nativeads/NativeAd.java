/* Stand-in for the Yandex Mobile Ads SDK (an ad network, not rebuilt): every load ends in a no-fill error and nothing is shown. */
package com.yandex.mobile.ads.nativeads;

/**
 * The SDK's interface also offers the ad's assets through getAdAssets.
 */
public interface NativeAd {
    void setNativeAdEventListener(NativeAdEventListener listener);

    void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException;
}
