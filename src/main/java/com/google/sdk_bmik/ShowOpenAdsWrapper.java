/*
 * Delegates each ShowOpenAdsListener event, codes included, unchanged to another
 * ShowOpenAdsListener; the wrapped listener must be non-null, since every method calls it without
 * a check.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.listener.ShowOpenAdsListener;

public final class ShowOpenAdsWrapper implements ShowOpenAdsListener {
   public final ShowOpenAdsListener listener;

   public ShowOpenAdsWrapper(ShowOpenAdsListener listener) {
      this.listener = listener;
   }

   @Override
   public void onAdsDismiss() {
      this.listener.onAdsDismiss();
   }

   @Override
   public void onAdsShowFail(int code) {
      this.listener.onAdsShowFail(code);
   }

   @Override
   public void onAdsShowed(int code) {
      this.listener.onAdsShowed(code);
   }
}
