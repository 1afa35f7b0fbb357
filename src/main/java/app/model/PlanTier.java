/*
 * Declares five plan tiers in ascending order, FREE at ordinal 0 through PRO at 4, and exposes
 * them as an entries list built once at class load.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlanTier {
    FREE,
    FREEPLUS,
    BASIC,
    STANDARD,
    PRO;

    private static final EnumEntries entries$0;

    static {
        PlanTier[] $VALUES = $values();
        entries$0 = EnumEntriesKt.enumEntries($VALUES);
    }

    private static final PlanTier[] $values() {
        return new PlanTier[]{FREE, FREEPLUS, BASIC, STANDARD, PRO};
    }

    public static EnumEntries getEntries() {
        return entries$0;
    }
}
