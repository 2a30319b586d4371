package com.google.sdk_bmik;

/**
 * Failure and success results, each carrying a boolean flag.
 */
public interface AdsInteractionCallback {
   void onFailed(boolean value);

   void onSucceeded(boolean value);
}
