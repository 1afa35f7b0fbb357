/*
 * Five plan tiers declared from FREE to PRO, with getEntries returning a list built once at class
 * load.
 */
package app.config.form;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PlanTier {
    FREE,
    FREEPLUS,
    BASIC,
    STANDARD,
    PRO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
