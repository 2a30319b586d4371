package com.google.sdk_bmik;

/**
 * Shown and clicked events, each carrying a boolean flag.
 */
public interface AdsInteractionCallback {
   void onShown(boolean value);

   void onClicked(boolean value);
}
