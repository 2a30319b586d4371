/*
 * Serves as the per-attempt callback in a chain that loads ads one after another from a shared
 * iterator. When an ad is ready, it notifies the caller's callback, then calls the listener with
 * "loaded". Any result report instead passes the same iterator, request, ids, timeout, script
 * name, listener and placement back to AdsShowHolder.loadNextAd, so the next candidate is tried.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.AdRequest;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class AdsLoadChainCallback implements AdsStateCallback {
   public final String adId;
   public final AdsStateCallback callback;
   /**
    * Shared with loadNextAd; because entries already consumed are not revisited, each retry
    * advances past the ad that just reported.
    */
   public final Iterator adIterator;
   public final Function1 listener;
   public final AdRequest request;
   public final String adUnitId;
   public final AdsShowHolder strategy;
   public final long timeoutMillis;
   public final AdsScriptName scriptName;
   public final String placement;

   public AdsLoadChainCallback(AdsStateCallback callback, Function1 listener, AdsShowHolder strategy, Iterator adIterator, AdRequest request, String adUnitId, String adId, long timeoutMillis, AdsScriptName scriptName, String placement) {
      this.callback = callback;
      this.listener = listener;
      this.strategy = strategy;
      this.adIterator = adIterator;
      this.request = request;
      this.adUnitId = adUnitId;
      this.adId = adId;
      this.timeoutMillis = timeoutMillis;
      this.scriptName = scriptName;
      this.placement = placement;
   }

   @Override
   public void onReady() {
      AdsStateCallback current = this.callback;
      if (current != null) {
         current.onReady();
      }

      // The listener runs whether or not callback is null, and always after it.
      this.listener.invoke("loaded");
   }

   // On failure, move on to the next ad in the chain.
   @Override
   public void onResult(boolean value) {
      // The boolean argument is ignored; every call continues the chain the same way.
      this.strategy.loadNextAd(this.adIterator, this.request, this.callback, this.adUnitId, this.adId, this.timeoutMillis, this.scriptName, this.listener, 0, this.placement);
   }
}
