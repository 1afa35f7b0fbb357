/*
 * Builds two ordinal lookup tables, one for PlanPeriod and one for BillingPeriod, each giving
 * MONTHLY the label 1 and YEARLY the label 2.
 */
package app.subscription2;

import app.billing3.PlanPeriod;

public abstract class BillingPeriodSwitchMaps {
    public static final int[] $SwitchMap$app$billing3$PlanPeriod;
    public static final int[] $SwitchMap$app$subscription2$BillingPeriod;

    static {
        // Each table is sized by its own enum's value count so any ordinal indexes it, and slots
        // left unset read 0.
        int[] planMapping = new int[PlanPeriod.values().length];
        // each entry is skipped if the constant is missing at runtime
        try {
            planMapping[PlanPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            planMapping[PlanPeriod.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after both slots have been filled, since the field is final.
        $SwitchMap$app$billing3$PlanPeriod = planMapping;
        int[] billingMapping = new int[BillingPeriod.values().length];
        try {
            billingMapping[BillingPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            billingMapping[BillingPeriod.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$subscription2$BillingPeriod = billingMapping;
    }
}
