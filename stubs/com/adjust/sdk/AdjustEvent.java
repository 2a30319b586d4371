/* Stand-in for the Adjust attribution SDK (an attribution service, not rebuilt): it takes the calls and sends nothing anywhere. */
package com.adjust.sdk;

import java.util.Map;

public class AdjustEvent {
    private Map<String, String> callbackParameters;
    private Map<String, String> partnerParameters;

    public AdjustEvent(String eventToken) {
    }

    public void setRevenue(double revenue, String currency) {
    }

    public Map<String, String> getCallbackParameters() {
        return callbackParameters;
    }

    public void setCallbackParameters(Map<String, String> callbackParameters) {
        this.callbackParameters = callbackParameters;
    }

    public Map<String, String> getPartnerParameters() {
        return partnerParameters;
    }

    public void setPartnerParameters(Map<String, String> partnerParameters) {
        this.partnerParameters = partnerParameters;
    }
}
