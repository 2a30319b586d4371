/*
 * When run, clears the interstitial manager's showing flag by calling setAdsShowing(false).
 */
package com.google.sdk_bmik;

public final class TrackerHostCommand implements Runnable {
   public final InterstitialAdsManager host;

   public TrackerHostCommand(InterstitialAdsManager host) {
      this.host = host;
   }

   @Override
   public final void run() {
      this.host.setAdsShowing(false);
   }
}
