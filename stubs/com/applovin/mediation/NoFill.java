/* Stand-in for the AppLovin MAX SDK (an ad network, no registry serves it here): every load ends in a no-fill error and nothing is shown. */
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/** Stand-in only: the no-fill answer every load gets, on the main thread. */
public final class NoFill implements MaxError {
    private NoFill() {
    }

    public static void answer(String adUnitId, MaxAdListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, new NoFill()));
    }

    @Override
    public String getMessage() {
        return "No Fill";
    }
}
