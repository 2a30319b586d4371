/*
 * Both methods have empty bodies, so passing this discards every outcome.
 */
package com.google.sdk_bmik;

public final class NoOpInteractionCallback implements AdsInteractionCallback {
   @Override
   public void onFailed(boolean value) {
   }

   @Override
   public void onSucceeded(boolean value) {
   }
}
