/* Stand-in for the IronSource LevelPlay SDK (an ad network, no registry serves it here): every load ends in a no-fill error and nothing is shown. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private LevelPlayBannerListener levelPlayBannerListener;

    /**
     * The size is ignored here; the SDK's layout keeps it as its banner size.
     */
    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }

    public LevelPlayBannerListener getLevelPlayBannerListener() {
        return levelPlayBannerListener;
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.levelPlayBannerListener = listener;
    }
}
