/*
 * Yandex native ad event listener that resets flags on an optional FlagController. A click clears
 * the loading flag and an impression clears the showing flag. Leaving and returning to the app do
 * nothing.
 */
package com.google.sdk_bmik;

import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;

public final class YandexNativeAdEventListener implements NativeAdEventListener {
    public final FlagController callback;
    public final YandexNativeAds tracker;

    public YandexNativeAdEventListener(FlagController controller, YandexNativeAds yandexNativeAds) {
        this.callback = controller;
        this.tracker = yandexNativeAds;
    }

    @Override
    public void onAdClicked() {
        FlagController controller = this.callback;
        if (controller != null) {
            // The tracker is only dereferenced, so a null tracker throws here; when the controller
            // is null, the whole event is skipped.
            this.tracker.getClass();
            controller.setLoading(false);
        }
    }

    @Override
    public void onImpression(ImpressionData impressionData) {
        FlagController controller = this.callback;
        if (controller != null) {
            this.tracker.getClass();
            // An impression sets showing to false, not to true.
            controller.setShowing(false);
        }
    }

    @Override
    public void onLeftApplication() {
    }

    @Override
    public void onReturnedToApplication() {
    }
}
