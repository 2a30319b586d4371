/*
 * Wraps an AdsInteractionCallback so that either outcome clears the loading flag on an
 * AdMobBannerLoader, while only a success reaches the wrapped callback.
 */
package com.google.sdk_bmik;

public final class AdsCompletionCallback implements AdsInteractionCallback {
   public final AdsInteractionCallback callback;
   public final AdMobBannerLoader finishListener;

   public AdsCompletionCallback(AdsInteractionCallback callback, AdMobBannerLoader finishListener) {
      this.callback = callback;
      this.finishListener = finishListener;
   }

   @Override
   public void onFailed(boolean value) {
      // A failure is not passed to callback, and callback may be null here.
      this.finishListener.setAdsLoading(false);
   }

   @Override
   public void onSucceeded(boolean value) {
      AdsInteractionCallback current = this.callback;
      if (current != null) {
         current.onSucceeded(value);
      }

      this.finishListener.setAdsLoading(false);
   }
}
