/* Stand-in for the Google Mobile Ads SDK (no registry serves it): loads end in a no-fill error unless a test calls MobileAds.setStandInFill(true); nothing real is shown. */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    private AdSize[] adSizes;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize[] getAdSizes() {
        return adSizes;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
        // A null or empty list is accepted here, where the SDK throws IllegalArgumentException.
        if (adSizes != null && adSizes.length > 0) setAdSize(adSizes[0]);
    }

    @Override
    public void setAdSize(AdSize adSize) {
        super.setAdSize(adSize);
        if (adSizes == null || adSizes.length == 0 || adSizes[0] != adSize) adSizes = new AdSize[]{adSize};
    }
}
