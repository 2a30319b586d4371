/*
 * Ad-action tracker that keeps the ScriptAdsTracker behaviour and also reports show results to an
 * AdsInteractionCallback. After the base tracker records a failed or successful show, it passes
 * the stored listener to the matching InteractionCallbackDefaults helper.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;

public final class ActionAdsListener extends ScriptAdsTracker {

    public final AdsInteractionCallback listener;

    public ActionAdsListener(String adsKey, AdsInteractionCallback listener, ActionAdsName actionName, String adsPlace, AdsScriptName scriptName) {
        super(adsKey, actionName, adsPlace, scriptName);
        this.listener = listener;
    }

    @Override
    public void trackShowFail(LoadAdError loadAdError, boolean z) {
        // The base tracking runs before the listener hears of the failure.
        super.trackShowFail(loadAdError, z);
        // The arguments false, 1 and null are fixed, so the boolean given to this method never
        // reaches the listener.
        InteractionCallbackDefaults.onFailed$default(this.listener, false, 1, null);
    }

    @Override
    public void trackShowed(boolean z) {
        super.trackShowed(z);
        // As on failure, the listener gets false, 1 and null, whatever value this method received.
        InteractionCallbackDefaults.onSucceeded$default(this.listener, false, 1, null);
    }
}
