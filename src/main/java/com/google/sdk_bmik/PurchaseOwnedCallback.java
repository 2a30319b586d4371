/*
 * Two owned-purchase notifications, the second carrying an integer code.
 */
package com.google.sdk_bmik;

public interface PurchaseOwnedCallback {
   void onOwned();

   void onOwnedWithCode(int code);
}
