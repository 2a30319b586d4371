/*
 * Reports interstitial outcomes to the host's floor config under the ADMOB_FLR name and this ad
 * unit, passing an empty third argument. onFailed maps to trackShown and onSucceeded to
 * trackClicked, and both ignore the boolean.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.AdsName;

public final class AdsTrackingCallback implements AdsInteractionCallback {
   public final String adUnitId;
   public final InterstitialAdsManager host;

   public AdsTrackingCallback(InterstitialAdsManager host, String adUnitId) {
      this.host = host;
      this.adUnitId = adUnitId;
   }

   @Override
   public void onFailed(boolean value) {
      this.host.getFloorConfig().trackShown(AdsName.ADMOB_FLR.getValue(), this.adUnitId, "");
   }

   @Override
   public void onSucceeded(boolean value) {
      this.host.getFloorConfig().trackClicked(AdsName.ADMOB_FLR.getValue(), this.adUnitId, "");
   }
}
