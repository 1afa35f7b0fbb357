/*
 * Static lookup from BillingInterval ordinal to case number, MONTHLY 1 and YEARLY 2. A constant
 * missing at run time leaves its slot at 0 because each store has its own try.
 */
package app.subscription3;

import app.billing.model.BillingInterval;

// ordinal lookup table for switches over BillingInterval
public abstract class PeriodSwitchMapping {
    public static final int[] $SwitchMap$app$billing$model$BillingInterval;

    static {
        int[] table = new int[BillingInterval.values().length];
        try {
            table[BillingInterval.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[BillingInterval.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing$model$BillingInterval = table;
    }
}
