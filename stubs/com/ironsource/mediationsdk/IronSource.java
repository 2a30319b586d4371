/* Stand-in for the IronSource LevelPlay SDK (an ad network, no registry serves it here): every load ends in a no-fill error and nothing is shown. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedListener;

    private IronSource() {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, BANNER
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Initializes nothing, and the app key and ad units are ignored.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        post(() -> {
            if (banner.getLevelPlayBannerListener() != null) banner.getLevelPlayBannerListener().onAdLoadFailed(IronSourceError.noFill());
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        if (listener != null) post(() -> listener.onAdLoadFailed(IronSourceError.noFill()));
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        if (listener != null) post(() -> listener.onAdShowFailed(IronSourceError.noFill(), null));
    }

    /** LevelPlay loads rewarded videos by itself once a listener is set: here none is ever available. */
    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedListener = listener;
        if (listener != null) post(listener::onAdUnavailable);
    }

    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    public static void showRewardedVideo(String placementName) {
        LevelPlayRewardedVideoListener listener = rewardedListener;
        // The placement name is ignored.
        if (listener != null) post(() -> listener.onAdShowFailed(IronSourceError.noFill(), null));
    }
}
