package app.subscription3;

import app.billing.model.BillingInterval;
import pricing.PricingPeriod;

// ordinal lookup tables for switches over PricingPeriod and BillingInterval
public abstract class PlanSwitchMapping {
    public static final int[] $SwitchMap$pricing$PricingPeriod;
    public static final int[] $SwitchMap$app$billing$model$BillingInterval;

    static {
        // Maps PricingPeriod ordinals to case numbers: Monthly to 1, Yearly to 2. Any other
        // constant keeps 0.
        int[] pricingTable = new int[PricingPeriod.values().length];
        try {
            pricingTable[PricingPeriod.Monthly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pricingTable[PricingPeriod.Yearly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pricing$PricingPeriod = pricingTable;
        // Uses the same numbering for BillingInterval, kept in its own table because the two
        // enums' ordinals are unrelated.
        int[] intervalTable = new int[BillingInterval.values().length];
        try {
            intervalTable[BillingInterval.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intervalTable[BillingInterval.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing$model$BillingInterval = intervalTable;
    }
}
