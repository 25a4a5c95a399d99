/* Stand-in for the Google Mobile Ads SDK (not served here): ads load and report through the SDK's listener calls, with no network. */
package com.google.android.gms.ads;

public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;
    public AdValue(long valueMicros, String currencyCode) { this.valueMicros = valueMicros; this.currencyCode = currencyCode; }
    public long getValueMicros() { return valueMicros; }
    public String getCurrencyCode() { return currencyCode; }
}
