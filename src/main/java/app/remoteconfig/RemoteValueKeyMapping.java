/*
 * Builds a table from RemoteValueKey constants to fixed case numbers. A switch over a
 * RemoteValueKey can then branch on these numbers instead of on the ordinal, which depends on
 * declaration order. The table is filled once, when the class is first loaded.
 */
package app.remoteconfig;

import ai.leonardo.configuration.data.model.RemoteValueKey;

public abstract class RemoteValueKeyMapping {
    /**
     * Indexed by RemoteValueKey.ordinal(). It holds 1 to 10 for the listed keys and 0 for any
     * other constant, which a switch treats as matching no case.
     */
    public static final int[] $SwitchMap$ai$leonardo$configuration$data$model$RemoteValueKey;

    static {
        int[] iArr = new int[RemoteValueKey.values().length];
        // Each entry has its own try so that a constant missing at run time, which raises
        // NoSuchFieldError, leaves only its own slot at 0 and does not abort the class setup.
        try {
            iArr[RemoteValueKey.Failover.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RemoteValueKey.FailoverBanner.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RemoteValueKey.MinAppVersionCode.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RemoteValueKey.NsfwExceptions.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RemoteValueKey.IncludedTokenPackageIds.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RemoteValueKey.TopUpAvailablePlans.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RemoteValueKey.InformationBanner.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RemoteValueKey.IsBlueprintGeneratingEnabled.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RemoteValueKey.BlueprintDiscount.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RemoteValueKey.SupportedGenerationOutputTypes.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ai$leonardo$configuration$data$model$RemoteValueKey = iArr;
    }
}
