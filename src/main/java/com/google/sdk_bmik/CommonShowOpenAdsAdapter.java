/*
 * Adapts a CommonAdsListener to ShowOpenAdsListener by forwarding dismiss, show-failure and showed
 * events unchanged, including their integer codes; listener must be non-null, since every method
 * calls it directly.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.listener.CommonAdsListener;
import com.meltato.android.sdk.listener.ShowOpenAdsListener;

public final class CommonShowOpenAdsAdapter implements ShowOpenAdsListener {
   public final CommonAdsListener listener;

   public CommonShowOpenAdsAdapter(CommonAdsListener listener) {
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
