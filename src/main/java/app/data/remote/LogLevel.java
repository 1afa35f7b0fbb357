package app.data.remote;

import enums.EnumEntries;
import enumutil.EnumEntriesFactory;

/**
 * Levels run from NONE to BODY. The entries keep this order, so any ordinal comparison depends on
 * it.
 */
public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY;
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
