/* Stand-in for the Yandex Mobile Ads SDK (an ad network, not rebuilt): loads end in a no-fill error unless a test calls MobileAds.setStandInFill(true). */
package com.yandex.mobile.ads.common;

public class MobileAds {
    private static boolean standInFill = false;

    /** Stand-in only: whether banner loads succeed (a test's own call); false answers every load with no fill. */
    public static void setStandInFill(boolean fill) {
        standInFill = fill;
    }

    public static boolean standInFill() {
        return standInFill;
    }
}
