/*
 * Builds, at class initialization, a table indexed by PurchaseDestination ordinal:
 * SubscriptionPage gets 1, TopUpPage 2 and TokenMenu 3. A constant missing at run time is skipped
 * by its own catch, and unlisted ordinals stay 0.
 */
package app.generation5;

import billing.PurchaseDestination;

public abstract class PurchaseDestinationMappings {
    public static final int[] $SwitchMap$billing$PurchaseDestination;

    static {
        int[] mapping = new int[PurchaseDestination.values().length];
        try {
            mapping[PurchaseDestination.SubscriptionPage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PurchaseDestination.TopUpPage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PurchaseDestination.TokenMenu.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$PurchaseDestination = mapping;
    }
}
