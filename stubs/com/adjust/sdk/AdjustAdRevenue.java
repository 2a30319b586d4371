/* Stand-in for the Adjust attribution SDK (an attribution service, not rebuilt): it takes the calls and sends nothing anywhere. */
package com.adjust.sdk;

public class AdjustAdRevenue {
    private final String source;
    private Double revenue;
    private String currency;
    private String adRevenueNetwork;
    private String adRevenueUnit;
    private String adRevenuePlacement;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public Double getRevenue() {
        return revenue;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAdRevenueNetwork() {
        return adRevenueNetwork;
    }

    public void setAdRevenueNetwork(String network) {
        this.adRevenueNetwork = network;
    }

    public String getAdRevenueUnit() {
        return adRevenueUnit;
    }

    public void setAdRevenueUnit(String unit) {
        this.adRevenueUnit = unit;
    }

    public String getAdRevenuePlacement() {
        return adRevenuePlacement;
    }

    public void setAdRevenuePlacement(String placement) {
        this.adRevenuePlacement = placement;
    }
}
