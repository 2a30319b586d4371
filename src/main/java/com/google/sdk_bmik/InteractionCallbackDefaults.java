package com.google.sdk_bmik;

/**
 * Default-argument helpers for AdsInteractionCallback; mask bit 0 replaces the value with false.
 */
public abstract class InteractionCallbackDefaults {
   // Default-argument helpers: bit 0 of mask set means the flag defaults to false.
   public static void onFailed$default(AdsInteractionCallback callback, boolean value, int mask, Object unused) {
      callback.onFailed((mask & 1) != 0 ? false : value);
   }

   public static void onSucceeded$default(AdsInteractionCallback callback, boolean value, int mask, Object unused) {
      callback.onSucceeded((mask & 1) != 0 ? false : value);
   }
}
