/*
 * Tracker subclass for interstitial loads. Each outcome runs the base tracking first and then
 * tells the listener that the load failed or succeeded. It touches no views.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAdsLoadCallback extends ScriptAdsTracker {
    public final HideOnFailAdsListener listener;

    public InterstitialAdsLoadCallback(String tag, HideOnFailAdsListener hideOnFailAdsListener, ActionAdsName actionAdsName, String idTag, AdsScriptName adsScriptName) {
        super(tag, actionAdsName, idTag, adsScriptName);
        this.listener = hideOnFailAdsListener;
    }

    @Override
    public void trackShowFail(LoadAdError error, boolean wasShowing) {
        // Calling the base method first means the outcome is tracked before the listener reacts.
        super.trackShowFail(error, wasShowing);
        this.listener.onAdsLoadFail();
    }

    @Override
    public void trackShowed(boolean showed) {
        super.trackShowed(showed);
        this.listener.onAdsLoaded();
    }
}
