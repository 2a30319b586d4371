/* Stand-in for the Yandex Mobile Ads SDK (an ad network, not rebuilt): every load ends in a no-fill error and nothing is shown. */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain empty frame; the SDK's view renders the ad's image or video.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
