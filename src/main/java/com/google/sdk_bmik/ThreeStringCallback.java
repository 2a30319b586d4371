/*
 * Callback for five ad lifecycle events: start, success, show, fail and dismiss. Each event passes
 * the ad id, the ad type and the screen name.
 */
package com.google.sdk_bmik;

public interface ThreeStringCallback {
    void onDismiss(String adsId, String adsType, String screenName);

    void onFail(String adsId, String adsType, String screenName);

    void onShow(String adsId, String adsType, String screenName);

    void onStart(String adsId, String adsType, String screenName);

    void onSuccess(String adsId, String adsType, String screenName);
}
