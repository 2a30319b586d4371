/*
 * Holds the tracking data for an ad action and adds nothing to ScriptAdsTracker; the constructor
 * passes all four values straight to it.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;

public final class ActionAdsItem extends ScriptAdsTracker {
    public ActionAdsItem(String adsName, ActionAdsName actionName, String adsPlacement, AdsScriptName adsScriptName) {
        super(adsName, actionName, adsPlacement, adsScriptName);
    }
}
