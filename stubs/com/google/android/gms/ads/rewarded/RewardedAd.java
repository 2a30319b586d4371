/* Stand-in for the Google Mobile Ads SDK (no registry serves it): loads end in a no-fill error unless a test calls MobileAds.setStandInFill(true); nothing real is shown. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // The context and the request are ignored.
        answer(callback, new RewardedAd(adUnitId));
    }

    /** The stand-in grants the reward of a shown ad once it is shown. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, listener == null ? null : () -> listener.onUserEarnedReward(new Reward()));
    }

    /** The reward a shown stand-in ad grants. */
    public static final class Reward implements RewardItem {
    }
}
