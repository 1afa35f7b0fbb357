/*
 * Lists four severity levels, NORMAL through CRITICAL, and caches their entries list once at class
 * load.
 */
package app.playback;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Severity {
    NORMAL,
    MODERATE,
    HIGH,
    CRITICAL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    Severity() {
    }
}
