/*
 * Builds ordinal-indexed tables so switches over InitMediaType and SubscriptionPlan can branch on
 * small case numbers. Each table maps a constant's ordinal to its 1-based case; ordinals not
 * listed stay 0.
 */
package app.detail;

import ai.leonardo.graphql.InitMediaType;

import plans.SubscriptionPlan;

/** Ordinal lookup tables for switches over InitMediaType and SubscriptionPlan. */
public abstract class MediaTypeMapping {
    public static final int[] $SwitchMap$ai$leonardo$graphql$InitMediaType;
    public static final int[] $SwitchMap$plans$SubscriptionPlan;

    static {
        int[] mediaTypes = new int[InitMediaType.values().length];
        try {
            // Each store is wrapped so that a constant absent at runtime throws NoSuchFieldError,
            // which is swallowed, leaving its slot 0 instead of failing class setup.
            mediaTypes[InitMediaType.Generated.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypes[InitMediaType.Uploaded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$graphql$InitMediaType = mediaTypes;
        int[] plans = new int[SubscriptionPlan.values().length];
        try {
            // Plans run Free=1 through Pro=5; for example, Standard's ordinal slot holds 4.
            plans[SubscriptionPlan.Free.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            plans[SubscriptionPlan.FreePlus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            plans[SubscriptionPlan.Basic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            plans[SubscriptionPlan.Standard.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            plans[SubscriptionPlan.Pro.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$plans$SubscriptionPlan = plans;
    }
}
