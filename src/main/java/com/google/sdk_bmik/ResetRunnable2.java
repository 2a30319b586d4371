/*
 * Runnable that clears the manager's ad-showing flag by calling setAdsShowing(false) each time it
 * runs.
 */
package com.google.sdk_bmik;

public final class ResetRunnable2 implements Runnable {

    public final InterstitialAdsManager manager;

    public ResetRunnable2(InterstitialAdsManager interstitialAdsManager) {
        this.manager = interstitialAdsManager;
    }

    @Override
    public final void run() {
        this.manager.setAdsShowing(false);
    }
}
