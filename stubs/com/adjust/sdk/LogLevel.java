/* Stand-in for the Adjust SDK (not served here): it keeps the session and the ad revenue the app reports, and sends nothing. */
package com.adjust.sdk;

public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }
