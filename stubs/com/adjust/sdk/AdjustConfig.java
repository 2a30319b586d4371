/* Stand-in for the Adjust attribution SDK (an attribution service, not rebuilt): it takes the calls and sends nothing anywhere. */
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public AdjustConfig(Context context, String appToken, String environment) {
    }

    /**
     * The listener is never called, where the real SDK reports attribution changes to it.
     */
    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    }
}
