/*
 * When run, clears the showing flag on the given BaseOpenAds through setAdsShowing(false).
 */
package com.google.sdk_bmik;

public final class SessionRefresher implements Runnable {
   public final BaseOpenAds manager;

   public SessionRefresher(BaseOpenAds manager) {
      this.manager = manager;
   }

   @Override
   public final void run() {
      this.manager.setAdsShowing(false);
   }
}
