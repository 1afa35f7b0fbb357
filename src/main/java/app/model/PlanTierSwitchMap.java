/*
 * Maps each SubscriptionTier ordinal to a 1-based label, Free 1 through Pro 5, so a switch on
 * these labels does not depend on the enum's ordinal order.
 */
package app.model;

import app.plans.SubscriptionTier;

public abstract class PlanTierSwitchMap {
    public static final int[] $SwitchMap$app$plans$SubscriptionTier;

    static {
        // Sized by the current value count so every ordinal is a valid index; any tier not
        // assigned below keeps the label 0.
        int[] mapping = new int[SubscriptionTier.values().length];
        // each entry is skipped if the constant is missing at runtime
        try {
            mapping[SubscriptionTier.Free.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionTier.FreePlus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionTier.Basic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionTier.Standard.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionTier.Pro.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$plans$SubscriptionTier = mapping;
    }
}
