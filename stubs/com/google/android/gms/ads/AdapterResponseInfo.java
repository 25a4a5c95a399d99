/* Stand-in for the Google Mobile Ads SDK (not served here): ads load and report through the SDK's listener calls, with no network. */
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceName;
    public AdapterResponseInfo(String adSourceName) { this.adSourceName = adSourceName; }
    public String getAdSourceName() { return adSourceName; }
}
