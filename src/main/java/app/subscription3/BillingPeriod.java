/*
 * Two billing periods, MONTHLY then YEARLY, with getEntries returning a list built once at class
 * load.
 */
package app.subscription3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum BillingPeriod {
    MONTHLY,
    YEARLY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
