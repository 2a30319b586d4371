/* Stand-in for the Google Mobile Ads SDK (no registry serves it): loads end in a no-fill error unless a test calls MobileAds.setStandInFill(true); nothing real is shown. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    /**
     * Domain and cause are dropped, so unlike in the real class neither can be read back.
     */
    public AdError(int code, String message, String domain, AdError cause) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
