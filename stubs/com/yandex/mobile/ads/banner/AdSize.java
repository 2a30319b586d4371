/* Stand-in for the Yandex Mobile Ads SDK (an ad network, not rebuilt): every load ends in a no-fill error and nothing is shown. */
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER_320x50 = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize stickySize(Context context, int width) {
        return new AdSize(width, 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
