package com.google.sdk_bmik;

/**
 * Default-argument helpers for AdsInteractionCallback; mask bit 0 replaces the value with false.
 */
public abstract class InteractionCallbackDefaults {
   // Default-argument helpers: bit 0 of mask set means the flag defaults to false.
   public static void onShown$default(AdsInteractionCallback callback, boolean value, int mask, Object unused) {
      callback.onShown((mask & 1) != 0 ? false : value);
   }

   public static void onClicked$default(AdsInteractionCallback callback, boolean value, int mask, Object unused) {
      callback.onClicked((mask & 1) != 0 ? false : value);
   }
}
