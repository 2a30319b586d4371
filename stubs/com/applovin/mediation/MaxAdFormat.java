/* Stand-in for the AppLovin MAX SDK (an ad network, no registry serves it here): every load ends in a no-fill error and nothing is shown. */
package com.applovin.mediation;

import android.content.Context;
import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", 50);
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC", 250);

    private final String label;
    private final int height;

    private MaxAdFormat(String label, int height) {
        this.label = label;
        this.height = height;
    }

    public String getLabel() {
        return label;
    }

    /**
     * A fixed height and width -1, context ignored; the real SDK sizes for the screen.
     */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        return new AppLovinSdkUtils.Size(-1, height);
    }
}
