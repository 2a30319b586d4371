/* Stand-in for the Google Mobile Ads SDK (no registry serves it): loads end in a no-fill error unless a test calls MobileAds.setStandInFill(true); nothing real is shown. */
package com.google.android.gms.ads;

public class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    /**
     * The precision type is dropped and cannot be read back.
     */
    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
