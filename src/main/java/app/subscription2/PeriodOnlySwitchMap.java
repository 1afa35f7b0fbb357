package app.subscription2;

import app.billing3.PlanPeriod;

/**
 * PlanPeriod ordinal table: MONTHLY maps to 1, YEARLY maps to 2, and other constants keep 0.
 */
public abstract class PeriodOnlySwitchMap {
    public static final int[] $SwitchMap$app$billing3$PlanPeriod;

    static {
        int[] mapping = new int[PlanPeriod.values().length];
        // each entry is skipped if the constant is missing at runtime
        try {
            mapping[PlanPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlanPeriod.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing3$PlanPeriod = mapping;
    }
}
