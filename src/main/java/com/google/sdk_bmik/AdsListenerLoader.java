/*
 * Extends ScriptAdsTracker so that, after the base tracking runs, show outcomes are also reported
 * to an optional listener as load events.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;

public final class AdsListenerLoader extends ScriptAdsTracker {
   public final CustomSDKAdsListenerAdapter listener;

   public AdsListenerLoader(String adUnitId, CustomSDKAdsListenerAdapter listener, ActionAdsName actionName, String placement, AdsScriptName scriptName) {
      super(adUnitId, actionName, placement, scriptName);
      this.listener = listener;
   }

   @Override
   public void trackShowFail(LoadAdError error, boolean value) {
      // The base tracking always runs first, even when no listener was supplied.
      super.trackShowFail(error, value);
      CustomSDKAdsListenerAdapter current = this.listener;
      if (current != null) {
         // A show failure reaches the listener as a load failure.
         current.onAdsLoadFail();
      }

   }

   @Override
   public void trackShowed(boolean value) {
      super.trackShowed(value);
      CustomSDKAdsListenerAdapter current = this.listener;
      if (current != null) {
         // A successful show reaches the listener as a successful load.
         current.onAdsLoaded();
      }

   }
}
