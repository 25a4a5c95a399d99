/* Stand-in for the User Messaging Platform (not served here): this device is outside the regions that need a consent form, so consent is not required; updates need a network. */
package com.google.android.ump;

public final class FormError {
    private final String message;
    public FormError(String message) { this.message = message; }
    public String getMessage() { return message; }
}
