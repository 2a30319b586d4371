/*
 * Wrapper around an optional CommonAdsListenerAdapter that forwards every ad event to it. When an
 * ad is dismissed, fails to show or is shown, the wrapper also closes the controller's loading
 * dialog. The adapter may be null; the controller may not, because it is called without a check.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.SDKBaseController;
import com.meltato.android.sdk.listener.CommonAdsListener;
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter;

public final class CommonAdsListenerWrapper implements CommonAdsListener {

    public final CommonAdsListenerAdapter listener;

    public final SDKBaseController controller;

    public CommonAdsListenerWrapper(CommonAdsListenerAdapter commonAdsListenerAdapter, SDKBaseController sDKBaseController) {
        this.listener = commonAdsListenerAdapter;
        this.controller = sDKBaseController;
    }

    @Override
    public void onAdReady(int i) {
        CommonAdsListenerAdapter commonAdsListenerAdapter = this.listener;
        if (commonAdsListenerAdapter != null) {
            commonAdsListenerAdapter.onAdReady(i);
        }
    }

    @Override
    public void onAdsDismiss() {
        CommonAdsListenerAdapter commonAdsListenerAdapter = this.listener;
        if (commonAdsListenerAdapter != null) {
            commonAdsListenerAdapter.onAdsDismiss();
        }
        // The dialog closes after forwarding, and it closes even when no adapter was given.
        this.controller.closeDialogLoading();
    }

    @Override
    public void onAdsShowFail(int i) {
        CommonAdsListenerAdapter commonAdsListenerAdapter = this.listener;
        if (commonAdsListenerAdapter != null) {
            commonAdsListenerAdapter.onAdsShowFail(i);
        }
        // The failure code is forwarded unchanged before the dialog closes.
        this.controller.closeDialogLoading();
    }

    @Override
    public void onAdsShowed(int i) {
        CommonAdsListenerAdapter commonAdsListenerAdapter = this.listener;
        if (commonAdsListenerAdapter != null) {
            commonAdsListenerAdapter.onAdsShowed(i);
        }
        // As with the other terminal events, the dialog closes whether or not an adapter is set.
        this.controller.closeDialogLoading();
    }
}
