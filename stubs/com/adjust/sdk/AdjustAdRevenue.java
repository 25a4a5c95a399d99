/* Stand-in for the Adjust SDK (not served here): it keeps the session and the ad revenue the app reports, and sends nothing. */
package com.adjust.sdk;

public final class AdjustAdRevenue {
    public final String source;
    public Double revenue;
    public String currency;
    public String adRevenueNetwork;
    public String adRevenueUnit;

    public AdjustAdRevenue(String source) { this.source = source; }

    public void setRevenue(Double revenue, String currency) { this.revenue = revenue; this.currency = currency; }
    public void setAdRevenueNetwork(String network) { this.adRevenueNetwork = network; }
    public void setAdRevenueUnit(String unit) { this.adRevenueUnit = unit; }
}
