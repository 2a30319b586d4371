/* Stand-in for the Yandex Mobile Ads SDK (an ad network, not rebuilt): every load ends in a no-fill error and nothing is shown. */
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the SDK's class, there is no getCode getter.
 */
public class AdRequestError {
    public static final int NO_FILL = 4;

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /** Stand-in only: runs the given answer to a load, a no-fill error, on the main thread. */
    public static void answerNoFill(java.util.function.Consumer<AdRequestError> answer) {
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(new AdRequestError(NO_FILL, "Ad request completed successfully, but there are no ads available.")));
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "AdRequestError(" + code + ", " + description + ")";
    }
}
