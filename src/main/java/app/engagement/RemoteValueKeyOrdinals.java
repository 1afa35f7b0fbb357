/*
 * Builds, once at class load, a table from each RemoteValueKey ordinal to a small case number so
 * switches can branch on fixed ints. Ten constants get numbers 1 to 10 in listing order; for
 * example Failover maps to 1 and SupportedGenerationOutputTypes to 10.
 */
package app.engagement;

import ai.leonardo.configuration.data.model.RemoteValueKey;

// Ordinal lookup table used by switches over RemoteValueKey.
public abstract class RemoteValueKeyOrdinals {
    public static final int[] $SwitchMap$ai$leonardo$configuration$data$model$RemoteValueKey;

    static {
        // Sized by the enum present at run time, so any constant not listed below keeps 0, which
        // no case of a switch on 1 to 10 matches.
        int[] ordinals = new int[RemoteValueKey.values().length];
        // Each assignment sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError for that entry only and leaves the rest mapped.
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
