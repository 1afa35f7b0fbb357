/*
 * Four logging levels with ordinals 0 to 3; getEntries returns one list built once at class load.
 */
package app.dispatch5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel {

    NONE,
    BASIC,
    HEADERS,
    BODY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(LogLevel.values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
