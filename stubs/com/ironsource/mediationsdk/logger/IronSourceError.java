/* Stand-in for the IronSource LevelPlay SDK (an ad network, no registry serves it here): every load ends in a no-fill error and nothing is shown. */
package com.ironsource.mediationsdk.logger;

/**
 * Lacks the SDK's getErrorCode and getErrorMessage getters.
 */
public class IronSourceError {
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static IronSourceError noFill() {
        return new IronSourceError(ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
