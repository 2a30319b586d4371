/* Stand-in for the AppLovin MAX SDK (an ad network, no registry serves it here): every load ends in a no-fill error and nothing is shown. */
package com.applovin.sdk;

import android.content.Context;
import android.content.res.Configuration;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return (int) Math.ceil(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Keeps only the height; the width is dropped and cannot be read back.
     */
    public static final class Size {
        private final int height;

        public Size(int width, int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }
}
