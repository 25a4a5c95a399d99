/* Stand-in for the Google Mobile Ads SDK (not served here): ads load and report through the SDK's listener calls, with no network. */
package com.google.android.gms.ads;

/** The SDK's own full-screen activity; the stand-in never starts it. */
public class AdActivity extends android.app.Activity {}
