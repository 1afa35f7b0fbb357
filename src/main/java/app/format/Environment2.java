package app.format;

import app.enums.EnumEntries;
import app.enumutil.EnumEntriesFactory;

/**
 * Two constants. $ENTRIES is built once from values() when the enum loads.
 */
public enum Environment2 {
    Production,
    Development;

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = EnumEntriesFactory.create(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
