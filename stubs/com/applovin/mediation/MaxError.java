/* Stand-in for the AppLovin MAX SDK (an ad network, no registry serves it here): every load ends in a no-fill error and nothing is shown. */
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
