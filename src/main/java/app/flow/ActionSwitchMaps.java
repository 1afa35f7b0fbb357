/*
 * Builds two tables indexed by enum ordinal when the class initializes. They map `p7_2` and
 * `BillingPeriod` constants to case numbers starting at 1, so a switch can branch on small fixed
 * integers.
 */
package app.flow;

import billing.BillingPeriod;
import app.data.remote.p7_2;

/**
 * Ordinal lookup tables used by switch statements.
 */
public abstract class ActionSwitchMaps {
    public static final int[] $SwitchMap$i9$p7_2;
    public static final int[] $SwitchMap$billing$BillingPeriod;

    static {
        // The length follows the current constant count, and any ordinal not listed below keeps 0.
        int[] resultMap = new int[p7_2.values().length];
        // Each store has its own try, so a constant missing at run time leaves its slot 0 instead
        // of failing class initialization.
        try {
            resultMap[p7_2.ActionPerformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultMap[p7_2.Dismissed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$i9$p7_2 = resultMap;
        int[] periodMap = new int[BillingPeriod.values().length];
        try {
            periodMap[BillingPeriod.Monthly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periodMap[BillingPeriod.Yearly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$BillingPeriod = periodMap;
    }
}
