/*
 * Maps PlanChangeType constants to case numbers by ordinal: UPGRADE to 1, DOWNGRADE to 2, SAME to
 * 3, and any other constant to 0.
 */
package app.billing3;

import app.billing.model.PlanChangeType;

public abstract class UpgradeTypeMapping {
    public static final int[] $SwitchMap$app$billing$model$PlanChangeType;

    static {
        int[] changeMap = new int[PlanChangeType.values().length];
        // A constant missing at run time raises NoSuchFieldError here; catching it leaves that
        // slot at 0.
        try {
            changeMap[PlanChangeType.UPGRADE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            changeMap[PlanChangeType.DOWNGRADE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            changeMap[PlanChangeType.SAME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$billing$model$PlanChangeType = changeMap;
    }
}
