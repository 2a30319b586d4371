/*
 * Passes the loading, loaded and showing flags unchanged to an ActionAdsListener; setFailed passes
 * nothing on.
 */
package com.google.sdk_bmik;

public final class InterstitialCallbackForwarder extends FlagController {
    public final ActionAdsListener callbackDelegate;

    public InterstitialCallbackForwarder(ActionAdsListener actionAdsListener) {
        this.callbackDelegate = actionAdsListener;
    }

    @Override
    public void setLoading(boolean z) {
        this.callbackDelegate.setLoading(z);
    }

    @Override
    public void setLoaded(boolean z) {
        this.callbackDelegate.setLoaded(z);
    }

    @Override
    public void setShowing(boolean z) {
        this.callbackDelegate.setShowing(z);
    }

    @Override
    public void setFailed(boolean z) {
        // Only dereferences the delegate, so it throws when the delegate is null and otherwise
        // does nothing.
        this.callbackDelegate.getClass();
    }
}
