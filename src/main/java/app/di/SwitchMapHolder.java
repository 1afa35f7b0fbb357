/*
 * Fills two tables indexed by enum ordinal. b7_2.ActionPerformed and Dismissed become 1 and 2, and
 * BillingPeriod.Monthly and Yearly also become 1 and 2. Any constant left unset stays 0.
 */
package app.di;

import billing.BillingPeriod;
import app.billing4.b7_2;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$s9$b7_2;
    public static final int[] $SwitchMap$billing$BillingPeriod;

    static {
        int[] resultMapping = new int[b7_2.values().length];
        // A try around each entry means a NoSuchFieldError for one missing constant leaves only
        // that slot at 0.
        try {
            resultMapping[b7_2.ActionPerformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultMapping[b7_2.Dismissed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$s9$b7_2 = resultMapping;
        int[] periodMapping = new int[BillingPeriod.values().length];
        try {
            periodMapping[BillingPeriod.Monthly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periodMapping[BillingPeriod.Yearly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$BillingPeriod = periodMapping;
    }
}
