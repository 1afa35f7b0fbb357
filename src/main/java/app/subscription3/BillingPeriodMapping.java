/*
 * Two static lookup tables turn BillingInterval and BillingPeriod ordinals into case numbers,
 * MONTHLY 1 and YEARLY 2 in both, so switches over either enum share the same numbering.
 */
package app.subscription3;

import app.billing.model.BillingInterval;

// ordinal lookup tables for switches over BillingInterval and BillingPeriod
public abstract class BillingPeriodMapping {
    public static final int[] $SwitchMap$app$billing$model$BillingInterval;
    public static final int[] $SwitchMap$app$subscription3$BillingPeriod;

    static {
        // Arrays are sized by values().length, so any constant not assigned below keeps the
        // default 0.
        int[] intervalTable = new int[BillingInterval.values().length];
        try {
            intervalTable[BillingInterval.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intervalTable[BillingInterval.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing$model$BillingInterval = intervalTable;
        // Same scheme for BillingPeriod, with each constant in its own try.
        int[] periodTable = new int[BillingPeriod.values().length];
        try {
            periodTable[BillingPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periodTable[BillingPeriod.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$subscription3$BillingPeriod = periodTable;
    }
}
