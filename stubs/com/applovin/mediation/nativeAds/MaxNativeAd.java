/* Stand-in for the AppLovin MAX SDK (not served here): ads load and report through the SDK's listener calls, with no network. */
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    private final String title;
    public MaxNativeAd(String title) { this.title = title; }
    public String getTitle() { return title; }
}
