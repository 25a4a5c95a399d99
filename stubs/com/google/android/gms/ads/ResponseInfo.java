/* Stand-in for the Google Mobile Ads SDK (not served here): ads load and report through the SDK's listener calls, with no network. */
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final AdapterResponseInfo loaded;
    public ResponseInfo(AdapterResponseInfo loaded) { this.loaded = loaded; }
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loaded; }
}
