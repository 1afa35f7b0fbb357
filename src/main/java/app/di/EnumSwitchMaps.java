/*
 * Builds two int tables indexed by enum ordinal that map k6_2 constants and billing periods to
 * case numbers 1 and 2.
 */
package app.di;

import billing.BillingPeriod;
import app.ui.panel.k6_2;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class EnumSwitchMaps {
    public static final int[] snackbarResultSwitchMap;
    public static final int[] billingPeriodSwitchMap;

    static {
        // The table is sized from values(), so every ordinal fits and any constant not set below
        // keeps 0.
        int[] snackbarResults = new int[k6_2.values().length];
        try {
            // A NoSuchFieldError for a missing constant is swallowed, so that slot stays 0 instead
            // of class setup failing.
            snackbarResults[k6_2.ActionPerformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            snackbarResults[k6_2.Dismissed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        snackbarResultSwitchMap = snackbarResults;
        int[] billingPeriods = new int[BillingPeriod.values().length];
        try {
            billingPeriods[BillingPeriod.Monthly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            billingPeriods[BillingPeriod.Yearly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        billingPeriodSwitchMap = billingPeriods;
    }
}
