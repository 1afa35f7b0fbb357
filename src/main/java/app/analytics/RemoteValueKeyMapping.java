/*
 * Builds a lookup table from RemoteValueKey ordinals to small case numbers, so a switch over the
 * key can branch on a stable int; the table is filled once, when the class initializes.
 */
package app.analytics;

import ai.leonardo.configuration.data.model.RemoteValueKey;

public abstract class RemoteValueKeyMapping {
    /**
     * Indexed by ordinal(): Failover maps to 1, and so on through SupportedGenerationOutputTypes,
     * which maps to 10; any constant not listed keeps the default 0.
     */
    public static final int[] $SwitchMap$ai$leonardo$configuration$data$model$RemoteValueKey;

    static {
        int[] ordinals = new int[RemoteValueKey.values().length];
        // Each lookup is caught separately, so a constant missing at run time leaves only its own
        // slot at 0 while the rest still fill in.
        try {
            ordinals[RemoteValueKey.Failover.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteValueKey.FailoverBanner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteValueKey.MinAppVersionCode.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteValueKey.NsfwExceptions.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteValueKey.IncludedTokenPackageIds.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteValueKey.TopUpAvailablePlans.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteValueKey.InformationBanner.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteValueKey.IsBlueprintGeneratingEnabled.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteValueKey.BlueprintDiscount.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteValueKey.SupportedGenerationOutputTypes.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$configuration$data$model$RemoteValueKey = ordinals;
    }
}
