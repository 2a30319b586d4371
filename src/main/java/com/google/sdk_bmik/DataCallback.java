/*
 * Receives either a text message or a list of items.
 */
package com.google.sdk_bmik;

import java.util.List;

public interface DataCallback {
   void onMessage(String message);

   void onItems(List items);
}
