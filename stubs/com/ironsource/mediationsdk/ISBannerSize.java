/* Stand-in for the IronSource LevelPlay SDK (an ad network, no registry serves it here): every load ends in a no-fill error and nothing is shown. */
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);

    private boolean adaptive;

    /**
     * The width and height are not kept.
     */
    public ISBannerSize(int width, int height) {
    }

    public boolean isAdaptive() {
        return adaptive;
    }

    public void setAdaptive(boolean adaptive) {
        this.adaptive = adaptive;
    }
}
