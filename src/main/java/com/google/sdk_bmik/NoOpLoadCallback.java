/*
 * Both onReady and onResult have empty bodies, discarding every notification.
 */
package com.google.sdk_bmik;

public final class NoOpLoadCallback implements AdsStateCallback {
   @Override
   public void onReady() {
   }

   @Override
   public void onResult(boolean value) {
   }
}
