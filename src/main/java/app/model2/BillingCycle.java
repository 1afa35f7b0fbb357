/*
 * Two billing periods: the entries list is built once from values(), and Companion points at the
 * PeriodParser singleton.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BillingCycle {
    Monthly,
    Yearly;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PeriodParser Companion = PeriodParser.INSTANCE;

    public static EnumEntries getEntries() {
        return entries;
    }
}
