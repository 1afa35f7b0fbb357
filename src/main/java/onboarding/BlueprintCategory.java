/*
 * Single-constant enum naming the Blueprints category, with its entries list built once when the
 * class loads.
 */
package onboarding;

import app.network3.CompatUtils;
import kotlin.enums.EnumEntries;

public enum BlueprintCategory {
    Blueprints;

    /**
     * Cached once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = CompatUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
