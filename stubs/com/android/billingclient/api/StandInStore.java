/* Stand-in for Google Play Billing (not served here): a store that answers unpaid; only a test's own StandInStore call makes a purchase go through. */
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/** The stand-in store's state: the purchases the user owns, and a purchase a test has paid for. */
public final class StandInStore {
    private StandInStore() {}

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final List<Purchase> owned = new ArrayList<>();
    static final List<String> sheets = new ArrayList<>();
    private static Purchase paid;

    /** For tests only: the next billing flow completes with this purchase. */
    public static void payNextPurchase(Purchase purchase) { paid = purchase; }

    /** For tests only: forgets what was bought. */
    public static void reset() { paid = null; owned.clear(); sheets.clear(); }

    /** For tests: the products whose purchase sheet was shown, in order. */
    public static List<String> shownSheets() { return new ArrayList<>(sheets); }

    static Purchase takePaid() { Purchase p = paid; paid = null; return p; }
}
