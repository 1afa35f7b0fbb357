/*
 * Four severity levels, NORMAL lowest ordinal through CRITICAL highest, plus a cached entries
 * object.
 */
package app.player;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Severity {
    NORMAL,
    MODERATE,
    HIGH,
    CRITICAL;

    private static final /* synthetic */ EnumEntries entries$0 = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries$0;
    }
}
