/*
 * Four logging levels ordered from NONE to BODY, with the Kotlin enum entries list built once for
 * getEntries.
 */
package app.data.remote;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
