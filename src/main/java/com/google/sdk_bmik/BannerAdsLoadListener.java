/*
 * Extends ScriptAdsTracker so that, after the inherited tracking, a banner's outcome also reaches
 * an optional CustomSDKAdsListenerAdapter and changes the views. A show failure reports a load
 * failure and collapses both the ad view and its container. A successful show reports loaded and
 * collapses only the ad view, leaving the container visible.
 */
package com.google.sdk_bmik;

import android.view.View;
import android.view.ViewGroup;

import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdsLoadListener extends ScriptAdsTracker {
   /**
    * May be null; both overrides check it before calling.
    */
   public final CustomSDKAdsListenerAdapter listener;
   public final View adView;
   public final ViewGroup adContainer;

   public BannerAdsLoadListener(String screenName, CustomSDKAdsListenerAdapter listener, View adView, ViewGroup adContainer, ActionAdsName actionAdsName, String adsName, AdsScriptName scriptName) {
      super(screenName, actionAdsName, adsName, scriptName);
      this.listener = listener;
      this.adView = adView;
      this.adContainer = adContainer;
   }

   @Override
   public void trackShowFail(LoadAdError error, boolean flag) {
      super.trackShowFail(error, flag);
      CustomSDKAdsListenerAdapter listener = this.listener;
      if (listener != null) {
         listener.onAdsLoadFail();
      }

      View adView = this.adView;
      ViewGroup adContainer = this.adContainer;
      // Hiding the views is best effort; failures are ignored.
      try {
         if (adView != null) {
            // 8 is View.GONE, so the view stops taking layout space.
            adView.setVisibility(8);
         }

         // A null container throws here, and the catch below swallows it.
         adContainer.setVisibility(8);
      } catch (Throwable ignored) {
      }

   }

   @Override
   public void trackShowed(boolean flag) {
      super.trackShowed(flag);
      CustomSDKAdsListenerAdapter listener = this.listener;
      if (listener != null) {
         listener.onAdsLoaded();
      }

      View adView = this.adView;
      if (adView != null) {
         adView.setVisibility(8);
      }

   }
}
