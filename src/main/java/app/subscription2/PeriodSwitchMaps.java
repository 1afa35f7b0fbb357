/*
 * Builds lookup tables that turn PricePeriod and PlanPeriod ordinals into switch labels: Monthly
 * and MONTHLY become 1, Yearly and YEARLY become 2.
 */
package app.subscription2;

import app.billing3.PlanPeriod;
import app.pricing.PricePeriod;

public abstract class PeriodSwitchMaps {
    public static final int[] $SwitchMap$app$pricing$PricePeriod;
    public static final int[] $SwitchMap$app$billing3$PlanPeriod;

    static {
        // Sized by PricePeriod's value count so every ordinal is in range; constants not set here
        // read 0.
        int[] priceMapping = new int[PricePeriod.values().length];
        // each entry is skipped if the constant is missing at runtime
        try {
            priceMapping[PricePeriod.Monthly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            priceMapping[PricePeriod.Yearly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pricing$PricePeriod = priceMapping;
        // Same scheme for PlanPeriod, kept in a separate array because the two enums have their
        // own ordinals.
        int[] planMapping = new int[PlanPeriod.values().length];
        try {
            planMapping[PlanPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            planMapping[PlanPeriod.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing3$PlanPeriod = planMapping;
    }
}
