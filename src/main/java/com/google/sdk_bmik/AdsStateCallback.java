/*
 * Callback for ad state: implementers must supply onReady and onResult, while onError does nothing
 * unless overridden.
 */
package com.google.sdk_bmik;

public interface AdsStateCallback {
    void onReady();

    void onResult(boolean result);

    default void onError() {
    }
}
