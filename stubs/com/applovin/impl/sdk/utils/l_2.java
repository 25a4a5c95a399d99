/* Stand-in for AppLovin SDK internals (not served here): the internal callbacks the app's merged listeners name. */
package com.applovin.impl.sdk.utils;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

/** The SDK's listener dispatch: a failed postback, and a failed reward validation. */
public class l_2 {
    public static void y(AppLovinPostbackListener listener, String url, int errorCode) { listener.onPostbackFailure(url, errorCode); }

    public static void I(AppLovinAdRewardListener listener, AppLovinAd ad, int responseCode) { listener.validationRequestFailed(ad, responseCode); }
}
