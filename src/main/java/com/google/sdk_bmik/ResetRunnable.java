/*
 * When run, calls setShowingWithTimer(false) on the BaseOpenAds handler passed to the constructor.
 */
package com.google.sdk_bmik;

public final class ResetRunnable implements Runnable {
    public final BaseOpenAds handler;

    public ResetRunnable(BaseOpenAds adsHandler) {
        this.handler = adsHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.handler.setShowingWithTimer(false);
    }
}
