/* Stand-in for the Google Mobile Ads SDK (no registry serves it): loads end in a no-fill error unless a test calls MobileAds.setStandInFill(true); nothing real is shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static boolean standInFill = false;

    /** Stand-in only: whether loads succeed (a test's own call); false answers every load with no fill. */
    public static void setStandInFill(boolean fill) {
        standInFill = fill;
    }

    static boolean standInFill() {
        return standInFill;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The status handed over is null, where the SDK passes an InitializationStatus.
        if (listener != null) post(() -> listener.onInitializationComplete(null));
    }
}
