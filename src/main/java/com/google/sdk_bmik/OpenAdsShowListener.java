/*
 * Receives open-ad show events for an AdsManager. Each event clears its mOpenAdReady flag and
 * logs. A show failure or a dismissal is also forwarded to the splash listener, if one is set, and
 * then the listener is cleared so it is detached.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.listener.CommonAdsListener;
import com.meltato.android.sdk.listener.ShowOpenAdsListener;

public final class OpenAdsShowListener implements ShowOpenAdsListener {
    public final AdsManager controller;

    public OpenAdsShowListener(AdsManager controller) {
        this.controller = controller;
    }

    @Override // com.meltato.android.sdk.listener.ShowOpenAdsListener
    public void onAdsShowed(int adsSdkType) {
        this.controller.mOpenAdReady = false;
        AdsLogger.log("CoreController_ getData open ads: onAdsShowed");
    }

    @Override // com.meltato.android.sdk.listener.ShowOpenAdsListener
    public void onAdsShowFail(int adsSdkType) {
        this.controller.mOpenAdReady = false;
        AdsLogger.log("CoreController_ getData open ads: onAdsShowFail");
        CommonAdsListener onSplashListener = this.controller.getOnSplashAdsListener();
        if (onSplashListener != null) {
            onSplashListener.onAdsShowFail(adsSdkType);
        }
        // The listener is cleared whether or not it was set, so it is not told about later events.
        this.controller.setOnSplashAdsListener(null);
    }

    @Override // com.meltato.android.sdk.listener.ShowOpenAdsListener
    public void onAdsDismiss() {
        this.controller.mOpenAdReady = false;
        AdsLogger.log("CoreController_ getData open ads: onAdsDismiss," + (this.controller.getOnSplashAdsListener() == null));
        // Only a dismissal records the last open-ad show time; a failed show leaves it unchanged.
        this.controller.setMLastTimeShowOpenAds(System.currentTimeMillis());
        CommonAdsListener onSplashListener = this.controller.getOnSplashAdsListener();
        if (onSplashListener != null) {
            onSplashListener.onAdsDismiss();
        }
        this.controller.setOnSplashAdsListener(null);
    }
}
