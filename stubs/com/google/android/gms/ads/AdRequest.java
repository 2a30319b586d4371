/* Stand-in for the Google Mobile Ads SDK (no registry serves it): loads end in a no-fill error unless a test calls MobileAds.setStandInFill(true); nothing real is shown. */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        /**
         * Drops the extras; the real builder sends them with the request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
