/* Stand-in for the Yandex Mobile Ads SDK (an ad network, not rebuilt): every load ends in a no-fill error and nothing is shown. */
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER_320x50 = new AdSize(320, 50);

    private AdSize(int width, int height) {
    }

    public static AdSize stickySize(Context context, int width) {
        // Fixed height 50 here; the SDK picks it per device.
        return new AdSize(width, 50);
    }
}
