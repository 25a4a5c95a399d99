/* Stand-in for the Unity Ads SDK (not served here): the callbacks the app's merged runnables name. */
package com.unity3d.services.ads.operation.show;

/** An SDK object whose internal callback has nothing to do without the SDK. */
public class ShowOperationState {
    public static void c(ShowOperationState owner) {}
}
