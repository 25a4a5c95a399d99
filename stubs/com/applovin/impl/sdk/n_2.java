/* Stand-in for AppLovin SDK internals (not served here): the internal callbacks the app's merged listeners name. */
package com.applovin.impl.sdk;

/** The SDK's internal core object. */
public class n_2 {}
